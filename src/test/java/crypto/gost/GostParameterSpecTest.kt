package crypto.gost

import crypto.asn1.DigestAlgorithmId
import org.junit.Assert.assertEquals
import org.junit.Test

class GostParameterSpecTest {
    @Test
    fun acceptsTheFiveNamedParameterSetsOnly() {
        // CryptoPro A to D and TC26 Z
        for (oid in listOf("1.2.643.2.2.31.1", "1.2.643.2.2.31.2", "1.2.643.2.2.31.3", "1.2.643.2.2.31.4", "1.2.643.7.1.2.5.1.1")) {
            GostParameterSpec(DigestAlgorithmId(oid), ByteArray(8))
        }
        val error = runCatching { GostParameterSpec(DigestAlgorithmId(DigestAlgorithmId("1.2.643.2.2.31"), "0"), ByteArray(8)) }.exceptionOrNull()
        assertEquals("unknown OID: 1.2.643.2.2.31.0", error?.message)
    }
}
