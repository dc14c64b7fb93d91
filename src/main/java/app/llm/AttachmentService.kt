package app.llm

import android.content.Context
import java.io.File

/**
 * Glue: the files attached to transactions and subscriptions (paths inside the app's storage).
 * Only what the add screen calls.
 */
class AttachmentService(private val context: Context) {
    /** Deletes the attached file; a path that is already gone is left alone. */
    fun deleteAttachment(path: String) {
        File(path).delete()
    }
}
