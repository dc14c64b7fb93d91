/*
 * Renders one small piece of UI, or returns one list key, chosen by the integer given at
 * construction. Each call to invoke either returns a transaction's id when the index is 28, or
 * renders Content for the stored index inside the caller's composition. Content is a single when
 * over that index that maps each value to a drag handle, an icon or a text label, and any
 * unmatched value falls back to an Add icon. The holder keeps no state besides the index, so a
 * given instance always produces the same piece.
 */
package app.currency

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.BugReport
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material.icons.rounded.MoreHoriz
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.icons.CloseCircleIcon
import app.icons.DocumentText2Icon
import app.icons.EditIcon
import app.icons.InformationIcon
import app.icons.SearchIcon
import app.icons.TrashIcon
import app.icons.VideoTimeIcon
import app.icons.Wallet3Icon
import com.mirelio.drarino.data.database.entity.TransactionEntity

/**
 * Shared holder for small lambdas used across several screens; [index] selects which one runs.
 * Index 28 is a list item key (index, transaction) -> transaction id; all others are
 * composable content invoked with a composer and its change flags.
 */
@Suppress("UNCHECKED_CAST")
class ComposableLambdaHolder(private val index: Int) : (Any?, Any?) -> Any? {
    /**
     * Both arguments are untyped and their meaning depends on index, so an argument of the wrong
     * type makes a cast throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (index == 28) {
            // The position is cast but never used, so the key depends only on the entity; for
            // example, (3, a transaction with id 42) returns 42.
            p1 as Int
            val entity = p2 as TransactionEntity
            return entity.id
        }
        // The lambda captures index, so Content draws the same branch each time this holder is
        // invoked.
        val content: @Composable () -> Unit = { Content(index) }
        (content as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
        // Unit is returned because the composable path has no value to give back.
        return Unit
    }
}

@Composable
private fun Content(index: Int) {
    // Several indices produce the same output: 0, 5 and 7 through 10 all draw the default drag
    // handle. Any index not listed here, including negatives and values above 28, reaches else and
    // draws the Add icon.
    when (index) {
        0 -> BottomSheetDefaults.DragHandle()
        1 -> Icon(
            SearchIcon.icon,
            "Search",
            tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
        )
        // This draws the same icon as 25, but its description is "Clear" rather than "Clear
        // search", which changes what accessibility services read aloud.
        2 -> Icon(
            CloseCircleIcon.closeCircleIcon,
            "Clear",
            tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
        )
        3 -> Icon(
            InformationIcon.informationIcon,
            "Info",
            Modifier.size(24.dp),
            tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
        )
        4 -> Text("Search currencies...")
        5 -> BottomSheetDefaults.DragHandle()
        6 -> Icon(EditIcon.icon, "Edit", Modifier.size(18.dp))
        7 -> BottomSheetDefaults.DragHandle()
        8 -> BottomSheetDefaults.DragHandle()
        9 -> BottomSheetDefaults.DragHandle()
        10 -> BottomSheetDefaults.DragHandle()
        11 -> Text("Merchant", fontWeight = FontWeight.SemiBold)
        12 -> Text("Description (Optional)", fontWeight = FontWeight.SemiBold)
        // A null content description marks the icon as decorative, so accessibility services skip
        // it; the same applies to 14, 16, 18, 20 and 21.
        13 -> Icon(DocumentText2Icon.documentText2Icon, null, Modifier.size(20.dp))
        14 -> Icon(VideoTimeIcon.icon, null, tint = MaterialTheme.colorScheme.primary)
        15 -> Text("Billing Cycle", fontWeight = FontWeight.SemiBold)
        16 -> Icon(VideoTimeIcon.icon, null, Modifier.size(20.dp))
        17 -> Text("Category", fontWeight = FontWeight.SemiBold)
        18 -> Icon(Icons.Rounded.KeyboardArrowDown, null)
        19 -> Text("Subcategory")
        // Unlike 1, 2, 24, 25 and 26, this branch and 21 tint at full onSurface opacity instead of
        // half.
        20 -> Icon(
            Wallet3Icon.icon,
            null,
            Modifier.size(16.dp),
            tint = MaterialTheme.colorScheme.onSurface
        )
        21 -> Icon(
            VideoTimeIcon.icon,
            null,
            Modifier.size(16.dp),
            tint = MaterialTheme.colorScheme.onSurface
        )
        22 -> Icon(Icons.Rounded.BugReport, "Report Issue")
        23 -> Icon(TrashIcon.icon, "Delete Selected", Modifier.size(18.dp))
        24 -> Icon(
            SearchIcon.icon,
            "Search",
            tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
        )
        25 -> Icon(
            CloseCircleIcon.closeCircleIcon,
            "Clear search",
            tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
        )
        26 -> Icon(
            Icons.Rounded.MoreHoriz,
            "Sort",
            tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
        )
        27 -> Icon(CloseCircleIcon.closeCircleIcon, "Clear category filter", Modifier.size(18.dp))
        else -> Icon(Icons.Rounded.Add, "Add Transaction or Subscription", Modifier.size(24.dp))
    }
}
