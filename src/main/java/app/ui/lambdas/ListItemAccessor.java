/*
 * Index callback over a fixed list. It converts its argument to an int, reads that element from
 * the list and returns null. Its only visible effects are the list's get behaviour and the casts
 * on the argument; get behaviour includes the IndexOutOfBoundsException a standard List throws for
 * a bad index. Every branch, default included, runs the same steps, so the variant value does not
 * change the outcome.
 */
package app.ui.lambdas;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Raw Function1: the argument type is checked only by the cast in invoke, so a caller passing a
 * String gets a ClassCastException at run time rather than a compile error.
 */
public final class ListItemAccessor implements Function1 {

    /**
     * Held by reference from the constructor, so later changes to the list's size shift which
     * indices are valid.
     */
    public final List items;

    /**
     * Stored from the constructor and read only by the switch in invoke.
     */
    public final int variant;

    public ListItemAccessor(List list, int i) {
        this.variant = i;
        this.items = list;
    }
    @Override
    public final Object invoke(Object obj) {
        switch (variant){
            case 0:
                // Number.intValue narrows: a Long of 4294967297 becomes 1 and a Double of 2.9
                // becomes 2, so an out-of-int-range or fractional value can still reach a valid
                // slot.
                int iIntValue = ((Number) obj).intValue();
                // For a three-element list, indices 0 to 2 succeed while 3 or -1 throw; the
                // element read is not kept.
                this.items.get(iIntValue);
                // Callers get null back whatever sits at the index.
                return null;
            case 1:
                // A null argument fails at this cast with a NullPointerException before the list
                // is touched.
                int iIntValue2 = ((Number) obj).intValue();
                this.items.get(iIntValue2);
                return null;
            case 2:
                int iIntValue3 = ((Number) obj).intValue();
                this.items.get(iIntValue3);
                return null;
            case 3:
                int iIntValue4 = ((Number) obj).intValue();
                this.items.get(iIntValue4);
                return null;
            case 4:
                int iIntValue5 = ((Number) obj).intValue();
                this.items.get(iIntValue5);
                return null;
            case 5:
                int iIntValue6 = ((Number) obj).intValue();
                this.items.get(iIntValue6);
                return null;
            case 6:
                int iIntValue7 = ((Number) obj).intValue();
                this.items.get(iIntValue7);
                return null;
            case 7:
                int iIntValue8 = ((Number) obj).intValue();
                this.items.get(iIntValue8);
                return null;
            case 8:
                int iIntValue9 = ((Number) obj).intValue();
                this.items.get(iIntValue9);
                return null;
            case 9:
                int iIntValue10 = ((Number) obj).intValue();
                this.items.get(iIntValue10);
                return null;
            case 10:
                int iIntValue11 = ((Number) obj).intValue();
                this.items.get(iIntValue11);
                return null;
            case 11:
                int iIntValue12 = ((Number) obj).intValue();
                this.items.get(iIntValue12);
                return null;
            case 12:
                int iIntValue13 = ((Number) obj).intValue();
                this.items.get(iIntValue13);
                return null;
            case 13:
                int iIntValue14 = ((Number) obj).intValue();
                this.items.get(iIntValue14);
                return null;
            case 14:
                int iIntValue15 = ((Number) obj).intValue();
                this.items.get(iIntValue15);
                return null;
            case 15:
                int iIntValue16 = ((Number) obj).intValue();
                this.items.get(iIntValue16);
                return null;
            case 16:
                int iIntValue17 = ((Number) obj).intValue();
                this.items.get(iIntValue17);
                return null;
            case 17:
                int iIntValue18 = ((Number) obj).intValue();
                this.items.get(iIntValue18);
                return null;
            case 18:
                int iIntValue19 = ((Number) obj).intValue();
                this.items.get(iIntValue19);
                return null;
            case 19:
                int iIntValue20 = ((Number) obj).intValue();
                this.items.get(iIntValue20);
                return null;
            case 20:
                int iIntValue21 = ((Number) obj).intValue();
                this.items.get(iIntValue21);
                return null;
            case 21:
                int iIntValue22 = ((Number) obj).intValue();
                this.items.get(iIntValue22);
                return null;
            case 22:
                int iIntValue23 = ((Number) obj).intValue();
                this.items.get(iIntValue23);
                return null;
            case 23:
                int iIntValue24 = ((Number) obj).intValue();
                this.items.get(iIntValue24);
                return null;
            case 24:
                int iIntValue25 = ((Number) obj).intValue();
                this.items.get(iIntValue25);
                return null;
            case 25:
                int iIntValue26 = ((Number) obj).intValue();
                this.items.get(iIntValue26);
                return null;
            case 26:
                int iIntValue27 = ((Number) obj).intValue();
                this.items.get(iIntValue27);
                return null;
            case 27:
                int iIntValue28 = ((Number) obj).intValue();
                this.items.get(iIntValue28);
                return null;
            case 28:
                int iIntValue29 = ((Number) obj).intValue();
                this.items.get(iIntValue29);
                return null;

            default:
                // Reached for negative variants and any above 28, with the same outcome as the
                // numbered cases.
                int iIntValue30 = ((Number) obj).intValue();
                this.items.get(iIntValue30);
                return null;
        }
    }

}
