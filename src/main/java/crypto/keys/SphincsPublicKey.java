/*
 * Adapts a Bouncy Castle SPHINCS+ public key to the JCA PublicKey interface and encodes it as an
 * X.509 SubjectPublicKeyInfo; equality and hashing use the raw parameter bytes instead of that
 * wrapped form.
 */
package crypto.keys;

import org.bouncycastle.pqc.crypto.sphincsplus.SPHINCSPlusPublicKeyParameters;
import org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory;

import java.io.IOException;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

public final class SphincsPublicKey implements PublicKey, Key {
    /**
     * Transient, so Java serialization skips it; if it is never set, equals and hashCode throw
     * NullPointerException.
     */
    public transient SPHINCSPlusPublicKeyParameters key;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SphincsPublicKey) {
            return Arrays.equals(this.key.getEncoded(), ((SphincsPublicKey) obj).key.getEncoded());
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
            // An encoding failure returns null instead of throwing.
            return SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(this.key).getEncoded();
        } catch (IOException unused) {
            return null;
        }
    }

    @Override // java.security.Key
    public final String getFormat() {
        return "X.509";
    }

    @Override
    public final int hashCode() {
        return org.bouncycastle.util.Arrays.hashCode(this.key.getEncoded());
    }
}
