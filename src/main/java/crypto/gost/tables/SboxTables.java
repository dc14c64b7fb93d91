package crypto.gost.tables;

import java.util.HashMap;
import org.bouncycastle.crypto.engines.GOST28147Engine;

/**
 * The GOST 28147-89 S-boxes by upper-case name, as BouncyCastle's engine holds them.
 */
public final class SboxTables {
    public static final HashMap<String, byte[]> sboxes = new HashMap<>();

    static {
        for (String name : new String[] {"DEFAULT", "E-TEST", "E-A", "E-B", "E-C", "E-D", "PARAM-Z", "D-TEST", "D-A"}) {
            sboxes.put(name, GOST28147Engine.getSBox(name));
        }
    }

    private SboxTables() {
    }
}
