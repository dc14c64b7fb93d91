/*
 * Six balance patterns. Each has a balance label, a colon or spaces, and then a currency prefix in
 * every entry except the fourth. Group 1 always captures the number.
 */
package sms.parse;

import java.util.List;

import app.sms2.l_2;
import kotlin.collections.CollectionsKt;

public abstract class BalancePatterns {

    /**
     * The fourth entry needs no currency prefix, so "Avl Bal: 5,000" captures 5,000. The last two
     * entries cover only Updated or Remaining Balance with an Rs or INR prefix.
     */
    public static final List balancePatterns = CollectionsKt.listOf(new l_2[]{
            new l_2("(?:Bal|Balance|Avl Bal|Available Balance)[:\\s]+Rs\\.?\\s*([0-9,]+(?:\\.\\d{2})?)", 0),
            new l_2("(?:Bal|Balance|Avl Bal|Available Balance)[:\\s]+INR\\s*([0-9,]+(?:\\.\\d{2})?)", 0),
            new l_2("(?:Bal|Balance|Avl Bal|Available Balance)[:\\s]+₹\\s*([0-9,]+(?:\\.\\d{2})?)", 0),
            new l_2("(?:Bal|Balance|Avl Bal|Available Balance)[:\\s]+([0-9,]+(?:\\.\\d{2})?)", 0),
            new l_2("(?:Updated Balance|Remaining Balance)[:\\s]+Rs\\.?\\s*([0-9,]+(?:\\.\\d{2})?)", 0),
            new l_2("(?:Updated Balance|Remaining Balance)[:\\s]+INR\\s*([0-9,]+(?:\\.\\d{2})?)", 0)
    });
}
