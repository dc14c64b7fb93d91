package ab

/** BouncyCastle's [org.bouncycastle.asn1.ASN1TaggedObject] under this package (Java callers import `org.bouncycastle.asn1.ASN1TaggedObject`). */
typealias ASN1TaggedObject = org.bouncycastle.asn1.ASN1TaggedObject
