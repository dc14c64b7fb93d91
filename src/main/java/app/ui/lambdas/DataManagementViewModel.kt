package app.ui.lambdas

import android.content.Context
import android.net.Uri
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.backup.BackupConfiguration
import app.backup.BackupDataCollector
import app.backup.BackupRestoreSteps
import app.backup.ImportSuccess
import app.prefs.DataStoreProvider.getDataStore
import app.prefs.PreferenceKeys
import app.prefs.PreferencesRepository
import app.repository.AccountBalanceRepository
import app.repository.TransactionRepository
import app.rule.RuleRepository
import app.rule.mapping.RuleEngine
import app.transaction.CsvExporter
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import com.mirelio.drarino.data.database.entity.TransactionEntity
import com.mirelio.drarino.data.database.entity.TransactionType
import com.mirelio.drarino.sms.SmsTransactionProcessor
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sms.parse.ParsedPdfTransaction
import sms.parse.ParsedTransactionType

/** The data and privacy screen's view model under the name its parts use. */
typealias DataPrivacyViewModel = DataManagementViewModel

/**
 * Data and privacy: a backup written and restored through the backup code, the transactions
 * exported as CSV, a payment app's PDF statement read (PdfImportCoroutine) and its transactions
 * saved, all data deleted, and the developer options switch. Outcomes go to [uiState].
 */
