package ab;

import org.bouncycastle.asn1.DEROctetString;

/** BouncyCastle's {@code DEROctetString} under its short name; the int argument is unused. */
public class b1_2 extends DEROctetString {
    public b1_2(byte[] octets, int unused) {
        super(octets);
    }
}
