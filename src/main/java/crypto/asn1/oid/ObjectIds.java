/*
 * Constructs a fixed set of DigestAlgorithmId object identifiers when the interface is first
 * initialized, through two static field initializers that each run once. Most identifiers are
 * built from a base object plus a relative suffix string, and the rest from full dotted strings.
 * Almost every object is dropped right after construction, so any lasting effect rests on what the
 * DigestAlgorithmId constructor does. The oids field keeps only the last identifier that
 * createOids builds, and registered holds the true that registerExtraOids returns.
 */
package crypto.asn1.oid;

import crypto.asn1.DigestAlgorithmId;

public interface ObjectIds {
    /**
     * Interface fields are initialized in textual order, so createOids runs before
     * registerExtraOids.
     */
    DigestAlgorithmId oids = ObjectIds.createOids();

    /**
     * Not a compile-time constant, so reading it forces interface initialization and with it the
     * construction of every identifier in both methods.
     */
    boolean registered = ObjectIds.registerExtraOids();

    // Creates the object identifiers; the last one created is returned
    static DigestAlgorithmId createOids() {
        DigestAlgorithmId root;

        {
            // Each two-argument call below passes this object as the base and a relative suffix as
            // the second argument.
            DigestAlgorithmId arc = new DigestAlgorithmId("2.16.840.1.113730.1");
            new DigestAlgorithmId(arc, "1");
            new DigestAlgorithmId(arc, "2");
            new DigestAlgorithmId(arc, "3");
            new DigestAlgorithmId(arc, "4");
            new DigestAlgorithmId(arc, "7");
            new DigestAlgorithmId(arc, "8");
            new DigestAlgorithmId(arc, "12");
            new DigestAlgorithmId(arc, "13");
        }

        {
            DigestAlgorithmId m = new DigestAlgorithmId("2.16.840.1.113733.1");
            new DigestAlgorithmId(m, "6.3");
            new DigestAlgorithmId(m, "6.9");
            new DigestAlgorithmId(m, "6.11");
            new DigestAlgorithmId(m, "6.13");
            new DigestAlgorithmId(m, "6.15");
            new DigestAlgorithmId(m, "8.1");
        }
        {
            DigestAlgorithmId arc = new DigestAlgorithmId("2.16.840.1.113719");
            new DigestAlgorithmId(arc, "1.9.4.1");
        }
        {
            DigestAlgorithmId s = new DigestAlgorithmId("1.2.840.113533.7");
            new DigestAlgorithmId(s, "65.0");
            new DigestAlgorithmId(s, "66.10");
        }

        new DigestAlgorithmId("1.3.6.1.5.5.8.1.2");
        new DigestAlgorithmId("1.3.6.1.4.1.188.7.1.1.2");

        {
            DigestAlgorithmId c = new DigestAlgorithmId("1.3.6.1.4.1.3029");
            // branch is itself derived from c and then serves as the base for the four identifiers
            // that follow.
            DigestAlgorithmId branch = new DigestAlgorithmId(c, "1");
            new DigestAlgorithmId(branch, "1.1");
            new DigestAlgorithmId(branch, "1.2");
            new DigestAlgorithmId(branch, "1.3");
            new DigestAlgorithmId(branch, "1.4");
        }
        {
            DigestAlgorithmId w = new DigestAlgorithmId("1.3.6.1.4.1.1722.12.2");
            new DigestAlgorithmId(w, "1.5");
            new DigestAlgorithmId(w, "1.8");
            new DigestAlgorithmId(w, "1.12");
            new DigestAlgorithmId(w, "1.16");
            new DigestAlgorithmId(w, "2.4");
            new DigestAlgorithmId(w, "2.5");
            new DigestAlgorithmId(w, "2.7");
            new DigestAlgorithmId(w, "2.8");

            // subArc is built from a full string rather than from w, and root takes it as its
            // base.
            DigestAlgorithmId subArc = new DigestAlgorithmId("1.3.6.1.4.1.1722.12.2.3");
            root = new DigestAlgorithmId(subArc, "8");
        }

        // This value becomes the oids field; the other objects built in this method are not kept.
        return root;
    }

    /**
     * Builds four standalone identifiers from full strings and returns true in every case, so the
     * result exists only to let the call run as a field initializer.
     */
    static boolean registerExtraOids() {
        new DigestAlgorithmId("1.3.6.1.4.1.11591.4.11");
        new DigestAlgorithmId("1.3.6.1.4.1.18227.2.1");
        new DigestAlgorithmId("2.16.840.1.114027.80.4.1");
        new DigestAlgorithmId("2.16.840.1.113894.746875.1.1");
        return true;
    }
}