@HiltViewModel
class DataManagementViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val backupRestoreSteps: BackupRestoreSteps,
    val backupDataCollector: BackupDataCollector,
    val transactionRepository: TransactionRepository,
    val accountBalanceRepository: AccountBalanceRepository,
    val ruleRepository: RuleRepository,
    val ruleEngine: RuleEngine
) : ViewModel() {

    val uiState = MutableStateFlow(DataPrivacyUiState())

    val exportedCsvFile = MutableStateFlow<File?>(null)

    /** Developer mode, through the preferences' own projection of it (ProjectedFlow kind 8, PreferenceFlowMapper mode 15). */
    @Suppress("UNCHECKED_CAST")
    val isDeveloperModeEnabled: StateFlow<Boolean> = (PreferencesRepository(context).isDynamicColorEnabled as Flow<Boolean>)
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private fun message(text: String?) = uiState.update { it.copy(importExportMessage = text) }

    fun exportBackup(configuration: BackupConfiguration = uiState.value.backupConfiguration) {
        viewModelScope.launch {
            try {
                val file = backupRestoreSteps.runExport(configuration)
                uiState.update { it.copy(exportedBackupFile = file, importExportMessage = "Backup created") }
            } catch (e: Exception) {
                message("Export failed: " + e.message)
            }
        }
    }

    /** Copies the exported backup file to [uri], the place picked for it; the state then forgets the file. */
    fun saveBackupTo(uri: Uri) {
        val file = uiState.value.exportedBackupFile ?: return
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) { context.contentResolver.openOutputStream(uri)!!.use { out -> file.inputStream().use { it.copyTo(out) } } }
                uiState.update { it.copy(exportedBackupFile = null, importExportMessage = "Backup saved") }
            } catch (e: Exception) {
                message("Export failed: " + e.message)
            }
        }
    }

    fun importBackup(uri: Uri) {
        viewModelScope.launch {
            try {
                val result = backupDataCollector.importBackup(uri)
                message(
                    if (result is ImportSuccess) "Imported ${result.importedTransactions} transactions, ${result.importedCategories} categories, skipped ${result.skippedDuplicates} duplicates"
                    else "Import failed"
                )
            } catch (e: Exception) {
                message("Import failed: " + e.message)
            }
        }
    }

    fun exportCsv() {
        viewModelScope.launch {
            try {
                val transactions = transactionRepository.getAllTransactions().first()
                exportedCsvFile.value = CsvExporter(context).exportTransactions(transactions)
                message("Exported ${transactions.size} transactions")
            } catch (e: Exception) {
                message("Export failed: " + e.message)
            }
        }
    }

    /** Reads the statement; the analysis (or the error) lands in the state. */
    fun processPdf(uri: Uri) {
        viewModelScope.launch { PdfImportCoroutine(this@DataManagementViewModel, uri).run() }
    }

    /**
     * Saves the analysed statement's transactions. Each account goes to the account chosen for
     * its last four digits in [accountMapping], else the matched one, else a new account. A
     * transaction already imported (same platform, amount, reference, merchant and day) or
     * blocked by a rule is skipped; the others go through the rules like an SMS.
     */
    fun importPdfTransactions(accountMapping: Map<String, AccountBalanceEntity> = emptyMap()) {
        val result = uiState.value.pdfAnalysisResult ?: return
        viewModelScope.launch {
            uiState.update { it.copy(isPdfProcessing = true) }
            try {
                var created = false
                val accounts = result.accountMatches.associate { match ->
                    val chosen = accountMapping[match.last4] ?: match.existingAccount
                    val bankName = chosen?.bankName ?: match.bankNameInPdf ?: "PDF Import"
                    if (chosen == null && accountBalanceRepository.getLatestBalance(bankName, match.last4) == null) {
                        accountBalanceRepository.insertBalance(
                            AccountBalanceEntity(bankName = bankName, accountLast4 = match.last4, balance = BigDecimal.ZERO,
                                timestamp = LocalDateTime.now(), sourceType = "PDF_IMPORT")
                        )
                        created = true
                    }
                    match.last4 to bankName
                }
                var imported = 0
                for (txn in result.pendingTransactions.filterIsInstance<ParsedPdfTransaction>()) {
                    if (saveTransaction(txn, txn.accountLast4?.let { accounts[it] } ?: txn.bankName ?: txn.sender)) imported++
                }
                uiState.update {
                    it.copy(importExportMessage = "Successfully imported $imported transactions from PDF!", isPdfProcessing = false,
                        pdfAnalysisResult = null, hasNewAccountsCreated = created)
                }
            } catch (e: Exception) {
                uiState.update { it.copy(isPdfProcessing = false, pdfProcessingError = e.message) }
            }
        }
    }

    private suspend fun saveTransaction(txn: ParsedPdfTransaction, bankName: String): Boolean {
        val hash = SmsTransactionProcessor.transactionHash(txn.sender, "${txn.amount}|${txn.reference}|${txn.merchant}", txn.timestamp)
        if (transactionRepository.getTransactionByHash(hash) != null) return false
        val type = if (txn.transactionType == ParsedTransactionType.INCOME) TransactionType.INCOME else TransactionType.EXPENSE
        val transaction = TransactionEntity(
            amount = txn.amount, merchantName = txn.merchant ?: "Unknown",
            category = SmsTransactionProcessor.defaultCategory(type), transactionType = type,
            dateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(txn.timestamp), ZoneId.systemDefault()),
            bankName = bankName, smsSender = txn.sender, accountNumber = txn.accountLast4, transactionHash = hash
        )
        val rules = ruleRepository.getRulesForType(type)
        if (RuleEngine.findBlockingRule(transaction, null, rules) != null) return false
        val (ruled, applications) = RuleEngine.applyRules(transaction, null, rules)
        val id = transactionRepository.insertTransaction(ruled)
        if (applications.isNotEmpty()) ruleRepository.insertApplications(applications.map { it.copy(transactionId = id.toString()) })
        return true
    }

    /** Back to an idle screen: no message, no backup file, no PDF analysis or error. */
    fun resetUiState() = uiState.update { DataPrivacyUiState(backupConfiguration = it.backupConfiguration) }

    fun clearPdfAnalysis() = uiState.update { it.copy(pdfAnalysisResult = null, pdfProcessingError = null) }

    fun clearMessage() = message(null)

    /** Empties every table of the database; the preferences stay. */
    fun deleteAllData() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) { backupRestoreSteps.database.clearAllTables() }
            message("All data deleted")
        }
    }

    fun setDeveloperMode(enabled: Boolean) {
        viewModelScope.launch { getDataStore(context).edit { it[PreferenceKeys.developerModeEnabled] = enabled } }
    }
}
