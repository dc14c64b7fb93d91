package ab

/** BouncyCastle's [org.bouncycastle.asn1.ASN1Primitive] under this package (Java callers import `org.bouncycastle.asn1.ASN1Primitive`). */
typealias ASN1Primitive = org.bouncycastle.asn1.ASN1Primitive
