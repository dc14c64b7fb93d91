package app.accounts

import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.functions.ClickAction

/**
 * Glue written from its caller (OnBoardingBottomBarLambda kind 0, the button's restart): an action
 * button showing [label], filled when [primary], outlined when [secondary], plain text otherwise.
 */
object RulesDialogLambdas {
    @JvmStatic
    @Composable
    fun actionButton(label: String, onClick: ClickAction, enabled: Boolean, primary: Boolean, secondary: Boolean) {
        val click = { onClick.invoke(); Unit }
        when {
            primary -> Button(click, enabled = enabled) { Text(label) }
            secondary -> OutlinedButton(click, enabled = enabled) { Text(label) }
            else -> TextButton(click, enabled = enabled) { Text(label) }
        }
    }
}
