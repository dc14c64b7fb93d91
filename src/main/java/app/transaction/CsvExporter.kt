package app.transaction

import android.content.Context
import com.mirelio.drarino.data.database.entity.TransactionEntity
import java.io.File
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Writes transactions to a CSV file (one header line, one line per transaction) in the app's
 * cache, ready to be shared as "text/csv".
 */
class CsvExporter(private val context: Context) {

    suspend fun exportTransactions(transactions: List<TransactionEntity>): File = withContext(Dispatchers.IO) {
        val dir = File(context.cacheDir, "exports").apply { mkdirs() }
        val file = File(dir, "drarino_transactions_" + LocalDateTime.now().format(FILE_STAMP) + ".csv")
        file.bufferedWriter().use { out ->
            out.write(HEADER.joinToString(","))
            out.write("\n")
            transactions.forEach { txn ->
                val fields = listOf(
                    txn.dateTime.format(DATE_TIME), txn.merchantName, txn.category, txn.subcategory ?: "",
                    txn.transactionType.name, txn.amount.toPlainString(), txn.currency, txn.bankName ?: "",
                    txn.accountNumber ?: "", txn.description ?: ""
                )
                out.write(fields.joinToString(",") { escape(it) })
                out.write("\n")
            }
        }
        file
    }

    /** A field holding a comma, quote or line break is quoted, with its quotes doubled. */
    private fun escape(field: String): String =
        if (field.any { it == ',' || it == '"' || it == '\n' || it == '\r' }) "\"" + field.replace("\"", "\"\"") + "\"" else field

    private companion object {
        val HEADER = listOf("Date", "Merchant", "Category", "Subcategory", "Type", "Amount", "Currency", "Bank", "Account", "Description")
        val DATE_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val FILE_STAMP: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss")
    }
}
