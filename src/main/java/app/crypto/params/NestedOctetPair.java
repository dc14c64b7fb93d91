/*
 * Parses and re-encodes a two-element ASN.1 SEQUENCE: element 0 becomes a TwoOrThreeOctets prefix,
 * and element 1 is an implicitly tagged sequence parsed as TaggedKeyParams. toASN1Primitive writes
 * the prefix, then the suffix under implicit tag [0].
 */
package app.crypto.params;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;

public final class NestedOctetPair extends ASN1Object {
    public final TaggedKeyParams suffix;
    public final TwoOrThreeOctets prefix;

    public NestedOctetPair(ASN1Sequence sequence) {
        ASN1Encodable prefixElement = sequence.getObjectAt(0);
        // An element already decoded as TwoOrThreeOctets is reused as it is, and a null element
        // leaves prefix null.
        this.prefix = prefixElement instanceof TwoOrThreeOctets ? (TwoOrThreeOctets) prefixElement : prefixElement != null ? new TwoOrThreeOctets(ASN1Sequence.getInstance(prefixElement)) : null;
        ASN1TaggedObject taggedObject = ASN1TaggedObject.getInstance(sequence.getObjectAt(1));
        // false means implicit tagging: the tag replaces the SEQUENCE tag, so the tagged contents
        // are read directly as a sequence.
        this.suffix = new TaggedKeyParams(ASN1Sequence.getInstance(taggedObject, false));
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector asn1EncodableVector = new ASN1EncodableVector(2);
        asn1EncodableVector.add(this.prefix);
        TaggedKeyParams taggedKeyParams = this.suffix;
        if (taggedKeyParams != null) {
            asn1EncodableVector.add(new DERTaggedObject(false, 0, taggedKeyParams));
        }
        return new DERSequence(asn1EncodableVector);
    }
}
