/*
 * Coroutine body that copies a saved TransactionRule into the editor's state holders: name,
 * description, conditions, a per-condition flag list and the first action's type, field and value.
 * It runs to completion without suspending and does nothing when no rule was given, so the states
 * keep whatever they held.
 */
package ui.composables;

import androidx.compose.runtime.MutableState;

import com.mirelio.drarino.domain.model.rule.RuleAction;
import com.mirelio.drarino.domain.model.rule.TransactionRule;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

public final class LoadRuleState extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final MutableState nameState;
    public final MutableState descriptionState;
    public final MutableState conditionsState;
    public final MutableState conditionFlagsState;
    public final MutableState actionTypeState;
    public final MutableState actionFieldState;
    public final MutableState actionValueState;
    public final TransactionRule rule;

    public LoadRuleState(final TransactionRule rule, final MutableState nameState, final MutableState descriptionState, final MutableState conditionsState, final MutableState conditionFlagsState, final MutableState actionTypeState, final MutableState actionFieldState, final MutableState actionValueState, final Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.rule = rule;
        this.nameState = nameState;
        this.descriptionState = descriptionState;
        this.conditionsState = conditionsState;
        this.conditionFlagsState = conditionFlagsState;
        this.actionTypeState = actionTypeState;
        this.actionFieldState = actionFieldState;
        this.actionValueState = actionValueState;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // Returns a fresh instance bound to the new continuation, sharing the same rule and state
        // holders.
        return new LoadRuleState(this.rule, this.nameState, this.descriptionState, this.conditionsState, this.conditionFlagsState, this.actionTypeState, this.actionFieldState, this.actionValueState, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Runs the body on a new instance and returns Unit directly rather than the body's result.
        final LoadRuleState loadRuleState = (LoadRuleState)this.create((CoroutineScope) o, (Continuation) o2);
        final Unit instance = Unit.INSTANCE;
        loadRuleState.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(o);
        TransactionRule rule;
        if ((rule = this.rule) != null) {
            this.nameState.setValue(rule.getName());
            final MutableState description = this.descriptionState;
            String s = rule.getDescription();
            // A missing description is shown as an empty string, while the name is passed through
            // unchanged.
            if (s == null) {
                s = "";
            }
            description.setValue(s);
            this.conditionsState.setValue(rule.getConditions());
            final int size = this.rule.getConditions().size();
            // One false flag per condition keeps the flag list aligned with the condition list by
            // index: three conditions give [false, false, false].
            final ArrayList<Boolean> value = new ArrayList<Boolean>(size);
            for (int i = 0; i < size; ++i) {
                value.add(false);
            }
            this.conditionFlagsState.setValue(value);
            // Only the first action is loaded; with no actions the three action states keep their
            // previous values.
            final RuleAction ruleAction = (RuleAction)CollectionsKt.firstOrNull(this.rule.getActions());
            if (ruleAction != null) {
                this.actionTypeState.setValue(ruleAction.getActionType());
                this.actionFieldState.setValue(ruleAction.getField());
                this.actionValueState.setValue(ruleAction.getValue());
            }
        }
        return Unit.INSTANCE;
    }
}
