package asn1

import org.bouncycastle.asn1.ASN1ParsingException

/**
 * BouncyCastle's ASN1ParsingException, with the offset in the text where decoding started.
 */
class Asn1ParsingException(message: String, cause: Throwable, val offset: Int) :
    ASN1ParsingException(message, cause)
