package app.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity

/**
 * Glue written from its caller (the graph's kind 9, the onboarding's account list): shown while
 * several accounts are selected, it merges them into the main account ([mainAccountId]) through
 * [onMerge], which gets the first selected account that is not the main one.
 */
@Composable
fun SelectionActionsItem(mainAccountId: String, selectedIds: Set<*>, accounts: List<*>, onMerge: Function1<*, *>) {
    Row(
        Modifier.fillMaxWidth().padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text("${selectedIds.size} selected")
        Button(onClick = {
            val source = accounts.map { it as AccountBalanceEntity }
                .firstOrNull { "${it.bankName}_${it.accountLast4}".let { key -> key in selectedIds && key != mainAccountId } }
            @Suppress("UNCHECKED_CAST")
            if (source != null) (onMerge as (Any?) -> Any?)(source)
        }) { Text("Merge") }
    }
}
