/*
 * Holds an algorithm identifier, an optional SubjectPublicKeyInfo and an octet value, read from a
 * two- or three-element ASN.1 SEQUENCE and written back in the same order. The
 * SubjectPublicKeyInfo, when present, sits in the middle under an implicit tag. Its presence is
 * decided by sequence length when parsing and by a null check when encoding.
 */
package app.crypto.params;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

public final class TaggedKeyParams extends ASN1Object {
    public final ASN1ObjectIdentifier algorithm;
    public final SubjectPublicKeyInfo hints;
    public final byte[] value;

    public TaggedKeyParams(ASN1Sequence sequence) {
        // Example: {OID, OCTET STRING} gives hints null; {OID, [0] SEQUENCE, OCTET STRING} fills
        // all three fields; any other length throws.
        if (sequence.size() == 2) {
            this.algorithm = ASN1ObjectIdentifier.getInstance(sequence.getObjectAt(0));
            this.hints = null;
            this.value = ASN1OctetString.getInstance(sequence.getObjectAt(1)).getOctets();
        } else if (sequence.size() == 3) {
            this.algorithm = ASN1ObjectIdentifier.getInstance(sequence.getObjectAt(0));
            this.hints = SubjectPublicKeyInfo.getInstance(ASN1Sequence.getInstance(ASN1TaggedObject.getInstance(sequence.getObjectAt(1)), false));
            this.value = ASN1OctetString.getInstance(sequence.getObjectAt(2)).getOctets();
        } else {
            throw new IllegalArgumentException("unknown sequence length: " + sequence.size());
        }
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector asn1EncodableVector = new ASN1EncodableVector(3);
        asn1EncodableVector.add(this.algorithm);
        if (this.hints != null) {
            // Implicit tag [0] keeps the hints distinguishable from the leading OID and the
            // trailing octet string.
            asn1EncodableVector.add(new DERTaggedObject(false, 0, this.hints));
        }
        asn1EncodableVector.add(new DEROctetString(this.value));
        return new DERSequence(asn1EncodableVector);
    }
}
