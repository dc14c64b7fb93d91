package crypto.params;

import ta.d_2;

public final class PrivateKeyBlob extends bd.KeyParameters {
    public byte[] prefix;
    public byte[] middle;
    public byte[] suffix;

    public final byte[] getEncoded() {
        // The inner d_2.t call combines prefix and middle first, then the result is combined with
        // suffix.
        return d_2.t(d_2.t(this.prefix, this.middle), this.suffix);
    }

    public PrivateKeyBlob(Object source) {
        super(source);
    }
}
