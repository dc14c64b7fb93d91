package app.crypto.params

import org.bouncycastle.asn1.ASN1EncodableVector
import org.bouncycastle.asn1.DEROctetString
import org.bouncycastle.asn1.DERSequence
import org.bouncycastle.asn1.DERTaggedObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TwoOrThreeOctetsTest {
    private fun seq(vararg items: org.bouncycastle.asn1.ASN1Encodable) = DERSequence(ASN1EncodableVector().apply { items.forEach { add(it) } })

    @Test
    fun readsTwoOrThreeOctetStringsAndWritesThemBack() {
        val three = seq(DEROctetString(byteArrayOf(1)), DERTaggedObject(false, 0, DEROctetString(byteArrayOf(2))), DEROctetString(byteArrayOf(3)))
        val parsed = TwoOrThreeOctets(three)
        assertArrayEquals(byteArrayOf(2), parsed.optional)
        assertArrayEquals(byteArrayOf(3), parsed.second)
        assertArrayEquals(three.encoded, parsed.encoded)

        val two = seq(DEROctetString(byteArrayOf(1)), DEROctetString(byteArrayOf(3)))
        assertNull(TwoOrThreeOctets(two).optional)
        assertArrayEquals(two.encoded, TwoOrThreeOctets(two).encoded)
    }

    @Test(expected = IllegalArgumentException::class)
    fun otherLengthsAreRejected() {
        TwoOrThreeOctets(seq(DEROctetString(byteArrayOf(1))))
    }
}
