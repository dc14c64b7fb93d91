@file:JvmName("ChatMessageBubble")

package app.chat

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mirelio.drarino.data.database.entity.ChatMessage

/**
 * One chat message, written from its callers (the chat screen's list, the pending reply of the
 * chat list and the restart lambda `material3/internal/f_2`, which calls it as
 * `ChatMessageBubble.MessageBubble`):
 * the user's messages on the primary container, the model's on the surface; while the model is
 * still thinking ([isAiThinking]) a progress bar runs under the text.
 */
@JvmName("MessageBubble")
@Composable
fun ChatMessageBubble(message: ChatMessage, isAiThinking: Boolean = false) {
    Card(
        colors = CardDefaults.cardColors(
            containerColor = if (message.isUser) MaterialTheme.colorScheme.primaryContainer
            else MaterialTheme.colorScheme.surfaceContainerHigh
        ),
        modifier = Modifier.fillMaxWidth(),
    ) {
        Column(Modifier.padding(12.dp)) {
            Text(message.message)
            if (isAiThinking) {
                LinearProgressIndicator(Modifier.fillMaxWidth().padding(top = 8.dp))
            }
        }
    }
}
