package androidx.compose.material3

import androidx.compose.runtime.MutableState
import com.mirelio.drarino.domain.model.rule.RuleCondition
import com.mirelio.drarino.domain.model.rule.TransactionField

/**
 * A pick in a rule condition's field menu (ui.composables.ComposeContentLambda kind 1): the menu
 * ([expanded]) closes and the condition at [index] in the form's conditions ([conditions]) takes [field].
 */
class ConditionFieldPick(
    private val expanded: MutableState<*>,
    private val index: Int,
    private val field: TransactionField,
    private val conditions: MutableState<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (expanded as MutableState<Boolean>).value = false
        val state = conditions as MutableState<List<RuleCondition>>
        state.value = state.value.toMutableList().also { it[index] = it[index].copy(field = field) }
    }
}
