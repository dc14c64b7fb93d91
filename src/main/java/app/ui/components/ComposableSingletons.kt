/*
 * Holds many small pieces of fixed dialog and form content in one function object, with the branch
 * chosen by the index given to the constructor. Most indices wrap a composable lambda and run it
 * with the Composer and change flags passed in as the two arguments. Indices 26 and 27 read the
 * two arguments as data instead: 26 compares two currency codes and 27 pulls the id from a
 * transaction. Each caller must pass arguments of the types its branch casts to, or the cast
 * throws ClassCastException.
 */
package app.ui.components

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.TrendingDown
import androidx.compose.material.icons.automirrored.filled.TrendingUp
import androidx.compose.material.icons.filled.Close as FilledClose
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.icons.dangerIcon
import app.icons.icon
import app.theme.AppColors
import com.mirelio.drarino.data.database.entity.TransactionEntity

/**
 * The suppression covers the unchecked cast of the composable lambda to a plain two-argument
 * function type in composeContent.
 */
@Suppress("UNCHECKED_CAST")
class ComposableSingletons(val index: Int) : (Any?, Any?) -> Any? {

    // Composable lambdas are compiled to (Composer, Int) -> Unit; run the content with the
    // Composer and change flags this function was called with.
    private fun composeContent(p1: Any?, p2: Any?, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The result is Unit for every UI branch, an Int for index 26 and the transaction id for
        // index 27, so callers must know which index they built.
        return when (index) {
            // UI branches need p1 to be a Composer and p2 an Int; other types fail in
            // composeContent before any content runs.
            0 -> composeContent(p1, p2) {
                Text(
                    text = "Delete Subscription?",
                )
            }

            1 -> composeContent(p1, p2) {
                Text(
                    text = "Delete Transaction",
                )
            }

            // An empty lambda still goes through the casts and the invoke call, so it emits no UI
            // but needs the same Composer and Int arguments.
            2 -> composeContent(p1, p2) {
            }

            3 -> composeContent(p1, p2) {
                // Indices 3 and 10 give the same error-tinted icon, so each may be used on its
                // own.
                Icon(
                    imageVector = dangerIcon,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.error,
                )
            }

            4 -> composeContent(p1, p2) {
                Text(
                    text = "Delete Subcategory?",
                )
            }

            5 -> composeContent(p1, p2) {
                Text(
                    text = "Are you sure you want to delete this transaction? This action cannot be undone.",
                    style = MaterialTheme.typography.bodyMedium,
                )
            }

            6 -> composeContent(p1, p2) {
            }

            7 -> composeContent(p1, p2) {
            }

            8 -> composeContent(p1, p2) {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.error,
                )
            }

            9 -> composeContent(p1, p2) {
                Text(
                    text = "This action is irreversible. The selected transactions will be permanently deleted and cannot be recovered.",
                    style = MaterialTheme.typography.bodyMedium,
                )
            }

            10 -> composeContent(p1, p2) {
                Icon(
                    imageVector = dangerIcon,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.error,
                )
            }

            11 -> composeContent(p1, p2) {
                Text(
                    text = "Delete Account?",
                )
            }

            // Indices 12 and 16 both draw an 18 dp Cancel close icon, but one uses the rounded
            // style and the other the filled one.
            12 -> composeContent(p1, p2) {
                Icon(
                    imageVector = Icons.Rounded.Close,
                    contentDescription = "Cancel",
                    modifier = Modifier.size(18.dp),
                )
            }

            13 -> composeContent(p1, p2) {
            }

            14 -> composeContent(p1, p2) {
            }

            15 -> composeContent(p1, p2) {
                Text(
                    text = "Delete Rule",
                )
            }

            16 -> composeContent(p1, p2) {
                Icon(
                    imageVector = Icons.Default.FilledClose,
                    contentDescription = "Cancel",
                    modifier = Modifier.size(18.dp),
                )
            }

            17 -> composeContent(p1, p2) {
            }

            18 -> composeContent(p1, p2) {
                Text(
                    text = "Reset Rules",
                )
            }

            19 -> composeContent(p1, p2) {
                Text(
                    text = "Reset all rules to default settings? Your custom settings will be lost.",
                )
            }

            20 -> composeContent(p1, p2) {
            }

            21 -> composeContent(p1, p2) {
            }

            22 -> composeContent(p1, p2) {
            }

            23 -> composeContent(p1, p2) {
                Text(
                    text = "Select Time",
                )
            }

            24 -> composeContent(p1, p2) {
                // The tint is chosen from the system dark-theme setting at composition, not from
                // the app's MaterialTheme colors.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.TrendingUp,
                    contentDescription = "Income",
                    modifier = Modifier.size(20.dp),
                    tint = if (!isSystemInDarkTheme()) AppColors.incomeLight else AppColors.incomeDark,
                )
            }

            25 -> composeContent(p1, p2) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.TrendingDown,
                    contentDescription = "Expenses",
                    modifier = Modifier.size(20.dp),
                    tint = if (!isSystemInDarkTheme()) AppColors.expenseLight else AppColors.expenseDark,
                )
            }

            // Acts as a comparator: a negative result puts p1 first. INR always comes before any
            // other code, so ("INR","USD") gives -1 and ("USD","INR") gives 1.
            26 -> {
                val first = p1 as String
                val second = p2 as String
                when {
                    first == "INR" -> { // Force INR to top
                        // Two INR codes return 0 so the order stays consistent when both sides are
                        // equal.
                        if (second == "INR") 0 else -1
                    }
                    second == "INR" -> {
                        1
                    }
                    else -> {
                        // For codes other than INR this is String.compareTo, a case-sensitive
                        // comparison by character code, so ("EUR","USD") is negative and lowercase
                        // codes sort after uppercase ones.
                        first.compareTo(second)
                    }
                }
            }

            27 -> {
                // p1 holds the item's position, which is cast here but has no effect on the
                // result.
                val index = (p1 as Int)
                val item = (p2 as TransactionEntity)
                // The key is the transaction's own id, so the result depends only on the item and
                // not on where it sits.
                item.id
            }

            28 -> composeContent(p1, p2) {
                Text(
                    text = "Last 4 Digits *",
                )
            }

            else -> composeContent(p1, p2) {
                Text(
                    text = "e.g., 1234",
                )
            }
        }
    }
}
