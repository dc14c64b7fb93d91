package budgets

// The budgets screen under the name the navigation host's shorter call uses: the screen of
// package budget without shared-element scopes, back only. The back action is any Function0 (the
// caller passes a Java class implementing it).

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import budget.ui.BudgetStore

@Composable
fun BudgetsScreen(modifier: Modifier?, onNavigateBack: () -> Any?, store: BudgetStore?) {
    Box(modifier ?: Modifier) {
        budget.BudgetsScreen(null, { onNavigateBack() }, { _, _ -> }, {}, store, null, null, null, false)
    }
}
