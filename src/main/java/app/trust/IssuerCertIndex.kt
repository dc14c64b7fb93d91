/*
 * Finds, among the CA certificates given at construction, the one that issued a certificate. CAs
 * are grouped by subject name once. A lookup takes that group for the certificate's issuer name
 * and returns the first member whose key verifies the signature, or null.
 */
package app.trust

import java.security.cert.X509Certificate

class IssuerCertIndex(vararg caCerts: X509Certificate) : NamedOption {
    /**
     * LinkedHashSet drops duplicate certificates and keeps constructor order, which sets the order
     * in which candidates are tried.
     */
    val issuersByPrincipal = caCerts
        .groupBy  { it.subjectX500Principal }
        .mapValues { (_, v) -> v.toCollection(LinkedHashSet()) }

    override fun findIssuer(certificate: X509Certificate): X509Certificate? {
        val principal  = certificate.issuerX500Principal
            .let { principal -> issuersByPrincipal.getOrElse(principal) { null }}
            ?: return null

        // The issuer is the first CA whose public key verifies the certificate's signature.
        return principal.firstNotNullOfOrNull { potential ->
            try {
                certificate.verify(potential.publicKey)
                potential
            } catch (e: Exception) {
                // A failed verification only rules out this candidate, and the search moves on to
                // the next one.
                null
            }
        }
    }

    override fun equals(other: Any?): Boolean =
        other === this || other is IssuerCertIndex && other.issuersByPrincipal == this.issuersByPrincipal

    override fun hashCode(): Int = issuersByPrincipal.hashCode()
}
