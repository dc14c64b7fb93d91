package crypto.asn1;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/**
 * An ASN.1 object identifier, built from its dotted string or from a parent identifier and a
 * branch appended to it.
 */
public class DigestAlgorithmId extends ASN1ObjectIdentifier {
    public DigestAlgorithmId(String identifier) {
        super(identifier);
    }

    public DigestAlgorithmId(DigestAlgorithmId parent, String branch) {
        super(parent.getId() + "." + branch);
    }
}
