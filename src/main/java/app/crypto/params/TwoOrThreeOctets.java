/*
 * Reads a SEQUENCE of two or three OCTET STRINGs and writes it back in the same layout; a
 * three-element sequence carries an extra implicitly tagged string in the middle. Every octet
 * array is copied with Arrays.clone at parse time, so the fields hold their own byte arrays rather
 * than those of the parsed ASN.1 objects.
 */
package app.crypto.params;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.util.Arrays;

public final class TwoOrThreeOctets extends ASN1Object {
    public final byte[] optional;
    public final byte[] first;
    public final byte[] second;

    public TwoOrThreeOctets(ASN1Sequence sequence) {
        int size = sequence.size();
        // Size 3 is handled inside this branch and returns early, size 2 falls through to the code
        // below, and any other size throws.
        if (size != 2) {
            if (size == 3) {
                this.first = Arrays.clone(ASN1OctetString.getInstance(sequence.getObjectAt(0)).getOctets());
                // The middle element is an implicit [0]-tagged string; false reads its contents
                // directly as an OCTET STRING.
                this.optional = Arrays.clone(ASN1OctetString.getInstance(ASN1TaggedObject.getInstance(sequence.getObjectAt(1)), false).getOctets());
                this.second = Arrays.clone(ASN1OctetString.getInstance(sequence.getObjectAt(2)).getOctets());
                return;
            }
            throw new IllegalArgumentException("unknown sequence length: " + sequence.size());
        }
        this.first = Arrays.clone(ASN1OctetString.getInstance(sequence.getObjectAt(0)).getOctets());
        this.optional = null;
        this.second = Arrays.clone(ASN1OctetString.getInstance(sequence.getObjectAt(1)).getOctets());
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector asn1EncodableVector = new ASN1EncodableVector(3);
        asn1EncodableVector.add(new DEROctetString(first));
        if (optional != null) {
            asn1EncodableVector.add(new DERTaggedObject(false, 0, new DEROctetString(optional)));
        }
        asn1EncodableVector.add(new DEROctetString(second));
        return new DERSequence(asn1EncodableVector);
    }
}
