package app.trust

import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class IssuerCertIndexTest {
    // Two CAs with the same subject and different keys; the leaf is signed by the second.
    private val ca1 = cert("""-----BEGIN CERTIFICATE-----
MIIBijCCATGgAwIBAgIUNQjFexcV8M+NGKJ496MLDl7HmE4wCgYIKoZIzj0EAwIw
GjEYMBYGA1UEAwwPRHJhcmlubyBUZXN0IENBMCAXDTI2MTIxNTE5MTI0MVoYDzIx
MjYxMTIxMTkxMjQxWjAaMRgwFgYDVQQDDA9EcmFyaW5vIFRlc3QgQ0EwWTATBgcq
hkjOPQIBBggqhkjOPQMBBwNCAAQ57vXU/NpqxU2CCx41KvzLiBYIkBvWbh+QUK93
DdmEE9T4DzoPhSdePlAF6B8a7Rq8el17MWW7hAf7VqNMBWEuo1MwUTAdBgNVHQ4E
FgQUtmFDQvdIlQiGvZUxWGF08dE0ZkMwHwYDVR0jBBgwFoAUtmFDQvdIlQiGvZUx
WGF08dE0ZkMwDwYDVR0TAQH/BAUwAwEB/zAKBggqhkjOPQQDAgNHADBEAiB5NI1O
TraJn5ZyJUI1VIQKbNKTS1nmIhWbejSHYD4a0wIgGGajreHKcZbr0Ng3OMaGVcn+
7uDFoKJGiP59na6GrL8=
-----END CERTIFICATE-----""")
    private val ca2 = cert("""-----BEGIN CERTIFICATE-----
MIIBijCCATGgAwIBAgIUQ60hQt8Xbaz+TbPIVvLhXVwt97YwCgYIKoZIzj0EAwIw
GjEYMBYGA1UEAwwPRHJhcmlubyBUZXN0IENBMCAXDTI2MTIxNTE5MTI0MVoYDzIx
MjYxMTIxMTkxMjQxWjAaMRgwFgYDVQQDDA9EcmFyaW5vIFRlc3QgQ0EwWTATBgcq
hkjOPQIBBggqhkjOPQMBBwNCAAR/zWbyleJgzoUwczc41OIn89It0Imua6xuIOsj
Ht6py2kCrFP1RydqLIcriEQeaVCu+RdJVFR3btmACOYchXJPo1MwUTAdBgNVHQ4E
FgQUTgEj2r/0JyQ8UHe2vCdIKg/dmQIwHwYDVR0jBBgwFoAUTgEj2r/0JyQ8UHe2
vCdIKg/dmQIwDwYDVR0TAQH/BAUwAwEB/zAKBggqhkjOPQQDAgNHADBEAiBBoKx0
cw5piXXxmtd3vmwhudigPiC4IqT50kfpFj86GgIgYQ576SUU+XEmnkx2kdsBdF48
9l7RjbjSbtxVaEHb0XI=
-----END CERTIFICATE-----""")
    private val leaf = cert("""-----BEGIN CERTIFICATE-----
MIIBJTCBzAIULZ7iOpxVwp3q8LTeSEKysmvcL6AwCgYIKoZIzj0EAwIwGjEYMBYG
A1UEAwwPRHJhcmlubyBUZXN0IENBMCAXDTI2MTIxNTE5MTI0MVoYDzIxMjYxMTIx
MTkxMjQxWjAPMQ0wCwYDVQQDDARsZWFmMFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcD
QgAEOvEyarecfCNxSAnZI9HgaCUjFmyOtzuYP6BR/4ZTMbgCmJmkY5LqJqycoK+l
sKraldNZhXJGosMwu5H4hsS95jAKBggqhkjOPQQDAgNIADBFAiEAsPUFDp6CP1Kh
/k4VyZo7Az8ZApUF9gZxGQFraltTjVQCICdMU1JGA4IU1A7KmevVOmFJHWEc3qnp
ueW2NwePYnL6
-----END CERTIFICATE-----""")
    private val other = cert("""-----BEGIN CERTIFICATE-----
MIIBfjCCASOgAwIBAgIUNNbCTyDTXFzz+2ZgEkgMepf58WQwCgYIKoZIzj0EAwIw
EzERMA8GA1UEAwwIT3RoZXIgQ0EwIBcNMjYxMjE1MTkxMjQxWhgPMjEyNjExMjEx
OTEyNDFaMBMxETAPBgNVBAMMCE90aGVyIENBMFkwEwYHKoZIzj0CAQYIKoZIzj0D
AQcDQgAElHv+qYKaYGa+WlR/1yGrL3jfKt0wmV3hXxh8nkdLfQNKVB2PkCopiSHX
gthxKv12iAmEo+xHb4h0tbaIpuBdF6NTMFEwHQYDVR0OBBYEFGshBfRGp+nlGHqN
LJNshkzg28BkMB8GA1UdIwQYMBaAFGshBfRGp+nlGHqNLJNshkzg28BkMA8GA1Ud
EwEB/wQFMAMBAf8wCgYIKoZIzj0EAwIDSQAwRgIhAMXxXS0rCunhpavHx5AL8GzL
sIivMvcXP0TbfByXhysiAiEAit0JsCb09SmSkCBkBdCPlQ3gjCPKsEDE+mRD0vZP
aTw=
-----END CERTIFICATE-----""")

    private fun cert(pem: String) = CertificateFactory.getInstance("X.509")
        .generateCertificate(pem.trimIndent().byteInputStream()) as X509Certificate

    @Test
    fun issuerIsTheSameNamedCaWhoseKeyVerifies() {
        assertSame(ca2, IssuerCertIndex(ca1, ca2).findIssuer(leaf))
        assertNull(IssuerCertIndex(ca1).findIssuer(leaf))
        assertNull(IssuerCertIndex(other).findIssuer(leaf))
    }

    @Test
    fun indexesOfTheSameCasInAnyOrderAreEqual() {
        assertEquals(IssuerCertIndex(ca1, ca2, other), IssuerCertIndex(other, ca2, ca1, ca2))
        assertEquals(IssuerCertIndex(ca1, ca2).hashCode(), IssuerCertIndex(ca2, ca1).hashCode())
    }
}
