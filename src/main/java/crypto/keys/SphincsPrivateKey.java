/*
 * Adapts a Bouncy Castle SPHINCS+ private key and an attribute set to the JCA PrivateKey
 * interface. getEncoded builds a PKCS#8 PrivateKeyInfo from both fields, while equals and hashCode
 * use only the raw parameter encoding.
 */
package crypto.keys;

import org.bouncycastle.asn1.ASN1Set;

import org.bouncycastle.pqc.crypto.sphincsplus.SPHINCSPlusPrivateKeyParameters;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

import org.bouncycastle.pqc.crypto.util.PrivateKeyInfoFactory;

public final class SphincsPrivateKey implements PrivateKey, Key {
    /**
     * Both fields are transient, so default Java serialization does not write them.
     */
    public transient SPHINCSPlusPrivateKeyParameters key;
    public transient ASN1Set params;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SphincsPrivateKey) {
            // Only the raw key bytes are compared, so two keys that differ only in params are
            // equal.
            return Arrays.equals(this.key.getEncoded(), ((SphincsPrivateKey) obj).key.getEncoded());
        }
        return false;
    }

    @Override // java.security.Key
    public final String getAlgorithm() {
        return "SPHINCS+";
    }

    @Override // java.security.Key
    public final byte[] getEncoded() {
        try {
            // An IOException while encoding yields null rather than an exception, so callers must
            // check for null.
            return PrivateKeyInfoFactory.createPrivateKeyInfo(this.key, this.params).getEncoded();
        } catch (IOException unused) {
            return null;
        }
    }

    @Override // java.security.Key
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override
    public final int hashCode() {
        return org.bouncycastle.util.Arrays.hashCode(this.key.getEncoded());
    }
}
