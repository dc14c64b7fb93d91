package app.chat

/**
 * UI state for the Chat UI.
 */
data class ChatUiState(
    val isLoading: Boolean = false,
    val error: String? = null
)
