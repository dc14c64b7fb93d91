package app.trust

import java.security.cert.X509Certificate

/**
 * Finds, among trusted CA certificates, the one that issued a given certificate.
 */
interface NamedOption {
    fun findIssuer(certificate: X509Certificate): X509Certificate?
}
