package app.crypto.params;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.cryptopro.CryptoProObjectIdentifiers;

/**
 * The CryptoPro GOST 28147-89 parameter-set identifiers A to D.
 */
public final class GostNamedParameters {
    public static final ASN1ObjectIdentifier paramSetA = CryptoProObjectIdentifiers.id_Gost28147_89_CryptoPro_A_ParamSet;
    public static final ASN1ObjectIdentifier paramSetB = CryptoProObjectIdentifiers.id_Gost28147_89_CryptoPro_B_ParamSet;
    public static final ASN1ObjectIdentifier paramSetC = CryptoProObjectIdentifiers.id_Gost28147_89_CryptoPro_C_ParamSet;
    public static final ASN1ObjectIdentifier paramSetD = CryptoProObjectIdentifiers.id_Gost28147_89_CryptoPro_D_ParamSet;

    private GostNamedParameters() {
    }
}
