/*
 * Four patterns that capture a party name after to, from, at or for. The match stops lazily before
 * a trailing marker such as on, at, Ref or UPI.
 */
package sms.parse;

import java.util.List;

import app.sms2.l_2;
import kotlin.collections.CollectionsKt;

public abstract class CounterpartyPatterns {

    /**
     * For example, "to Corner Store on 12" captures Corner Store. A captured name can contain
     * neither a dot nor a newline.
     */
    public static final List counterpartyPatterns = CollectionsKt.listOf(new l_2[]{
            new l_2("to\\s+([^\\.\\n]+?)(?:\\s+on|\\s+at|\\s+Ref|\\s+UPI)", 0),
            new l_2("from\\s+([^\\.\\n]+?)(?:\\s+on|\\s+at|\\s+Ref|\\s+UPI)", 0),
            new l_2("at\\s+([^\\.\\n]+?)(?:\\s+on|\\s+Ref)", 0),
            new l_2("for\\s+([^\\.\\n]+?)(?:\\s+on|\\s+at|\\s+Ref)", 0)
    });
}
