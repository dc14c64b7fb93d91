package app.ui.lambdas

import android.app.Activity
import android.content.Intent
import android.net.Uri
import applock.AppLockViewModel
import biometric.BiometricAuthManager
import com.mirelio.drarino.ScreenHost
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import org.robolectric.Shadows.shadowOf
import repository.AppLockRepository
import app.backup.BackupDataCollector
import app.backup.BackupRestoreSteps
import app.repository.AccountBalanceRepository
import app.repository.TransactionRepository
import app.rule.RuleRepository
import app.rule.mapping.RuleEngine
import app.settingsui.ViewModelTestSupport
import app.settingsui.ViewModelTestSupport.app
import app.settingsui.ViewModelTestSupport.awaitUntil
import app.settingsui.ViewModelTestSupport.component
import com.mirelio.drarino.data.database.DrarinoDatabase
import com.mirelio.drarino.data.database.entity.TransactionEntity
import com.mirelio.drarino.data.database.entity.TransactionType
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font
import java.io.File
import java.math.BigDecimal
import java.time.LocalDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataManagementViewModelTest {
    private val db get() = component.database.get() as DrarinoDatabase
    private fun transactions() = runBlocking { db.transactionDao().getAllTransactions().first() }

    @After
    fun reset() = ViewModelTestSupport.reset()

    private fun viewModel() = DataManagementViewModel(
        app, component.backupRestoreSteps.get() as BackupRestoreSteps, component.backupDataCollector.get() as BackupDataCollector,
        component.transactionRepository.get() as TransactionRepository, component.accountBalanceRepository.get() as AccountBalanceRepository,
        component.ruleRepository.get() as RuleRepository, component.ruleEngine.get() as RuleEngine
    )

    private fun statement(vararg lines: String): Uri {
        val file = File(app.cacheDir, "statement.pdf")
        PDFBoxResourceLoader.init(app)
        PDDocument().use { doc ->
            val page = PDPage().also { doc.addPage(it) }
            PDPageContentStream(doc, page).use { text ->
                text.beginText()
                text.setFont(PDType1Font.HELVETICA, 10f)
                text.newLineAtOffset(40f, 740f)
                for (line in lines) {
                    text.showText(line)
                    text.newLineAtOffset(0f, -14f)
                }
                text.endText()
            }
            doc.save(file)
        }
        return Uri.fromFile(file)
    }

    @Test
    fun aPdfStatementBecomesTransactionsOnceOnly() {
        val uri = statement(
            "GPay transaction statement",
            "01 Jan, 2024 Paid to Blue Cafe Rs.250.00",
            "10:30 AM UPI Transaction ID: 400112345678",
            "Paid by HDFC Bank 1234",
            "02 Jan, 2024 Received from Asha Rs.1,000",
            "09:15 PM UPI Transaction ID: 400212345679",
            "Credited to HDFC Bank 1234"
        )
        val vm = viewModel()
        vm.processPdf(uri)
        awaitUntil { vm.uiState.value.pdfAnalysisResult != null || vm.uiState.value.pdfProcessingError != null }
        val analysis = vm.uiState.value.pdfAnalysisResult!!
        assertEquals(2, analysis.transactionCount)
        assertEquals(listOf("1234"), analysis.accountMatches.map { it.last4 })

        vm.importPdfTransactions()
        awaitUntil { vm.uiState.value.pdfAnalysisResult == null && !vm.uiState.value.isPdfProcessing }
        assertTrue(vm.uiState.value.hasNewAccountsCreated)
        val saved = transactions().sortedBy { it.dateTime }
        assertEquals(listOf("Blue Cafe", "Asha"), saved.map { it.merchantName })
        assertEquals(listOf(TransactionType.EXPENSE, TransactionType.INCOME), saved.map { it.transactionType })
        assertEquals(BigDecimal("1000"), saved[1].amount)
        assertEquals("1234", saved[0].accountNumber)

        // The same statement again adds nothing.
        vm.processPdf(uri)
        awaitUntil { vm.uiState.value.pdfAnalysisResult != null }
        vm.importPdfTransactions()
        awaitUntil { vm.uiState.value.importExportMessage == "Successfully imported 0 transactions from PDF!" }
        assertEquals(2, transactions().size)
    }

    @Test
    fun aPdfPickedOnTheScreenGoesToTheChosenAccount() {
        runBlocking {
            (component.accountBalanceRepository.get() as AccountBalanceRepository).insertBalance(
                AccountBalanceEntity(bankName = "ICICI Bank", accountLast4 = "9999", balance = BigDecimal.TEN, timestamp = LocalDateTime.now()))
        }
        val vm = viewModel()
        val lock = AppLockViewModel(component.appLockRepository.get() as AppLockRepository,
            component.biometricAuthManager.get() as BiometricAuthManager)
        val screen = ScreenHost.show { DataPrivacyScreen({}, {}, vm, lock, false) }
        screen.click("Import PDF Statement")
        val activity = shadowOf(screen.activity)
        val pdf = statement("GPay transaction statement", "01 Jan, 2024 Paid to Blue Cafe Rs.250.00",
            "10:30 AM UPI Transaction ID: 400112345678", "Paid by HDFC Bank 1234")
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(pdf))
        awaitUntil { vm.uiState.value.pdfAnalysisResult != null }
        screen.settle().click("ICICI Bank 9999").click("Import")
        awaitUntil { transactions().isNotEmpty() }
        assertEquals(listOf("ICICI Bank"), transactions().map { it.bankName })
    }

    @Test
    fun aCancelledPdfImportSavesNothing() {
        val vm = viewModel()
        vm.processPdf(statement("GPay transaction statement", "01 Jan, 2024 Paid to Blue Cafe Rs.250.00",
            "10:30 AM UPI Transaction ID: 400112345678", "Paid by HDFC Bank 1234"))
        awaitUntil { vm.uiState.value.pdfAnalysisResult != null }
        val lock = AppLockViewModel(component.appLockRepository.get() as AppLockRepository,
            component.biometricAuthManager.get() as BiometricAuthManager)
        val screen = ScreenHost.show { DataPrivacyScreen({}, {}, vm, lock, false) }
        screen.click("Cancel")
        awaitUntil { vm.uiState.value.pdfAnalysisResult == null }
        assertTrue("Import" !in screen.settle().texts() && transactions().isEmpty())
    }

    @Test
    fun aPdfWithoutAStatementReportsAnError() {
        val vm = viewModel()
        vm.processPdf(statement("Just a letter"))
        awaitUntil { vm.uiState.value.pdfProcessingError != null }
        assertTrue(vm.uiState.value.pdfProcessingError!!.startsWith("No transactions found"))
    }

    @Test
    fun backupCsvAndDeleteAll() {
        runBlocking {
            db.transactionDao().insertTransaction(TransactionEntity(amount = BigDecimal("12.50"), merchantName = "Cafe",
                category = "Food", transactionType = TransactionType.EXPENSE, dateTime = LocalDateTime.now(), transactionHash = "h1"))
        }
        val vm = viewModel()
        vm.exportCsv()
        awaitUntil { vm.exportedCsvFile.value != null }
        assertTrue(vm.exportedCsvFile.value!!.readText().contains("Cafe"))

        vm.exportBackup()
        awaitUntil { vm.uiState.value.exportedBackupFile != null }
        vm.deleteAllData()
        awaitUntil { vm.uiState.value.importExportMessage == "All data deleted" }
        assertTrue(transactions().isEmpty())

        vm.importBackup(Uri.fromFile(vm.uiState.value.exportedBackupFile))
        awaitUntil { vm.uiState.value.importExportMessage?.startsWith("Imported") == true }
        assertEquals(listOf("Cafe"), transactions().map { it.merchantName })
    }
}
