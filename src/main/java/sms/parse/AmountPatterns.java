/*
 * Three amount patterns for the Rs, INR and ₹ prefixes. For example, "Rs. 1,250.00" captures
 * 1,250.00 in group 1.
 */
package sms.parse;

import java.util.List;

import app.sms2.l_2;
import kotlin.collections.CollectionsKt;

public abstract class AmountPatterns {

    public static final List amountPatterns = CollectionsKt.listOf(new l_2[]{
            new l_2("Rs\\.?\\s*([0-9,]+(?:\\.\\d{2})?)", 0),
            new l_2("INR\\s*([0-9,]+(?:\\.\\d{2})?)", 0),
            new l_2("₹\\s*([0-9,]+(?:\\.\\d{2})?)")
    });
}
