/*
 * Three reference patterns. Two capture an uppercase alphanumeric ID after a reference label, and
 * one captures digits after UPI, for example "UPI: 4321" captures 4321.
 */
package sms.parse;

import java.util.List;

import app.sms2.l_2;
import kotlin.collections.CollectionsKt;

public abstract class ReferencePatterns {

    public static final List referencePatterns = CollectionsKt.listOf(new l_2[]{
            new l_2("(?:Ref|Reference|Txn|Transaction)(?:\\s+(?:No|Number))?[:\\s]+([A-Z0-9]+)", 0),
            new l_2("UPI[:\\s]+([0-9]+)", 0),
            new l_2("Reference\\s+Number[:\\s]+([A-Z0-9]+)", 0)
    });
}
