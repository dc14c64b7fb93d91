/*
 * Small state-reset callbacks grouped in one class, where the id picks which fixed values are
 * written to the two MutableStates passed in. Most branches just set booleans or null; case 0
 * instead grows the condition list and its matching flag list together.
 */
package ui.composables;

import androidx.compose.runtime.MutableState;

import com.mirelio.drarino.domain.model.rule.ConditionOperator;
import com.mirelio.drarino.domain.model.rule.RuleCondition;
import com.mirelio.drarino.domain.model.rule.TransactionField;
import dialogs.DialogStates;
import flags.FlagStates;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class ResetStateAction implements Function0 {
    public final int id;
    public final MutableState firstState;
    public final MutableState secondState;

    public ResetStateAction(final int id, final MutableState firstState, final MutableState secondState) {
        this.id = id;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        // Any id other than 0 to 9 turns the flag in the first state off through FlagStates and
        // sets the second state to true.
        switch (this.id) {
            default: {
                FlagStates.updateFlagState(this.firstState, false);
                this.secondState.setValue(Boolean.TRUE);
                break;
            }
            case 0: {
                // Appends a new empty condition together with its collapsed flag
                final MutableState conditions = this.firstState;
                // The new condition starts as AMOUNT, LESS_THAN and an empty value; adding a false
                // flag in the same step keeps both lists the same length, so two conditions and
                // two flags become three and three.
                conditions.setValue(CollectionsKt.plus((List)conditions.getValue(), (Object)new RuleCondition(TransactionField.AMOUNT, ConditionOperator.LESS_THAN, "")));
                final MutableState flags = this.secondState;
                flags.setValue(CollectionsKt.plus((List)flags.getValue(), (Object)false));
                break;
            }
            case 1: {
                this.firstState.setValue(Boolean.FALSE);
                this.secondState.setValue(Boolean.TRUE);
                break;
            }
            case 2: {
                this.firstState.setValue(Boolean.FALSE);
                // Cases 2 and 3 set the first state to false and clear the second to null.
                this.secondState.setValue(null);
                break;
            }
            case 3: {
                this.firstState.setValue(Boolean.FALSE);
                this.secondState.setValue(null);
                break;
            }
            case 4: {
                this.firstState.setValue(Boolean.FALSE);
                this.secondState.setValue(Boolean.TRUE);
                break;
            }
            case 5: {
                this.firstState.setValue(Boolean.TRUE);
                this.secondState.setValue(Boolean.FALSE);
                break;
            }
            case 6: {
                this.firstState.setValue(Boolean.TRUE);
                this.secondState.setValue(Boolean.TRUE);
                break;
            }
            case 7: {
                // Cases 7 and 9 hide the confirmation through DialogStates and case 8 collapses
                // the menu, each then clearing the second state to null.
                DialogStates.setConfirmShown(this.firstState, false);
                this.secondState.setValue(null);
                break;
            }
            case 8: {
                DialogStates.setMenuExpanded(this.firstState, false);
                this.secondState.setValue(null);
                break;
            }
            case 9: {
                DialogStates.setConfirmShown(this.firstState, false);
                this.secondState.setValue(null);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
