package app.panels

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import notifications.NotificationsScreen

/** The graph's NotificationSettings route under its Java caller's name: the built notifications screen. */
object ContentPanel {
    @JvmStatic
    @Composable
    fun show(onBack: Function0<*>, modifier: Modifier?, isLoading: Boolean) {
        NotificationsScreen({ onBack() }, hiltViewModel(), isLoading)
    }
}
