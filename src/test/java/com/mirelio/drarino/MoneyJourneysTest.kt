package com.mirelio.drarino

import app.repository.CategoryRepository
import app.repository.TransactionRepository
import com.mirelio.drarino.ViewModelHost.component
import com.mirelio.drarino.ViewModelHost.get
import com.mirelio.drarino.data.database.DrarinoDatabase
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import com.mirelio.drarino.data.database.entity.CategoryEntity
import com.mirelio.drarino.data.database.entity.TransactionEntity
import com.mirelio.drarino.data.database.entity.TransactionType
import com.mirelio.drarino.receiver.SmsPipelineTest.Companion.receiveSms
import com.mirelio.drarino.receiver.SmsPipelineTest.Companion.deliverPdu
import currency.ExchangeRateProvider
import exchangerate.ExchangeRateServer
import java.io.File
import java.math.BigDecimal
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The money jobs from the app's start: adding, an SMS arriving, filtering the list, a converted amount. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class MoneyJourneysTest {

    private val app = LaunchedApp()
    private var onStop: () -> Unit = {}

    @After
    fun reset() {
        app.stopAndReset()
        onStop()
    }

    private val db get() = component.database.get() as DrarinoDatabase

    private fun seed(vararg transactions: TransactionEntity) = runBlocking { db.transactionDao().insertTransactions(transactions.toList()) }

    private fun tx(merchant: String, amount: String, type: TransactionType = TransactionType.EXPENSE, currency: String = "INR",
                   at: LocalDateTime = LocalDateTime.now()) =
        TransactionEntity(amount = BigDecimal(amount), merchantName = merchant, category = "Other", transactionType = type,
            dateTime = at, bankName = "HDFC", accountNumber = "1234", currency = currency, transactionHash = merchant)


    /** Home -> Add, the amount on the pad, a category and a merchant, Save, twice in a row: home lists both, and they are stored. */
    @Test
    fun addedTransactionsShowOnHome() {
        runBlocking { get<CategoryRepository>(component.categoryRepository).categoryDao.insertCategory(CategoryEntity(name = "Snacks", color = "#FF0000")) }
        runBlocking { db.accountBalanceDao().insertBalance(AccountBalanceEntity(bankName = "Axis", accountLast4 = "1234", balance = BigDecimal("500"), timestamp = LocalDateTime.now().minusMinutes(1))) }
        val host = app.startAtHome()
        for ((amount, merchant) in listOf("42" to "Corner Shop", "7" to "Tea Stall")) {
            host.click("Add").awaitText("Save Transaction").click("₹")
            amount.forEach { host.click(it.toString()) }
            host.click("Done").awaitText("Snacks").click("Snacks").type("Merchant", merchant)
            // The first is paid from an account picked in the account sheet.
            if (amount == "42") host.click("Account: none").awaitText("Select Account").click("Axis ••1234").awaitText("Account: Axis ••1234")
            host.click("Save Transaction").awaitGone("Save Transaction").awaitText("Recent transactions").awaitText(merchant)
        }
        val saved = runBlocking { get<TransactionRepository>(component.transactionRepository).getAllTransactions().first() }
        assertEquals(listOf(BigDecimal("42"), BigDecimal("7")), saved.sortedBy { it.id }.map { it.amount })
        assertEquals(listOf("Snacks", "Snacks"), saved.map { it.category })
        assertEquals(listOf("Axis", null), saved.sortedBy { it.id }.map { it.bankName })
        assertEquals(setOf("Corner Shop", "Tea Stall"), saved.map { it.merchantName }.toSet())
    }

    /** A bank SMS delivered to the app's receiver is in the list that home's "See all" opens. */
    @Test
    fun aReceivedBankSmsShowsInTheTransactions() {
        val host = app.startAtHome()
        receiveSms(deliveredNow("KBANK", "Rs. 1,250.00 debited from A/c XX1234 to TASTYCART PVT LTD on " +
            LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yy")) + ". Avl Bal Rs. 10,500.50"))
        host.click("See all").awaitGone("Recent transactions").awaitText("TASTYCART")
    }

    /** [deliverPdu]'s PDU with the service centre's time stamp (7 semi-octets after PID and DCS) set to now, in UTC. */
    private fun deliveredNow(sender: String, body: String): ByteArray {
        val pdu = deliverPdu(sender, body)
        val now = ZonedDateTime.now(ZoneOffset.UTC)
        val at = 4 + (sender.length * 7 + 7) / 8 + 2
        listOf(now.year % 100, now.monthValue, now.dayOfMonth, now.hour, now.minute, now.second, 0).forEachIndexed { i, v ->
            pdu[at + i] = ((v % 10) shl 4 or (v / 10)).toByte()
        }
        return pdu
    }

    /** On the list from home, a search and then the period narrow what is shown. */
    @Test
    fun searchAndPeriodNarrowTheTransactionList() {
        seed(tx("Grocer", "300"), tx("Salary", "5000", TransactionType.INCOME),
            tx("Old rent", "900", at = LocalDateTime.now().withDayOfMonth(1).minusDays(3)))
        val host = app.startAtHome().click("See all").awaitGone("Recent transactions").awaitText("Grocer").awaitText("Salary")
        assertFalse("Old rent" in host.texts())
        host.type("Search transactions", "Groc").awaitGone("Salary").awaitText("Grocer")
        host.click("Clear search").click("Last Month").awaitText("Old rent").awaitGone("Grocer")
        assertFalse("Salary" in host.texts())
    }

    /** A dollar transaction opened from home's recent list shows its amount in rupees, at the stand-in server's rate. */
    @Test
    fun aForeignTransactionOpenedFromHomeShowsItsConvertedAmount() {
        var dir: File? = File(System.getProperty("user.dir")).absoluteFile
        while (dir != null && !File(dir, "stubs/exchangerate/rates.properties").isFile) dir = dir.parentFile
        val server = ExchangeRateServer.start(0, File(dir, "stubs/exchangerate/rates.properties").toPath())
        System.setProperty(ExchangeRateProvider.BASE_URL_PROPERTY, "http://${server.address.hostString}:${server.address.port}")
        onStop = { server.stop(0); System.clearProperty(ExchangeRateProvider.BASE_URL_PROPERTY) }
        seed(tx("Diner", "10", currency = "USD"))
        app.startAtHome().awaitText("Diner").click("Diner").awaitText("Transaction Details").awaitText("≈ ₹832.00")
    }

    /** An account hidden in Manage accounts has left home's accounts on the way back. */
    @Test
    fun anAccountHiddenInManageAccountsLeavesHome() {
        runBlocking { db.accountBalanceDao().insertBalance(AccountBalanceEntity(bankName = "AXIS", accountLast4 = "1111", balance = BigDecimal("200"), timestamp = LocalDateTime.now())) }
        val host = app.startAtHome().awaitText("AXIS").click("Settings").awaitText("Manage accounts")
        host.click("Manage accounts").awaitText("Manage Accounts").awaitText("Account options").click("Account options").click("Hide").awaitText("Hidden Accounts (1)")
        host.back().awaitText("Manage accounts").back().awaitText("Recent transactions").awaitGone("AXIS")
    }

    /** A transaction's amount edited from its detail keeps a typed decimal point on the way to a decimal amount, and is stored. */
    @Test
    fun aTransactionsAmountIsEditedToADecimalOnItsDetail() {
        seed(tx("Grocer", "300"))
        val host = app.startAtHome().awaitText("Grocer").click("Grocer").awaitText("Transaction Details").click("Edit").awaitText("Amount")
        host.type("300", "12.").awaitText("12.").type("12.", "12.5").click("Save").awaitText("₹12.50")
        assertEquals(BigDecimal("12.5"), runBlocking { db.transactionDao().getAllTransactions().first().single().amount })
    }
}
