package app.crypto.params;

import ab.ASN1EncodableVector;
import ab.ASN1Object;
import ab.ASN1OctetString;
import ab.ASN1Primitive;
import ab.ASN1Sequence;
import ab.ASN1TaggedObject;
import ab.b1_2;
import ab.e1_2;
import ab.o0_2;

public final class TwoOrThreeOctets extends ASN1Object {
    public final byte[] optional;
    public final byte[] first;
    public final byte[] second;

    /**
     * Accepts two octet strings, or three where the middle one is implicitly tagged. Any other
     * length throws IllegalArgumentException.
     */
    public TwoOrThreeOctets(ASN1Sequence sequence) {
        int size = sequence.size();
        if (size != 2) {
            if (size == 3) {
                this.first = ta.d_2.r(ASN1OctetString.getInstance(sequence.getObjectAt(0)).b);
                // The middle element is read through its tag with explicit=false, so the octet
                // string comes straight from the tag's contents.
                this.optional = ta.d_2.r(ASN1OctetString.getInstance(ASN1TaggedObject.getInstance(sequence.getObjectAt(1)), false).b);
                this.second = ta.d_2.r(ASN1OctetString.getInstance(sequence.getObjectAt(2)).b);
                return;
            }
            throw new IllegalArgumentException("unknown sequence length: " + sequence.size());
        }
        this.first = ta.d_2.r(ASN1OctetString.getInstance(sequence.getObjectAt(0)).b);
        // The two-element form has no middle value, and encoding then writes only two elements.
        this.optional = null;
        this.second = ta.d_2.r(ASN1OctetString.getInstance(sequence.getObjectAt(1)).b);
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector asn1EncodableVector = new ASN1EncodableVector(3);
        asn1EncodableVector.add(new b1_2(first, 0));
        // The tagged middle element is written only when present, so encoding keeps the element
        // count the constructor parsed.
        if (optional != null) {
            asn1EncodableVector.add(new o0_2(false, 0, new b1_2(optional, 0), 1));
        }
        asn1EncodableVector.add(new b1_2(second, 0));
        e1_2 sequence = new e1_2(asn1EncodableVector, 0);
        sequence.i = -1;
        return sequence;
    }
}
