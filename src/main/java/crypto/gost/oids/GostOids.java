package crypto.gost.oids;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.internal.asn1.rosstandart.RosstandartObjectIdentifiers;

/**
 * The TC26 GOST 28147-89 parameter-set identifier Z.
 */
public final class GostOids {
    public static final ASN1ObjectIdentifier paramZ = RosstandartObjectIdentifiers.id_tc26_gost_28147_param_Z;

    private GostOids() {
    }
}
