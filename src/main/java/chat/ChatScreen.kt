package chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import app.chat.ChatMessageBubble
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.chat.ChatViewModel
import kotlinx.coroutines.launch

/**
 * The chat with the on-device model, written from its caller (the graph's Chat route): the
 * messages ([ChatViewModel.messages], the welcome message first), the error of the last question,
 * and a field whose question [ChatViewModel.askQuestion] sends. Clearing wipes the history.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatScreen(viewModel: ChatViewModel? = null, onBack: () -> Unit, modifier: Modifier? = null) {
    val chatViewModel = viewModel ?: hiltViewModel()
    val messages by chatViewModel.messages.collectAsState()
    val uiState by chatViewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    val input = remember { mutableStateOf("") }
    Scaffold(
        modifier = (modifier ?: Modifier).imePadding(),
        topBar = {
            TopAppBar(
                title = { Text("Chat") },
                navigationIcon = { TextButton(onClick = onBack) { Text("Back") } },
                actions = { TextButton(onClick = chatViewModel::clearChat) { Text("Clear") } },
            )
        }
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp)) {
            LazyColumn(Modifier.weight(1f).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                items(messages, key = { it.id }) { message -> ChatMessageBubble(message) }
            }
            uiState.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(
                    value = input.value,
                    onValueChange = { input.value = it; chatViewModel.updateInput(it) },
                    modifier = Modifier.weight(1f),
                    placeholder = { Text("Ask about your spending") },
                )
                Button(
                    onClick = {
                        val question = input.value.trim()
                        input.value = ""
                        chatViewModel.updateInput("")
                        scope.launch { chatViewModel.askQuestion(question) }
                    },
                    enabled = input.value.isNotBlank() && !uiState.isLoading,
                    modifier = Modifier.padding(start = 8.dp),
                ) { Text("Send") }
            }
        }
    }
}
