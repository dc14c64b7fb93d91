package app.sms2

import org.bouncycastle.asn1.ASN1Encodable
import org.bouncycastle.asn1.ASN1Primitive

/** BouncyCastle's toASN1Primitive under the name the files call. */
internal fun ASN1Encodable.toAsn1Primitive(): ASN1Primitive = toASN1Primitive()
