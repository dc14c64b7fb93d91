/*
 * Patterns that each match a trailing part of a merchant string. The tails covered are reference,
 * date, UPI and time tails, a dash, a parenthesised note, and company suffixes.
 */
package sms.parse;

import app.sms2.l_2;

public abstract class MerchantCleanupPatterns {

    public static final l_2 refNoSuffix = new l_2("\\s+Ref\\s+No.*", 0);

    public static final l_2 onDateSuffix = new l_2("\\s+on\\s+\\d{2}.*");

    public static final l_2 upiSuffix = new l_2("\\s+UPI.*", 0);

    public static final l_2 atTimeSuffix = new l_2("\\s+at\\s+\\d{2}:\\d{2}.*");

    public static final l_2 trailingDash = new l_2("\\s*-\\s*$");

    public static final l_2 parenthesisSuffix = new l_2("\\s*\\(.*?\\)\\s*$");

    public static final l_2 companySuffixPvt = new l_2("(\\s+PVT\\.?\\s*LTD\\.?|\\s+PRIVATE\\s+LIMITED)$", 0);

    /**
     * This also matches the LTD that ends " PVT LTD", which companySuffixPvt covers in full.
     */
    public static final l_2 companySuffixLtd = new l_2("(\\s+LTD\\.?|\\s+LIMITED)$", 0);
}
