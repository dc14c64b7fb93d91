/*
 * Turns a click into state changes for an SMS list, period filters, transactions and a calculator,
 * with kind choosing the behaviour. The first constructor fits the period kinds (1 and any
 * unmatched kind) by storing the period as value and the view model as source. The second
 * constructor fits kinds 0, 2 and 3. Fields are fixed at construction and read only in invoke, so
 * each click repeats the same action.
 */
package app.ui.compose3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.ViewModel
import app.model.TimePeriod
import app.ui.filters.PeriodFilterViewModel
import app.ui.transactions.TransactionScreenStates
import app.ui.transactions.TransactionsViewModel
import com.mirelio.drarino.data.database.entity.TransactionEntity
import com.mirelio.drarino.data.database.entity.UnrecognizedSmsEntity

/**
 * Click handlers. kind: 0 = show an unrecognized SMS (state = selected message, source = visibility flag),
 * 1 = period selection on the transactions view model (state = custom date picker flag),
 * 2 = transaction click (value = view model, state = transaction, source = guard state),
 * 3 = calculator key press (value = key, state = expression, source = result),
 * else = period selection on the filter view model (state = custom date picker flag).
 */
class ClickAction : () -> Unit {
    val kind: Int
    val value: Any?
    val source: Any?
    val state: Any?

    constructor(period: TimePeriod, viewModel: ViewModel, state: MutableState<*>, kind: Int) {
        this.kind = kind
        this.value = period
        this.source = viewModel
        this.state = state
    }

    constructor(value: Any?, state: Any?, source: State<*>, kind: Int) {
        this.kind = kind
        this.value = value
        this.state = state
        this.source = source
    }

    override operator fun invoke() {
        when (kind) {
            0 -> {
                (state as MutableState<Any?>).value = value as UnrecognizedSmsEntity
                (source as MutableState<Boolean>).value = true
            }

            1 -> {
                val period = value as TimePeriod
                // CUSTOM only raises the picker flag and never calls selectPeriod; every other
                // period goes straight to the view model.
                if (period == TimePeriod.CUSTOM) {
                    (state as MutableState<Boolean>).value = true
                } else {
                    (source as TransactionsViewModel).selectPeriod(period)
                }
            }

            2 -> {
                val debtMonitor = value as TransactionsViewModel
                // The click is ignored while TransactionScreenStates.isActive returns true for the
                // guard state. Otherwise startFromConsumer runs first, then requestState runs with
                // the transaction's id.
                if (!TransactionScreenStates.isActive(source as State<Boolean>)) {
                    debtMonitor.startFromConsumer()
                    debtMonitor.requestState((state as TransactionEntity).id)
                }
            }

            3 -> {
                val result = source as MutableState<String>
                val expression = state as MutableState<String>
                val key = value as String
                when (key) {
                    "\u232b" -> {
                        // The escaped single-character key removes the last character; on an empty
                        // expression it does nothing.
                        if (expression.value.length > 0) {
                            expression.value = expression.value.dropLast(1)
                        }
                    }
                    "AC" -> {
                        expression.value = ""
                        result.value = "0"
                    }
                    "()" -> {
                        // Example: "(5+3" has one open and no close bracket and ends in '3', so
                        // ")" is appended. "(5+" ends in '+', so another "(" opens. An empty or
                        // balanced expression always gets "(".
                        val openCount = expression.value.count { it == '(' }
                        val closeCount = expression.value.count { it == ')' }
                        // Close a bracket only when one is open and the expression doesn't end in an operator or '('.
                        if (openCount != closeCount &&
                            expression.value.lastOrNull() !in listOf('+', '-', '*', '/', '%', '(')
                        ) {
                            expression.value = expression.value + ")"
                        } else {
                            expression.value = expression.value + "("
                        }
                    }
                    "=" -> {
                        // This branch evaluates nothing; it copies whatever text result currently
                        // holds into the expression.
                        expression.value = result.value
                    }
                    else -> {
                        if ("0123456789.".contains(key)) {
                            expression.value = expression.value + key
                        } else if (expression.value.length > 0 && !"+-*/%.".contains(expression.value.last())) {
                            expression.value = expression.value + key
                        }
                    }
                }
            }

            else -> {
                val period = value as TimePeriod
                // Same CUSTOM split as kind 1, but a regular period is written straight into the
                // filter view model's selectedPeriod state.
                if (period == TimePeriod.CUSTOM) {
                    (state as MutableState<Boolean>).value = true
                } else {
                    val vm = source as PeriodFilterViewModel
                    vm.selectedPeriod.value = period
                }
            }
        }
    }
}
