package app.topbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/**
 * The About screen, written from its Java caller (NavHostContent2's About route): the app's name
 * and version, and the licences and developer options it opens.
 */
object TopBarHost {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun show(onBack: Function0<*>, onLicenses: Function0<*>, onDeveloperOptions: Function0<*>, modifier: Modifier?, isLoading: Boolean) {
        val context = LocalContext.current
        val version = runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull()
        Scaffold(
            modifier = modifier ?: Modifier,
            topBar = {
                TopAppBar(
                    title = { Text("About") },
                    navigationIcon = { TextButton(onClick = { onBack() }) { Text("Back") } },
                )
            }
        ) { padding ->
            Column(
                Modifier.fillMaxSize().padding(padding).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Text("Drarino", style = MaterialTheme.typography.headlineSmall)
                version?.let { Text("Version $it") }
                OutlinedButton(onClick = { onLicenses() }, modifier = Modifier.fillMaxWidth()) { Text("Licenses") }
                OutlinedButton(onClick = { onDeveloperOptions() }, modifier = Modifier.fillMaxWidth()) { Text("Developer options") }
            }
        }
    }
}
