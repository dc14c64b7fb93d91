package nist

import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers

/**
 * The NIST digest algorithm identifiers, from BouncyCastle's NISTObjectIdentifiers.
 */
object NistObjectIds {
    val SHA256: ASN1ObjectIdentifier = NISTObjectIdentifiers.id_sha256
    val SHA512: ASN1ObjectIdentifier = NISTObjectIdentifiers.id_sha512
    val SHAKE128: ASN1ObjectIdentifier = NISTObjectIdentifiers.id_shake128
    val SHAKE256: ASN1ObjectIdentifier = NISTObjectIdentifiers.id_shake256
}
