package ab

/**
 * BouncyCastle's [org.bouncycastle.asn1.x509.AlgorithmIdentifier] under its short name; its `v` is
 * `getInstance` (Java callers name the real class).
 */
typealias q_2 = org.bouncycastle.asn1.x509.AlgorithmIdentifier
