package app.llm

import android.content.Context
import com.mirelio.drarino.data.database.entity.TransactionEntity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The files attached to transactions and subscriptions (receipts, paths inside the app's storage),
 * written from the view models that use them: TransactionEntity.attachments holds their paths,
 * comma-separated.
 */
class AttachmentService(private val context: Context) {

    /** The stored paths, blanks dropped. */
    fun parse(raw: String): List<String> = raw.split(",").map { it.trim() }.filter { it.isNotEmpty() }

    /** The transaction's attachments whose files still exist; a relative path is under filesDir. */
    suspend fun loadAttachments(transaction: TransactionEntity): List<String> = withContext(Dispatchers.IO) {
        parse(transaction.attachments).filter { path ->
            val file = File(path)
            (if (file.isAbsolute) file else File(context.filesDir, path)).exists()
        }
    }

    /** Deletes the attached file; a path that is already gone is left alone. */
    fun deleteAttachment(path: String) {
        File(path).delete()
    }
}
