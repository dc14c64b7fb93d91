package ab;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.DERTaggedObject;

/** BouncyCastle's {@code DERTaggedObject} under its short name; the last int argument is unused. */
public class o0_2 extends DERTaggedObject {
    public o0_2(boolean explicit, int tagNo, ASN1Encodable obj, int unused) {
        super(explicit, tagNo, obj);
    }
}
