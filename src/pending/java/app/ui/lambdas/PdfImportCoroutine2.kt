/*
 * Imports the transactions from an analysed PDF once the user has settled how each account
 * conflict should be handled, and reports progress and the result through the view model's
 * `_uiState`. First each account match is mapped to a bank name and last four digits, either
 * reusing an existing account or inserting a zero-balance record. Each pending transaction is then
 * checked for duplicates and blocking rules, rewritten by the remaining rules and inserted.
 * Accounts must be settled first because the transaction loop reads the resulting map.
 */
package app.ui.lambdas

import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import com.mirelio.drarino.data.database.entity.TransactionEntity
import com.mirelio.drarino.data.database.entity.TransactionType
import kotlinx.coroutines.flow.update
import sms.parse.ParsedTransactionType
import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * Process a PDF import after conflict resolution is complete.
 */
internal class PdfImportCoroutine(
    private val viewModel: DataPrivacyViewModel,
    private val pdfResult: PdfAnalysisResult,
    private val resolutions: Map<String, ConflictResolution>
) {
    suspend fun run() {
        val _state = viewModel._uiState
        try {
            _state.update {
                it.copy(isPdfProcessing = true)
            }

            // `importedCount` counts only inserts that returned an id other than -1. `hasChanges`
            // becomes true only when a new balance row is inserted.
            var importedCount = 0
            var hasChanges = false

            // 1. Resolve accounts and ensure they exist in DB

            val settledAccounts = mutableMapOf<String, Pair<String, String>>() // accountLast4 -> (bankName, accountLast4)

            for (match in pdfResult.accountMatches) {
                val accountLast4 = match.last4
                val bankName = match.bankNameInPdf
                // A missing resolution defaults to merge. Merge still falls through to account
                // creation when the match has no existing account.
                val resolution = resolutions[accountLast4] ?: ConflictResolution.MERGE_WITH_EXISTING
                val existingAccount = match.existingAccount

                // For example, with merge and an existing account named "X", the pair becomes
                // ("X", last4), so the bank name found in the PDF is ignored.
                val account = if (resolution == ConflictResolution.MERGE_WITH_EXISTING && existingAccount != null) {
                    existingAccount.bankName to accountLast4
                } else {
                    // Create a new account
                    val newAccount = AccountBalanceEntity(
                        bankName = bankName,
                        accountLast4 = accountLast4,
                        balance = BigDecimal.ZERO,
                        timestamp = LocalDateTime.now(),
                        smsBody = "PDF_IMPORT"
                    )
                    // Only insert if no balance exists yet for this account
                    val existing = viewModel.accountBalanceRepository.getLatestBalance(bankName, accountLast4)
                    // The insert is skipped when a balance already exists for this bank name and
                    // last4, so importing again adds no extra rows. The pair is returned either
                    // way.
                    if (existing == null) {
                        viewModel.accountBalanceRepository.insertBalance(newAccount)
                        hasChanges = true
                    }
                    bankName to accountLast4
                }
                settledAccounts[accountLast4] = account
            }

            // 2. Process and save transactions
            for (txn in pdfResult.pendingTransactions) {
                // A. Hash and duplicate check

                val hash = viewModel.computeTokenHash(txn.sender, txn.amount.toString(), txn.timestamp)
                // The hash is built from sender, amount text and timestamp, so a transaction with
                // the same three values as a stored one is skipped.
                val existing = viewModel.transactionRepository.getTransactionByHash(hash)
                if (existing != null) continue // Already imported

                // B. Map to TransactionEntity

                val finalBankName = settledAccounts[txn.accountLast4]?.first ?: txn.accountName
                val finalAccountLast4 = settledAccounts[txn.accountLast4]?.second ?: txn.accountLast4

                // Category is fixed and a missing merchant becomes "Unknown". Any parsed type
                // other than INCOME is stored as EXPENSE. The epoch-millisecond timestamp is read
                // in the system default time zone.
                val transactionEntity = TransactionEntity(
                    amount = txn.amount,
                    merchantName = txn.merchant ?: "Unknown",
                    category = "Miscellaneous",
                    transactionType = if (txn.type == ParsedTransactionType.INCOME) TransactionType.INCOME else TransactionType.EXPENSE,
                    transactionDate = LocalDateTime.ofInstant(
                        Instant.ofEpochMilli(txn.timestamp),
                        ZoneId.systemDefault()
                    ),
                    smsSender = txn.sender,
                    bankName = finalBankName,
                    accountLast4 = finalAccountLast4,
                    hash = hash,
                    referenceNumber = txn.reference
                )

                val applicableRules = viewModel.ruleRepository.getRulesForType(transactionEntity.transactionType)
                // A non-null blocking rule skips the transaction before anything is written for
                // it.
                val criterion3 = viewModel.ruleEngine.findBlockingRule(transactionEntity, transactionEntity.smsBody, applicableRules)
                if (criterion3 != null) {
                    // Blocked by a rule, skip this transaction
                    continue
                }

                // Returns the entity as changed by the rules, together with the records of which
                // rules were applied.
                val (transactionToSave, appliedRules) = viewModel.ruleEngine.applyRules(transactionEntity, transactionEntity.smsBody, applicableRules)

                // Save to database
                val id = viewModel.transactionRepository.insertTransaction(transactionToSave)
                // Rule application records are stored only after a successful insert, tagged with
                // the new id as a string.
                if (id != -1L) {
                    if (appliedRules.isNotEmpty()) {
                        val idStr = id.toString()
                        viewModel.ruleRepository.insertApplications(
                            appliedRules.map { it.copy(transactionId = idStr) }
                        )
                    }
                    importedCount++
                }
            }

            // Transition to success state
            _state.update {
                // Clears the analysis result and reports `hasChanges` as `hasNewAccountsCreated`.
                it.copy(
                    importExportMessage = "Successfully imported $importedCount transactions from PDF!",
                    isPdfProcessing = false,
                    pdfAnalysisResult = null,
                    hasNewAccountsCreated = hasChanges
                )
            }
        } catch (e2: Exception) {
            // Any exception stops the remaining work. Rows written before the failure are not
            // rolled back here, and the exception message is shown as the error.
            _state.update {
                it.copy(isPdfProcessing = false, pdfProcessingError = e2.message)
            }
        }
    }
}
