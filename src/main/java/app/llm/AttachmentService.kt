package app.llm

import android.content.Context
import com.mirelio.drarino.data.database.entity.TransactionEntity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The files attached to a transaction (receipts), written from the transaction view model that
 * reads them: TransactionEntity.attachments holds their paths, comma-separated.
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
}
