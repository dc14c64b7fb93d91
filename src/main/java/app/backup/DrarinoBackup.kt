package app.backup

import app.prefs.UserPreferences
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import com.mirelio.drarino.data.database.entity.BudgetCategoryLimitEntity
import com.mirelio.drarino.data.database.entity.BudgetEntity
import com.mirelio.drarino.data.database.entity.CardEntity
import com.mirelio.drarino.data.database.entity.CategoryEntity
import com.mirelio.drarino.data.database.entity.MerchantMappingEntity
import com.mirelio.drarino.data.database.entity.RuleApplicationEntity
import com.mirelio.drarino.data.database.entity.RuleEntity
import com.mirelio.drarino.data.database.entity.SubcategoryEntity
import com.mirelio.drarino.data.database.entity.TransactionEntity
import java.math.BigDecimal
import java.time.LocalDateTime

/**
 * The contents of a backup file: the database tables and, when asked for, the app preferences.
 */
data class DrarinoBackup(
    val createdAt: LocalDateTime,
    val database: BackupDatabase,
    val preferences: UserPreferences?
)

/**
 * The tables a backup carries. A group left out by the [BackupConfiguration] stays empty.
 */
data class BackupDatabase(
    val transactions: List<TransactionEntity> = emptyList(),
    val ruleApplications: List<RuleApplicationEntity> = emptyList(),
    val categories: List<CategoryEntity> = emptyList(),
    val subcategories: List<SubcategoryEntity> = emptyList(),
    val rules: List<RuleEntity> = emptyList(),
    val accounts: List<AccountBalanceEntity> = emptyList(),
    val cards: List<CardEntity> = emptyList(),
    val merchantMappings: List<MerchantMappingEntity> = emptyList(),
    val budgets: List<BudgetBackup> = emptyList()
)

/**
 * A budget with its per-category limits, which point at the budget by id.
 */
data class BudgetBackup(
    val budget: BudgetEntity,
    val limits: List<BudgetCategoryLimitEntity>
)

/** Name of the JSON entry inside the backup zip. */
internal const val BACKUP_ENTRY = "backup.json"

/** Amounts as plain decimal text and times as ISO local date-times. */
internal val backupGson: Gson = GsonBuilder()
    .registerTypeAdapter(BigDecimal::class.java, BigDecimalAdapter())
    .registerTypeAdapter(LocalDateTime::class.java, LocalDateTimeAdapter())
    .create()
