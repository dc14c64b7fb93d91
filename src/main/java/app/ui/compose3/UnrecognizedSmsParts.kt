package app.ui.compose3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.graphics.AccountMenuState
import com.mirelio.drarino.data.database.entity.UnrecognizedSmsEntity
import dev.chrisbanes.haze.haze
import dev.chrisbanes.haze.hazeEffect
import java.time.format.DateTimeFormatter

/*
 * The unrecognised-SMS screen's parts its screen function calls: the collapsing top bar, the list
 * and one message's row.
 */

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UnrecognizedSmsTopBar(
    scrollBehaviorSmall: TopAppBarScrollBehavior,
    scrollBehaviorLarge: TopAppBarScrollBehavior,
    effectsState: AccountMenuState,
    onNavigateBack: () -> Unit
) {
    LargeTopAppBar(
        title = { Text("Unrecognized SMS") },
        modifier = Modifier.hazeEffect(effectsState),
        navigationIcon = {
            IconButton(onClick = onNavigateBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
            }
        },
        scrollBehavior = scrollBehaviorLarge
    )
}

/** The messages, newest first as the table gives them; an empty list says so. */
@Composable
fun UnrecognizedSmsContent(
    modifier: Modifier,
    paddingValues: PaddingValues,
    effectsState: AccountMenuState,
    unrecognizedSms: List<UnrecognizedSmsEntity>,
    viewModel: UnrecognizedSmsViewModel,
    visible: Boolean,
    showDialog: Boolean,
    onDeleteClick: (UnrecognizedSmsEntity) -> Unit
) {
    if (unrecognizedSms.isEmpty()) {
        Box(modifier.fillMaxSize().padding(paddingValues), contentAlignment = Alignment.Center) {
            Text("No unrecognized SMS", style = MaterialTheme.typography.bodyLarge)
        }
        return
    }
    LazyColumn(
        modifier = modifier.fillMaxSize().haze(effectsState),
        contentPadding = paddingValues,
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        items(unrecognizedSms, key = { it.id }) { sms ->
            UnrecognizedSmsItem(
                item = sms,
                onMarkAsReported = { viewModel.reportSms(sms) },
                onDeleteClick = { onDeleteClick(sms) }
            )
        }
    }
}

@Composable
fun UnrecognizedSmsItemContent(
    item: UnrecognizedSmsEntity,
    onMarkAsReported: () -> Unit,
    onDeleteClick: () -> Unit
) {
    Text(item.sender, style = MaterialTheme.typography.titleMedium)
    Text(item.receivedAt.format(DateTimeFormatter.ofPattern("dd MMM yyyy, HH:mm")), style = MaterialTheme.typography.bodySmall)
    Text(item.smsBody, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(vertical = 8.dp))
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        if (item.reported) {
            Text("Reported", style = MaterialTheme.typography.labelLarge, modifier = Modifier.padding(12.dp))
        } else {
            TextButton(onClick = onMarkAsReported) { Text("Report") }
        }
        TextButton(onClick = onDeleteClick) { Text("Delete") }
    }
}
