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
import ab.q_2;

import wb.f_2;

public final class TaggedKeyParams extends ASN1Object {
    public final q_2 algorithm;
    public final f_2 hints;
    public final byte[] value;

    /**
     * Two elements are algorithm and octet string. Three put an implicitly tagged hints sequence
     * in the middle. Any other length throws IllegalArgumentException.
     */
    public TaggedKeyParams(ASN1Sequence sequence) {
        if (sequence.size() == 2) {
            this.algorithm = q_2.v(sequence.getObjectAt(0));
            this.hints = null;
            this.value = ASN1OctetString.getInstance(sequence.getObjectAt(1)).b;
        } else if (sequence.size() == 3) {
            this.algorithm = q_2.v(sequence.getObjectAt(0));
            // Hints are read through the tag with explicit=false, taking the sequence from the
            // tag's contents.
            this.hints = f_2.i(ASN1Sequence.getInstance(ASN1TaggedObject.getInstance(sequence.getObjectAt(1)), false));
            this.value = ASN1OctetString.getInstance(sequence.getObjectAt(2)).b;
        } else {
            throw new IllegalArgumentException("unknown sequence length: " + sequence.size());
        }
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector asn1EncodableVector = new ASN1EncodableVector(3);
        asn1EncodableVector.add(this.algorithm);
        // Hints are written only when parsed from the three-element form, so re-encoding keeps the
        // same element count and order.
        if (this.hints != null) {
            asn1EncodableVector.add(new o0_2(false, 0, this.hints, 1));
        }
        asn1EncodableVector.add(new b1_2(this.value, 0));
        e1_2 sequence = new e1_2(asn1EncodableVector, 0);
        sequence.i = -1;
        return sequence;
    }
}
