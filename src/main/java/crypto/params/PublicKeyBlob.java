package crypto.params;

public final class PublicKeyBlob extends bd.KeyParameters {
    /**
     * Holds the key bytes. The source object is passed to the bd.KeyParameters constructor.
     */
    public byte[] data;

    public PublicKeyBlob(Object source) {
        super(source);
    }
}
