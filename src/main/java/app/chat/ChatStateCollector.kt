/*
 * Runs one of three suspend jobs for a ChatViewModel, chosen by variant: 0 collects the model
 * state, 1 loads the welcome message, and any other value wipes the stored messages first.
 */
package app.chat

/**
 * Coroutine bodies launched for [ChatViewModel]; [variant] selects which one runs.
 */
internal class ChatStateCollector(
    private val variant: Int,
    private val viewModel: ChatViewModel,
) {
    suspend fun invokeSuspend() {
        when (variant) {
            0 -> viewModel.modelRepository.modelState.collect { }
            1 -> viewModel.sendMessage()
            else -> {
                viewModel.llmRepository.chatDao.deleteAllMessages()
                viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(error = null)
                viewModel.sendMessage()
            }
        }
    }
}
