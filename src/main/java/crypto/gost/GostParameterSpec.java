/*
 * Resolves a parameter-set identifier to a named S-box table and pairs a private copy of that
 * table with a copy of the given IV. The static map translates each of five identifiers into a
 * table name. That name is passed through TextCodec.normalize before it is looked up in
 * SboxTables. Both getters return fresh clones, so callers cannot alter the stored arrays.
 */
package crypto.gost;

import crypto.asn1.DigestAlgorithmId;

import app.crypto.params.GostNamedParameters;

import crypto.gost.oids.GostOids;
import crypto.gost.tables.SboxTables;

import org.bouncycastle.util.Arrays;
import util.text.TextCodec;

import java.security.spec.AlgorithmParameterSpec;
import java.util.HashMap;

public final class GostParameterSpec implements AlgorithmParameterSpec {
    public static final HashMap sboxNames;
    private final byte[] sBox;
    private final byte[] iv;

    /**
     * Throws IllegalArgumentException in two cases: the identifier is not one of the five mapped
     * ones, or the mapped name has no table. The length of data is not checked.
     */
    public GostParameterSpec(DigestAlgorithmId algorithmId, byte[] data) {
        String sboxName = (String) sboxNames.get(algorithmId);
        if (sboxName == null) {
            throw new IllegalArgumentException("unknown OID: " + ((Object) algorithmId));
        }
        byte[] sboxTable = (byte[]) SboxTables.sboxes.get(TextCodec.normalize(sboxName));
        if (sboxTable == null) {
            throw new IllegalArgumentException("Unknown S-Box - possible types: \"Default\", \"E-Test\", \"E-A\", \"E-B\", \"E-C\", \"E-D\", \"Param-Z\", \"D-Test\", \"D-A\".");
        }
        this.sBox = Arrays.clone(sboxTable);
        this.iv = Arrays.clone(data);
    }

    public byte[] getSBox() {
        return Arrays.clone(sBox);
    }

    public byte[] getIV() {
        return Arrays.clone(iv);
    }

    static {
        // Filled during class initialization, before any constructor can read it. A lookup by an
        // identifier not put here returns null, which leads to the first exception in the
        // constructor.
        HashMap map = new HashMap();
        sboxNames = map;
        map.put(GostNamedParameters.paramSetA, "E-A");
        map.put(GostNamedParameters.paramSetB, "E-B");
        map.put(GostNamedParameters.paramSetC, "E-C");
        map.put(GostNamedParameters.paramSetD, "E-D");
        map.put(GostOids.paramZ, "Param-Z");
    }
}
