package app.crypto.params

import org.bouncycastle.asn1.ASN1Encodable
import org.bouncycastle.asn1.ASN1EncodableVector
import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.asn1.DERNull
import org.bouncycastle.asn1.DEROctetString
import org.bouncycastle.asn1.DERSequence
import org.bouncycastle.asn1.DERTaggedObject
import org.bouncycastle.asn1.cryptopro.CryptoProObjectIdentifiers
import org.bouncycastle.asn1.cryptopro.Gost2814789EncryptedKey
import org.bouncycastle.asn1.cryptopro.GostR3410TransportParameters
import org.bouncycastle.asn1.x509.AlgorithmIdentifier
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class GostKeyTransportTest {
    private val paramSet = CryptoProObjectIdentifiers.id_Gost28147_89_CryptoPro_A_ParamSet
    private val ephemeral = SubjectPublicKeyInfo(AlgorithmIdentifier(CryptoProObjectIdentifiers.gostR3410_2001, DERNull.INSTANCE), byteArrayOf(4, 5))

    private fun seq(vararg items: ASN1Encodable) = DERSequence(ASN1EncodableVector().apply { items.forEach { add(it) } })

    @Test
    fun keyTransportReadsAndWritesTheSameDer() {
        // encrypted key, [0] mask key, MAC; then [0] the transport parameters
        val encryptedKey = seq(DEROctetString(byteArrayOf(1)), DERTaggedObject(false, 0, DEROctetString(byteArrayOf(2))), DEROctetString(byteArrayOf(3)))
        val der = seq(encryptedKey, DERTaggedObject(false, 0, GostR3410TransportParameters(paramSet, ephemeral, byteArrayOf(9)))).encoded
        val parsed = NestedOctetPair(ASN1Sequence.getInstance(der))
        assertArrayEquals(byteArrayOf(2), parsed.prefix.optional)
        assertEquals(paramSet, parsed.suffix.algorithm)
        assertEquals(ephemeral, parsed.suffix.hints)
        assertArrayEquals(byteArrayOf(9), parsed.suffix.value)
        assertArrayEquals(der, parsed.encoded)
    }

    @Test
    fun optionalMiddlePartsMayBeAbsent() {
        val key = Gost2814789EncryptedKey(byteArrayOf(1), byteArrayOf(3)).encoded
        assertNull(TwoOrThreeOctets(ASN1Sequence.getInstance(key)).optional)
        assertArrayEquals(key, TwoOrThreeOctets(ASN1Sequence.getInstance(key)).encoded)
        val params = seq(paramSet, DEROctetString(byteArrayOf(9)))
        assertNull(TaggedKeyParams(params).hints)
    }

    @Test(expected = IllegalArgumentException::class)
    fun otherLengthsAreRejected() {
        TwoOrThreeOctets(DERSequence(DEROctetString(byteArrayOf(1))))
    }
}
