package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.work.WorkInfo
import app.graphics.AccountMenuState
import graphics.stateEffect

/**
 * Glue written from its caller (the nav host's overlay): while [enabled] and a scan's [workInfo]
 * is known, a card with the scan's state and progress, a cancel button while it runs
 * ([onCancel]) and a dismiss button once it has finished ([onDismiss]). With [blurEffects] the
 * card is a frosted surface over the screens ([hazeState]).
 */
@Composable
fun WorkStatusCard(
    modifier: Modifier?,
    enabled: Boolean,
    workInfo: WorkInfo?,
    onCancel: () -> Unit,
    onDismiss: () -> Unit,
    blurEffects: Boolean,
    hazeState: AccountMenuState,
) {
    if (!enabled || workInfo == null) return
    val container = MaterialTheme.colorScheme.surfaceContainerHigh
    val cardModifier = (modifier ?: Modifier).fillMaxWidth().padding(16.dp).navigationBarsPadding()
    Card(
        modifier = if (blurEffects) cardModifier.stateEffect(hazeState) { container } else cardModifier,
        colors = CardDefaults.cardColors(containerColor = if (blurEffects) Color.Transparent else container),
    ) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            val running = !workInfo.state.isFinished
            Text(if (running) "Scanning SMS" else "SMS scan ${workInfo.state.name.lowercase()}", style = MaterialTheme.typography.titleSmall)
            if (running) LinearProgressIndicator(Modifier.fillMaxWidth())
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                if (running) TextButton(onClick = onCancel) { Text("Cancel") }
                else TextButton(onClick = onDismiss) { Text("Dismiss") }
            }
        }
    }
}
