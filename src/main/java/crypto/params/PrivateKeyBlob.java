package crypto.params;

import org.bouncycastle.util.Arrays;

public final class PrivateKeyBlob extends bd.KeyParameters {
    public byte[] prefix;
    public byte[] middle;
    public byte[] suffix;

    public final byte[] getEncoded() {
        // The inner Arrays.concatenate call combines prefix and middle first, then the result is combined with
        // suffix.
        return Arrays.concatenate(Arrays.concatenate(this.prefix, this.middle), this.suffix);
    }

    public PrivateKeyBlob(Object source) {
        super(source);
    }
}
