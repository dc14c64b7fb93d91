package ta;

import org.bouncycastle.util.Arrays;

/**
 * A memberless base class (of the coroutine markers) that also carries BouncyCastle's byte-array
 * helpers under short names.
 */
public abstract class d_2 {

    /** {@code Arrays.clone}: a copy of the array, or null for null. */
    public static byte[] r(byte[] data) {
        return Arrays.clone(data);
    }

    /** {@code Arrays.concatenate}: a followed by b; a null part counts as empty. */
    public static byte[] t(byte[] a, byte[] b) {
        return Arrays.concatenate(a, b);
    }

    /** {@code Arrays.hashCode}: a content hash of the array. */
    public static int E(byte[] data) {
        return Arrays.hashCode(data);
    }
}
