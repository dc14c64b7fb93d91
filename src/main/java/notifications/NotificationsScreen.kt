package notifications

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.SectionHeader
import app.ui.lambdas.SettingsToggleItem

/**
 * The notification settings: the alerts and daily reminder switches, the new-transactions scan
 * reminder, and one switch per active subscription's payment reminder. Each switch goes through
 * [NotificationViewModel], which stores it and reschedules the reminder alarm.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationsScreen(onNavigateBack: () -> Unit, viewModel: NotificationViewModel, isLoading: Boolean) {
    val notificationsEnabled by viewModel.notificationsEnabled.collectAsState()
    val remindersEnabled by viewModel.remindersEnabled.collectAsState()
    val scanReminderEnabled by viewModel.scanReminderEnabled.collectAsState()
    val disabledIds by viewModel.disabledSubscriptionIds.collectAsState()
    val subscriptions by viewModel.subscriptions.collectAsState()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Notifications") },
                navigationIcon = { TextButton(onClick = onNavigateBack) { Text("Back") } },
            )
        }
    ) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            SectionHeader(title = "General") {
                SettingsToggleItem("Transaction alerts", notificationsEnabled, viewModel::setNotificationsEnabled)
                SettingsToggleItem("Daily reminder", remindersEnabled, viewModel::setRemindersEnabled)
                SettingsToggleItem("Scan reminder", scanReminderEnabled, viewModel::setScanReminderEnabled)
            }
            if (subscriptions.isNotEmpty()) {
                SectionHeader(title = "Subscription reminders") {
                    subscriptions.forEach { subscription ->
                        SettingsToggleItem(subscription.merchantName, subscription.id.toString() !in disabledIds) {
                            viewModel.setSubscriptionNotificationEnabled(subscription.id, it)
                        }
                    }
                }
            }
        }
    }
}
