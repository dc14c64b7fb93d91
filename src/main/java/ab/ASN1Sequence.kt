package ab

/** BouncyCastle's [org.bouncycastle.asn1.ASN1Sequence] under this package (Java callers import `org.bouncycastle.asn1.ASN1Sequence`). */
typealias ASN1Sequence = org.bouncycastle.asn1.ASN1Sequence
