package repository

import android.content.Context
import android.os.Environment
import java.io.File

/**
 * Where the downloaded on-device model lives.
 */
class ChatLocalSource(private val context: Context) {
    val modelFile: File
        get() = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), MODEL_FILE_NAME)

    /** A file of at least the expected size counts as a complete download. */
    fun isModelDownloaded(): Boolean = modelFile.exists() && modelFile.length() >= MIN_MODEL_BYTES

    companion object {
        const val MODEL_FILE_NAME = "qwen2.5-1.5b-instruct.task"
        const val MIN_MODEL_BYTES = 1_530_083_072L
    }
}
