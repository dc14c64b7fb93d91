package app.ui.compose

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Chat
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Widgets
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.balance.DashboardViewModel
import app.balance.BalanceUiState

/**
 * The home menu sheet's entries (written from HomeScreenContent's call): each closes the sheet
 * with a tap's haptic on [rootView] and then runs its action; the widgets entry opens the widget
 * sheet.
 */
@Composable
fun MenuContent(
    onSettings: () -> Unit,
    onChat: () -> Unit,
    rootView: View,
    onMore: () -> Unit,
    viewModel: DashboardViewModel,
    showSheet: MutableState<Boolean>,
    showWidgetSheet: MutableState<Boolean>,
    uiState: State<BalanceUiState>
) {
    fun pick(action: () -> Unit): () -> Unit = {
        rootView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        showSheet.value = false
        action()
    }
    Column(Modifier.fillMaxWidth().padding(bottom = 24.dp)) {
        MenuEntry(Icons.Filled.Widgets, "Customize widgets", pick { showWidgetSheet.value = true })
        MenuEntry(Icons.Filled.Chat, "Chat", pick(onChat))
        MenuEntry(Icons.Filled.List, "More", pick(onMore))
        MenuEntry(Icons.Filled.Settings, "Settings", pick(onSettings))
    }
}

@Composable
private fun MenuEntry(icon: ImageVector, label: String, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 24.dp, vertical = 14.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null)
        Spacer(Modifier.width(16.dp))
        Text(label, style = MaterialTheme.typography.bodyLarge)
    }
}
