package app.backup

import android.content.Context
import android.net.Uri
import app.prefs.PreferencesRepository
import app.prefs.UserPreferences
import com.mirelio.drarino.data.database.DrarinoDatabase
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import com.mirelio.drarino.data.database.entity.CardEntity
import com.mirelio.drarino.data.database.entity.MerchantMappingEntity
import java.util.zip.ZipInputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Reads a backup written by [BackupRestoreSteps] and merges it into the database through
 * [restoreBackupAction].
 */
class BackupDataCollector(
    val context: Context,
    val database: DrarinoDatabase,
    val preferencesRepository: PreferencesRepository
) {

    suspend fun importBackup(uri: Uri): ImportResult = withContext(Dispatchers.IO) {
        val backup = context.contentResolver.openInputStream(uri)!!.use { input ->
            val zip = ZipInputStream(input)
            var entry = zip.nextEntry
            while (entry != null && entry.name != BACKUP_ENTRY) entry = zip.nextEntry
            requireNotNull(entry) { "Not a Drarino backup" }
            backupGson.fromJson(zip.reader(Charsets.UTF_8), DrarinoBackup::class.java)
        }
        restoreBackupAction(this@BackupDataCollector, backup, Ref.IntRef(), Ref.IntRef(), Ref.IntRef())
    }

    /**
     * Balance rows already held for the same account at the same time are skipped; the rest come
     * in without their transaction link, as transaction ids change on restore.
     */
    suspend fun restoreAccounts(accounts: List<AccountBalanceEntity>) {
        val existing = database.accountBalanceDao().getAllBalances().first()
            .map { Triple(it.bankName, it.accountLast4, it.timestamp) }.toSet()
        accounts.filter { Triple(it.bankName, it.accountLast4, it.timestamp) !in existing }
            .forEach { database.accountBalanceDao().insertBalance(it.copy(id = 0, transactionId = null)) }
    }

    /** A budget of the same name and month is kept; others come in with their limits. */
    suspend fun restoreBudgets(budgets: List<BudgetBackup>) {
        val dao = database.budgetDao()
        budgets.forEach { (budget, limits) ->
            if (dao.getBudgetsForMonth(budget.year, budget.month).none { it.name == budget.name }) {
                val newId = dao.insertBudget(budget.copy(id = 0))
                limits.forEach { dao.insertCategoryLimit(it.copy(id = 0, budgetId = newId)) }
            }
        }
    }

    /** A card already known by bank and last four digits is kept. */
    suspend fun restoreCards(cards: List<CardEntity>) {
        cards.forEach { card ->
            if (database.cardDao().getCard(card.bankName, card.cardLast4) == null) {
                database.cardDao().insertCard(card.copy(id = 0))
            }
        }
    }

    suspend fun restoreMerchantMappings(mappings: List<MerchantMappingEntity>) {
        mappings.forEach { database.merchantMappingDao().insertOrUpdateMapping(it) }
    }

    /** Restores the preferences the repository can write: currency, name, SMS scan range. */
    suspend fun restorePreferences(preferences: UserPreferences?) {
        if (preferences == null) return
        preferencesRepository.setBaseCurrency(preferences.baseCurrency)
        preferencesRepository.setUserName(preferences.userName)
        preferencesRepository.setScanMonths(preferences.smsScanMonths)
        preferencesRepository.setBooleanPreference(preferences.smsScanAllTime)
        preferencesRepository.setIntPreference(preferences.profileBackgroundColor)
    }
}
