package app.backup

import android.content.Context
import app.prefs.PreferencesRepository
import app.prefs.UserPreferences
import com.mirelio.drarino.data.database.DrarinoDatabase
import java.io.File
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Writes a backup of the database (and preferences) as a zip file holding one JSON entry.
 */
class BackupRestoreSteps(
    val context: Context,
    val database: DrarinoDatabase,
    val preferencesRepository: PreferencesRepository
) {

    /**
     * Collects the groups the configuration asks for (all of them when it is null) and writes
     * them to a new file in the app's files directory, which is returned.
     */
    suspend fun runExport(configuration: BackupConfiguration?): File = withContext(Dispatchers.IO) {
        val backup = collectBackup(configuration ?: BackupConfiguration(true, true, true, true, 0))
        val stamp = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss"))
        val backupFile = File(File(context.filesDir, "backups").apply { mkdirs() }, "drarino_backup_$stamp.zip")
        ZipOutputStream(backupFile.outputStream()).use { zipOutput ->
            zipOutput.putNextEntry(ZipEntry(BACKUP_ENTRY))
            zipOutput.write(backupGson.toJson(backup).toByteArray(Charsets.UTF_8))
            zipOutput.closeEntry()
        }
        backupFile
    }

    suspend fun collectBackup(configuration: BackupConfiguration): DrarinoBackup {
        val transactional = configuration.includeTransactionalData
        val profile = configuration.includeProfileData
        val transactions = if (transactional) database.transactionDao().getAllTransactions().first() else emptyList()
        val budgets = if (!configuration.includeBudgets) emptyList() else database.budgetDao().getAllBudgetsList().map {
            BudgetBackup(it, database.budgetDao().getCategoryLimitsForBudgetSync(it.id))
        }
        val tables = BackupDatabase(
            transactions = transactions,
            ruleApplications = transactions.flatMap {
                database.ruleApplicationDao().getApplicationsByTransaction(it.id.toString())
            },
            categories = if (profile) database.categoryDao().getAllCategories().first() else emptyList(),
            subcategories = if (profile) database.subcategoryDao().getAllSubcategories().first() else emptyList(),
            rules = if (profile) database.ruleDao().getAllRules().first() else emptyList(),
            accounts = if (profile) database.accountBalanceDao().getAllBalances().first() else emptyList(),
            cards = if (profile) database.cardDao().getAllCards().first() else emptyList(),
            merchantMappings = if (profile) database.merchantMappingDao().getAllMappings().first() else emptyList(),
            budgets = budgets
        )
        val preferences = if (configuration.includeAppPreferences) {
            // The repository's kind-7 projection emits the whole UserPreferences.
            preferencesRepository.isDarkThemeEnabled.first() as? UserPreferences
        } else {
            null
        }
        return DrarinoBackup(LocalDateTime.now(), tables, preferences)
    }
}
