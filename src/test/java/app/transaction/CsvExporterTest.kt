package app.transaction

import com.mirelio.drarino.data.database.entity.TransactionEntity
import com.mirelio.drarino.data.database.entity.TransactionType
import java.math.BigDecimal
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CsvExporterTest {
    @Test
    fun writesAHeaderAndOneQuotedLinePerTransaction() = runBlocking {
        val at = LocalDateTime.of(2025, 3, 1, 9, 30)
        val transactions = listOf(
            TransactionEntity(amount = BigDecimal("1E+3"), merchantName = "Rent", category = "Housing",
                transactionType = TransactionType.EXPENSE, dateTime = at, bankName = "HDFC", accountNumber = "1234"),
            TransactionEntity(amount = BigDecimal("25.50"), merchantName = "Joe's \"Diner\", Main St", category = "Food",
                subcategory = "Dining", transactionType = TransactionType.EXPENSE, dateTime = at, description = "line1\nline2")
        )
        val file = CsvExporter(RuntimeEnvironment.getApplication()).exportTransactions(transactions)
        assertEquals(
            "Date,Merchant,Category,Subcategory,Type,Amount,Currency,Bank,Account,Description\n" +
                "2025-03-01 09:30:00,Rent,Housing,,EXPENSE,1000,INR,HDFC,1234,\n" +
                "2025-03-01 09:30:00,\"Joe's \"\"Diner\"\", Main St\",Food,Dining,EXPENSE,25.50,INR,,,\"line1\nline2\"\n",
            file.readText()
        )
    }
}
