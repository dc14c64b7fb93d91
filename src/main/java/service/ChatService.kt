package service

/**
 * The on-device language model the chat talks to.
 */
interface ChatService {
    fun isLoaded(): Boolean

    /** Loads the model file at [modelPath]; throws if it cannot be loaded. */
    suspend fun load(modelPath: String)

    /** Answers [prompt] with the loaded model. */
    suspend fun generateResponse(prompt: String): String
}
