package actions

import androidx.compose.runtime.MutableState
import com.mirelio.drarino.domain.model.rule.RuleCondition

/**
 * Glue written from its caller (the rule form's type chips, ui.composables.ComposeContentLambda
 * kind 0): a chip's click (kind 2) makes [value] the value of the condition at [index] in the
 * form's conditions ([conditions], a list of RuleCondition).
 */
class ConditionUpdateAction(
    private val index: Int,
    private val kind: Int,
    private val conditions: MutableState<*>,
    private val value: String,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val state = conditions as MutableState<List<RuleCondition>>
        state.value = state.value.toMutableList().also { it[index] = it[index].copy(value = value) }
    }
}
