package ab;

/** BouncyCastle's {@code ASN1EncodableVector} under this package. */
public class ASN1EncodableVector extends org.bouncycastle.asn1.ASN1EncodableVector {
    public ASN1EncodableVector(int initialCapacity) {
        super(initialCapacity);
    }
}
