package app.llm

import android.content.Context
import com.google.mediapipe.tasks.genai.llminference.LlmInference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import service.ChatService

/**
 * Holds the MediaPipe LLM engine: [load] builds it from a model file through [ModelInitAction],
 * and [generateResponse] runs a prompt through it.
 */
open class ContentInfo(@JvmField val context: Context) : ChatService {
    @JvmField
    var inference: LlmInference? = null

    override fun isLoaded(): Boolean = inference != null

    @Suppress("UNCHECKED_CAST")
    override suspend fun load(modelPath: String) {
        withContext(Dispatchers.IO, ModelInitAction(modelPath, this, null) as suspend CoroutineScope.() -> Result<Unit>).getOrThrow()
    }

    override suspend fun generateResponse(prompt: String): String = withContext(Dispatchers.Default) {
        val engine = checkNotNull(inference) { "Model not loaded" }
        engine.generateResponse(prompt)
    }
}
