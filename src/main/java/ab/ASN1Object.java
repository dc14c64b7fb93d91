package ab;

/** BouncyCastle's {@code ASN1Object} under this package: the base of the app's ASN.1 structures. */
public abstract class ASN1Object extends org.bouncycastle.asn1.ASN1Object {
}
