package app.ui.compose2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.smsbalance.SmsScanViewModel

/**
 * The SMS settings, written from its Java caller (NavHostContent2's SmsSettings route): a scan of
 * the inbox now ([SmsScanViewModel.scheduleSmsScan]) and the messages no rule recognised.
 */
object ActionsBar {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun show(onBack: Function0<*>, onUnrecognizedSms: Function0<*>, modifier: Modifier?, isLoading: Boolean) {
        val viewModel: SmsScanViewModel = hiltViewModel()
        val state by viewModel.uiStateFlow.collectAsState()
        Scaffold(
            modifier = modifier ?: Modifier,
            topBar = {
                TopAppBar(
                    title = { Text("SMS settings") },
                    navigationIcon = { TextButton(onClick = { onBack() }) { Text("Back") } },
                )
            }
        ) { padding ->
            Column(
                Modifier.fillMaxSize().padding(padding).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Text("${state.totalReceivedMessages} messages read")
                OutlinedButton(onClick = viewModel::scheduleSmsScan, enabled = !state.isScanningSms, modifier = Modifier.fillMaxWidth()) {
                    Text("Scan SMS now")
                }
                OutlinedButton(onClick = { onUnrecognizedSms() }, modifier = Modifier.fillMaxWidth()) {
                    Text("Unrecognized SMS")
                }
            }
        }
    }
}
