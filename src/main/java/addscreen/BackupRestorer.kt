/*
 * Maps a fixed integer index to one small piece of Compose UI content or to a key value, so one
 * class can serve as many different two-argument callbacks. Each ComposableLambda2 keeps its index
 * for life. For most indexes, invoke passes its two arguments to composeContent as the Composer
 * and change flags, which then draws a label, placeholder, icon or bottom-sheet drag handle.
 * Indexes 25 and 26 draw nothing and instead return a value read from the second argument.
 */
package addscreen

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.mirelio.drarino.data.database.entity.TransactionEntity

import app.functions.Invoke2
import app.icons.DocumentText2Icon
import app.icons.EditIcon
import app.icons.ShopIcon
import app.icons.VideoPlayIcon
import app.icons.VideoTimeIcon
import budget.ui.BudgetPeriodHistory

// Runs composable content with the composer and change flags handed to invoke.
@Suppress("UNCHECKED_CAST")
private fun composeContent(composer: Any?, changed: Any?, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
}

/**
 * The index is set at construction and picks the branch on every call, so a given instance always
 * yields the same kind of content.
 */
class ComposableLambda2(private val index: Int) : Invoke2<Any?, Any?, Any?> {
    /**
     * For composing branches, p1 must be a Composer and p2 an Int, or the casts in composeContent
     * throw ClassCastException; those branches return Unit, and only 25 and 26 return anything
     * else.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? = when (index) {
        // The asterisk is part of the label text itself, not added by styling.
        0 -> composeContent(p1, p2) {
            Text("Service Name *")
        }
        1 -> composeContent(p1, p2) {
            Text("e.g., Netflix, Spotify")
        }
        2 -> composeContent(p1, p2) {
            Icon(
                imageVector = VideoPlayIcon.icon,
                contentDescription = null
            )
        }
        // Indexes 3 to 5 follow the same label, placeholder, icon pattern as 0 to 2.
        3 -> composeContent(p1, p2) {
            Text("Notes (Optional)")
        }
        4 -> composeContent(p1, p2) {
            Text("Add any additional information...")
        }
        5 -> composeContent(p1, p2) {
            Icon(
                imageVector = DocumentText2Icon.documentText2Icon,
                contentDescription = null
            )
        }
        6 -> composeContent(p1, p2) {
            Text("Billing Cycle")
        }
        7 -> composeContent(p1, p2) {
            Icon(
                imageVector = VideoTimeIcon.icon,
                contentDescription = null
            )
        }
        8 -> composeContent(p1, p2) {
            Text(
                text = "Category",
                fontWeight = FontWeight.SemiBold
            )
        }
        9 -> composeContent(p1, p2) {
            Icon(
                imageVector = Icons.Rounded.KeyboardArrowDown,
                contentDescription = null
            )
        }
        // This is the only icon here sized to 16 dp; the others keep the default Icon size except
        // index 28.
        10 -> composeContent(p1, p2) {
            Icon(
                imageVector = Icons.Default.Check,
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
        }
        // Indexes 11 and 12 produce identical content.
        11 -> composeContent(p1, p2) {
            Text("Subcategory")
        }
        12 -> composeContent(p1, p2) {
            Text("Subcategory")
        }
        // Indexes 13 to 16, 27 and the else branch all draw the same default bottom-sheet drag
        // handle.
        13 -> composeContent(p1, p2) {
            BottomSheetDefaults.DragHandle()
        }
        14 -> composeContent(p1, p2) {
            BottomSheetDefaults.DragHandle()
        }
        15 -> composeContent(p1, p2) {
            BottomSheetDefaults.DragHandle()
        }
        16 -> composeContent(p1, p2) {
            BottomSheetDefaults.DragHandle()
        }
        17 -> composeContent(p1, p2) {
            Text(
                text = "Merchant",
                fontWeight = FontWeight.SemiBold
            )
        }
        18 -> composeContent(p1, p2) {
            Icon(
                imageVector = ShopIcon.shop,
                contentDescription = null
            )
        }
        19 -> composeContent(p1, p2) {
            Text(
                text = "Notes (Optional)",
                fontWeight = FontWeight.SemiBold
            )
        }
        20 -> composeContent(p1, p2) {
            Icon(
                imageVector = DocumentText2Icon.documentText2Icon,
                contentDescription = null
            )
        }
        // Indexes 21 and 23 repeat index 8, and 22 and 24 repeat index 9, so each pair renders the
        // same.
        21 -> composeContent(p1, p2) {
            Text(
                text = "Category",
                fontWeight = FontWeight.SemiBold
            )
        }
        22 -> composeContent(p1, p2) {
            Icon(
                imageVector = Icons.Rounded.KeyboardArrowDown,
                contentDescription = null
            )
        }
        23 -> composeContent(p1, p2) {
            Text(
                text = "Category",
                fontWeight = FontWeight.SemiBold
            )
        }
        24 -> composeContent(p1, p2) {
            Icon(
                imageVector = Icons.Rounded.KeyboardArrowDown,
                contentDescription = null
            )
        }
        // p1 is ignored here and p2 must be a TransactionEntity; the id is returned directly
        // rather than composed.
        25 -> {
            // Stable key for a transaction item
            (p2 as TransactionEntity).id
        }
        // p2 must be a BudgetPeriodHistory; two periods with equal start dates give equal strings,
        // so these keys are distinct only when start dates differ.
        26 -> {
            (p2 as BudgetPeriodHistory).startDate.toString()
        }
        27 -> composeContent(p1, p2) {
            BottomSheetDefaults.DragHandle()
        }
        28 -> composeContent(p1, p2) {
            // Unlike the other icons, this one has a content description, so accessibility
            // services can announce it; it is sized to 18 dp.
            Icon(
                imageVector = EditIcon.icon,
                contentDescription = "Edit Budget",
                modifier = Modifier.size(18.dp)
            )
        }
        else -> composeContent(p1, p2) {
            // Any index below 0 or above 28 reaches this branch, so an out-of-range index draws a
            // drag handle instead of failing.
            BottomSheetDefaults.DragHandle()
        }
    }
}
