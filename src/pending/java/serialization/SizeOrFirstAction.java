/*
 * Function0 returning either the list's size or the c() result of its first item cast to q_2,
 * chosen by id.
 */
package serialization;

import kotlin.jvm.functions.Function0;
import l9.q_2;

import java.util.List;

public final class SizeOrFirstAction implements Function0 {
    public final int id;
    public final List items;

    public SizeOrFirstAction(final List items, final int id) {
        this.id = id;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            default: {
                return this.items.size();
            }
            case 1: {
                // Ids 0 and 1 behave the same; an empty list makes get(0) throw
                // IndexOutOfBoundsException.
                return ((q_2)this.items.get(0)).c();
            }
            case 0: {
                return ((q_2)this.items.get(0)).c();
            }
        }
    }
}
