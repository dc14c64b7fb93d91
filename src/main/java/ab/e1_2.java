package ab;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.DERSequence;

/** BouncyCastle's {@code DERSequence} under its short name; the int argument is unused. */
public class e1_2 extends DERSequence {
    public e1_2(ASN1EncodableVector elements, int unused) {
        super(elements);
    }
}
