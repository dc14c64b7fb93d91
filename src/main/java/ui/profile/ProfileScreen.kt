package ui.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import java.math.BigDecimal
import ui.composables.ComposeContentBlock

/**
 * The profile, written from its caller (the graph's Profile route): the name the user goes by
 * (edited through [ProfileViewModel.updateName], stored by [ProfileViewModel.saveProfile]) and the
 * summary the view model gathers: the financial overview (balance, subscriptions, this month's
 * spending and income) and the number of accounts.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileScreen(onBack: () -> Unit, modifier: Modifier? = null, viewModel: ProfileViewModel = hiltViewModel()) {
    val state by viewModel.uiState.collectAsState()
    Scaffold(
        modifier = modifier ?: Modifier,
        topBar = {
            TopAppBar(
                title = { Text("Profile") },
                navigationIcon = { TextButton(onClick = onBack) { Text("Back") } },
            )
        }
    ) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            OutlinedTextField(
                value = state.smsSyncState.text ?: "",
                onValueChange = viewModel::updateName,
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Name") },
            )
            Button(onClick = viewModel::saveProfile, modifier = Modifier.fillMaxWidth()) { Text("Save") }
            state.message?.let { Text(it, color = MaterialTheme.colorScheme.primary) }
            // The financial overview: net worth, upcoming subscriptions, this month's expense and income.
            Card(Modifier.fillMaxWidth(), content = ComposeContentBlock(
                state.subscriptionCount, 4, state.totalBalance ?: BigDecimal.ZERO, state.monthSpending ?: BigDecimal.ZERO, state.monthIncome ?: BigDecimal.ZERO,
            ) as @Composable ColumnScope.() -> Unit)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text("Accounts", style = MaterialTheme.typography.bodyLarge)
                Text(state.accountCount.toString(), style = MaterialTheme.typography.bodyLarge)
            }
        }
    }
}

/**
 * One tile of the overview card ([ui.composables.ComposeContentBlock]'s last kind): [icon] tinted
 * [iconColor] in a [containerColor] circle, beside [label] over [value]; drawn with the composer of
 * the card's content.
 */
@Suppress("UNCHECKED_CAST")
fun financialItem(label: String, value: String, icon: ImageVector, iconColor: Color, containerColor: Color, modifier: Modifier, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        Row(modifier.padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.size(36.dp).background(containerColor, CircleShape), contentAlignment = Alignment.Center) {
                Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = iconColor)
            }
            Column {
                Text(label, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                Text(value, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            }
        }
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
