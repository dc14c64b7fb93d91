package crypto.params;

public final class PublicKeyBlob extends bd.a_2 {
    /**
     * Holds the key bytes. The source object is passed to the bd.a_2 constructor.
     */
    public byte[] data;

    public PublicKeyBlob(Object source) {
        super(source);
    }
}
