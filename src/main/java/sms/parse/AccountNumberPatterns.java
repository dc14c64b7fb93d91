/*
 * Three patterns, each capturing four digits as group 1. The first two look after an account or
 * card label, optionally behind masking X characters.
 */
package sms.parse;

import java.util.List;

import app.sms2.l_2;
import kotlin.collections.CollectionsKt;

public abstract class AccountNumberPatterns {

    /**
     * The third entry takes the first four-digit run after the label that is followed by
     * whitespace or the end of the text.
     */
    public static final List accountPatterns = CollectionsKt.listOf(new l_2[]{
            new l_2("(?:A/c|Account|Acct)(?:\\s+No)?\\.?\\s+(?:XX+)?(\\d{4})", 0),
            new l_2("Card\\s+(?:XX+)?(\\d{4})", 0),
            new l_2("(?:A/c|Account).*?(\\d{4})(?:\\s|$)", 0)
    });
}
