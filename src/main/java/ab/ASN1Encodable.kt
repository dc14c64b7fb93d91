package ab

/** BouncyCastle's [org.bouncycastle.asn1.ASN1Encodable] under this package (Java callers import `org.bouncycastle.asn1.ASN1Encodable`). */
typealias ASN1Encodable = org.bouncycastle.asn1.ASN1Encodable
