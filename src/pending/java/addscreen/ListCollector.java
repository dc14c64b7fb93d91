/*
 * Flow collector that hands each emitted value, cast to List, to an update call on one of the
 * owner's two flows and returns Unit at once, never suspending.
 */
package addscreen;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Forwards each emitted list to one of the owner's list states, chosen by caseIndex. */
public final class ListCollector implements FlowCollector {
    public final int caseIndex;
    public final AddViewModel owner;

    public ListCollector(AddViewModel owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (caseIndex) {
            case 0: {
                List list = (List) value;
                owner.saveEvents.update(list);
                return Unit.INSTANCE;
            }
            // Every caseIndex other than 0 reaches errorFlow; a non-null value that is not a List
            // fails the cast with ClassCastException before either update.
            default: {
                List list = (List) value;
                owner.errorFlow.update(list);
                return Unit.INSTANCE;
            }
        }
    }
}
