package nist

import asn1.DigestAlgorithmId
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers

/**
 * The NIST digest algorithm identifiers, from BouncyCastle's NISTObjectIdentifiers.
 */
object NistObjectIds {
    val SHA256: DigestAlgorithmId = NISTObjectIdentifiers.id_sha256
    val SHA512: DigestAlgorithmId = NISTObjectIdentifiers.id_sha512
    val SHAKE128: DigestAlgorithmId = NISTObjectIdentifiers.id_shake128
    val SHAKE256: DigestAlgorithmId = NISTObjectIdentifiers.id_shake256
}
