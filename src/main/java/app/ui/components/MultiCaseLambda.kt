/*
 * One function object with behaviour picked by kind. Kinds 0 and 1 render a line of small text
 * built from the items. Kind 2 searches a character sequence for the earliest of the items, and
 * any other kind renders an "All Accounts" row. The rendering kinds treat their two arguments as a
 * composer and change flags and pass them through invokeComposable. Kind 2 instead reads them as
 * the text and a start index, and returns an index-to-length pair or null.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.rounded.AccountBalance
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class MultiCaseLambda(val items: List<String>, val kind: Int) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // kind is a val, so each instance always takes the same branch on every call.
        when (kind) {
            0 -> {
                return invokeComposable(p1, p2) {
                    // Plural by count: 1 item gives "1 file" and 3 give "3 files". An empty list
                    // gives "0 file", because only sizes above 1 add the s.
                    val text = "${items.size} file${if (items.size > 1) "s" else ""}"
                    Text(
                        text,
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
            }
            1 -> {
                return invokeComposable(p1, p2) {
                    // [a, b] becomes "a • b", and an empty list gives an empty string.
                    val text = items.joinToString(" \u2022 ")
                    Text(
                        text,
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.85f)
                    )
                }
            }
            2 -> {
                // Finds the first of the items occurring at or after the start index,
                // returning its index and length
                val q = p1 as CharSequence
                var start = p2 as Int
                // With exactly one item, indexOf searches from start as given. The scan below
                // handles zero or two-plus items.
                if (items.size == 1) {
                    val item = items.single()
                    val index = q.indexOf(item, start, ignoreCase = false)
                    return if (index >= 0) index to item.length else null
                }
                // A negative start is clamped to 0. A start past q.length gives an empty
                // progression, so the scan is skipped and null is returned.
                start = if (start < 0) 0 else start
                // The closed range runs up to q.length, one past the last character, so an empty
                // item can still match at the end. For q = "ab", indices 0, 1 and 2 are tried.
                val range2 = IntProgression.fromClosedRange(start, q.length, 1)
                run {
                    // Both branches run the same scan. The check only splits on whether q is a
                    // String.
                    if (q is String) {
                        val first = range2.first
                        val last = range2.last
                        val step = range2.step
                        var index = first
                        // The step is always 1 here, so this only checks that start is at most
                        // last.
                        if (if (step > 0) index <= last else index >= last) {
                            do {
                                // At each index the items are tried in list order, so the earliest
                                // position wins, and at a tie the earlier item wins. For items
                                // [ab, a] and q = "xab", index 0 fails and index 1 returns 1 to 2.
                                items.firstOrNull { item ->
                                    item.regionMatches(
                                        0,
                                        q,
                                        index,
                                        item.length,
                                        ignoreCase = false
                                    )
                                }?.let { return index to it.length }
                                // Breaking on last before stepping stops index from going past the
                                // end of the range.
                                if (index == last) break
                                index += step
                            } while (true)
                        }
                    } else {
                        val first = range2.first
                        val last = range2.last
                        val step = range2.step
                        var index = first
                        if (if (step > 0) index <= last else index >= last) {
                            do {
                                items.firstOrNull { item ->
                                    item.regionMatches(
                                        0,
                                        q,
                                        index,
                                        item.length,
                                        ignoreCase = false
                                    )
                                }?.let { return index to it.length }
                                if (index == last) break
                                index += step
                            } while (true)
                        }
                    }
                }
                // Reached when no item matched at any index from start on, including when items is
                // empty.
                return null
            }
            else -> {
                return invokeComposable(p1, p2) {
                    val text = "All Accounts"
                    Row(
                        modifier = Modifier.padding(16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(Icons.Rounded.AccountBalance, contentDescription = null)
                        Spacer(modifier = Modifier.width(16.dp))
                        // The weighted text takes the leftover width, which pushes any trailing
                        // icon to the row's end.
                        Text(
                            text,
                            modifier = Modifier.weight(1f),
                            fontWeight = FontWeight.SemiBold
                        )
                        // The check mark shows only when items is empty.
                        if (items.isEmpty()) {
                            Icon(
                                Icons.Default.Check,
                                contentDescription = null,
                                tint = MaterialTheme.colorScheme.primary
                            )
                        }
                    }
                }
            }
        }
    }

    // Runs a composable block with the composer and change flags this function was called with
    @Suppress("UNCHECKED_CAST")
    private fun invokeComposable(composer: Any?, changed: Any?, block: @Composable () -> Unit): Any? {
        (block as (Composer, Int) -> Unit).invoke(composer as Composer, changed as Int)
        // Always returns Unit, whatever the block emits.
        return Unit
    }
}
