package x500

/** BouncyCastle's X.500 attribute type and value. */
typealias AttributeTypeAndValue = org.bouncycastle.asn1.x500.AttributeTypeAndValue
