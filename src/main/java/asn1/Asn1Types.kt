package asn1

import org.bouncycastle.asn1.ASN1Encodable
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.ASN1Primitive
import org.bouncycastle.asn1.ASN1String
import org.bouncycastle.asn1.ASN1UniversalString

// BouncyCastle's ASN.1 types under the names the files use.

typealias Asn1Encodable = ASN1Encodable

typealias Asn1Primitive = ASN1Primitive

typealias DigestAlgorithmId = ASN1ObjectIdentifier

/** A value with a string form. */
typealias Utf8StringValue = ASN1String

/** The string type whose string form is hex, not text. */
typealias StringValueSubtype = ASN1UniversalString
