package ab

/** BouncyCastle's [org.bouncycastle.asn1.ASN1OctetString] under this package (Java callers import `org.bouncycastle.asn1.ASN1OctetString`). */
typealias ASN1OctetString = org.bouncycastle.asn1.ASN1OctetString
