/*
 * Feeds the chat screen with StateFlows built from stored messages, an in-memory welcome message,
 * the model state, a preference flag and a character-based size estimate. askQuestion wraps the
 * repository call with loading and error state in uiState. The init block syncs the repository's
 * model state with the disk check and launches two ChatStateCollector jobs, one collecting the
 * model state and one loading the welcome message; clearChat launches a third.
 */
package app.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mirelio.drarino.data.database.entity.ChatMessage
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.prefs.PreferencesRepository
import app.prefs.chatPreferenceEnabled
import repository.ChatRepository
import repository.ModelRepository
import repository.ModelState
import javax.inject.Inject

@HiltViewModel
class ChatViewModel @Inject constructor(
    internal val llmRepository: ChatRepository,
    internal val modelRepository: ModelRepository,
    userPreferencesRepository: PreferencesRepository
) : ViewModel() {
    /**
     * Holds the latest welcome message; sendMessage sets it and nothing here passes it to the DAO,
     * so it lives only in this flow.
     */
    private val pendingMessage = MutableStateFlow<ChatMessage?>(null)

    private val allMessages = llmRepository.chatDao.getAllMessages()

    /**
     * The pending welcome goes at index 0, ahead of the stored messages; with no pending message
     * the stored list passes through unchanged.
     */
    val messages = allMessages.combine(pendingMessage) { messages, pending ->
        if (pending != null) {
            listOf(pending) + messages
        } else {
            messages
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = emptyList()
    )

    /**
     * Starts from the disk check so the UI has a usable state before the repository flow first
     * emits.
     */
    val modelState = modelRepository.modelState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = if (modelRepository.isModelDownloaded()) ModelState.READY else ModelState.NOT_DOWNLOADED
    )

    internal val mutableUiState = MutableStateFlow(ChatUiState())
    val uiState: StateFlow<ChatUiState> = mutableUiState.asStateFlow()

    private val inputText = MutableStateFlow("")
    private val inputTextFlow = inputText.asStateFlow()

    val preferenceFlow = userPreferencesRepository.chatPreferenceEnabled.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = false
    )

    private val allMessagesIncludingSystem = llmRepository.chatDao.getAllMessagesIncludingSystem()
    private val allMessagesIncludingSystemState = allMessagesIncludingSystem.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = emptyList()
    )

    /**
     * Estimates size as one token per four characters, with integer division: 2000 stored
     * characters and 60 typed give 500 + 15 = 515, and 515 * 100 / 1280 yields 40 percent.
     */
    val combinedState: StateFlow<ChatContextStats> = allMessagesIncludingSystemState.combine(
        inputTextFlow
    ) { messages, input ->
        val messageTokens = messages.sumOf { it.message.length } / 4
        val inputTokens = input.length / 4
        val usedTokens = messageTokens + inputTokens
        ChatContextStats(messages.size, messageTokens, inputTokens, usedTokens, 1280, usedTokens * 100 / 1280)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = ChatContextStats(0, 0, 0, 0, 1280, 0)
    )

    init {
        val modelState = if (modelRepository.isModelDownloaded()) ModelState.READY else ModelState.NOT_DOWNLOADED
        modelRepository.mutableModelState.value = modelState

        modelRepository.isModelDownloaded()

        viewModelScope.launch {
            ChatStateCollector(variant = 0, viewModel = this@ChatViewModel).invokeSuspend()
        }

        viewModelScope.launch { ChatStateCollector(variant = 1, viewModel = this@ChatViewModel).invokeSuspend() }
    }

    suspend fun sendMessage() {
        val response = llmRepository.getWelcomeMessage()
        val message = ChatMessage(message = response, isUser = false, isSystemPrompt = false)
        pendingMessage.value = message
    }

    /**
     * Asks the model a question. The repository stores the question and the answer, so both show in
     * [messages]; a failure is shown as the error instead.
     */
    suspend fun askQuestion(question: String) {
        // Clearing the error at the start keeps a failure from an earlier question from showing
        // while this one runs.
        mutableUiState.value = mutableUiState.value.copy(isLoading = true, error = null)
        try {
            llmRepository.sendMessage(question)
            mutableUiState.value = mutableUiState.value.copy(isLoading = false)
        } catch (e: Exception) {
            // The exception's message becomes the error; if it has none, error stays null and only
            // loading ends.
            mutableUiState.value = mutableUiState.value.copy(isLoading = false, error = e.message)
        }
    }

    /** The text being typed, counted in [combinedState]. */
    fun updateInput(text: String) {
        inputText.value = text
    }

    /** Wipes the history and shows a fresh welcome message. */
    fun clearChat() {
        // The old welcome stays in pendingMessage until the new one replaces it, since the reset
        // job never sets it to null.
        viewModelScope.launch { ChatStateCollector(variant = 2, viewModel = this@ChatViewModel).invokeSuspend() }
    }
}
