package help

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The open-source licences, written from its caller (the graph's Licenses route). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HelpScreen(onBack: () -> Unit, modifier: Modifier? = null) {
    Scaffold(
        modifier = modifier ?: Modifier,
        topBar = {
            TopAppBar(
                title = { Text("Licenses") },
                navigationIcon = { TextButton(onClick = onBack) { Text("Back") } },
            )
        }
    ) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            listOf(
                "AndroidX and Jetpack Compose" to "Apache License 2.0",
                "Kotlin and kotlinx libraries" to "Apache License 2.0",
                "Dagger and Hilt" to "Apache License 2.0",
                "Ktor" to "Apache License 2.0",
                "PdfBox" to "Apache License 2.0",
                "Bouncy Castle" to "MIT License",
            ).forEach { (library, licence) ->
                Column {
                    Text(library, style = MaterialTheme.typography.titleMedium)
                    Text(licence, style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }
}
