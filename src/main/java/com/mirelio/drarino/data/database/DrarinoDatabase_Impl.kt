/*
 * Supplies the concrete DrarinoDatabase: it hands out thirteen DAO objects, maps each DAO to its
 * converter list, builds the migration list and names fourteen tables for clearing and for the
 * invalidation tracker. Each DAO sits behind a Kotlin lazy holder whose initializer is a
 * DaoProvider carrying a fixed index. The first call to an accessor such as chatDao() runs
 * DaoProvider.invoke, which picks the implementation for that index and passes this database to
 * it. The accessors cast the stored Any back to the DAO interface, so the index given in init and
 * the branch in DaoProvider must stay paired.
 */
package com.mirelio.drarino.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import com.mirelio.drarino.data.database.dao.AccountBalanceDao
import com.mirelio.drarino.data.database.dao.AccountBalanceDao_Impl
import com.mirelio.drarino.data.database.dao.BudgetDao
import com.mirelio.drarino.data.database.dao.BudgetDao_Impl
import com.mirelio.drarino.data.database.dao.CardDao
import com.mirelio.drarino.data.database.dao.CardDao_Impl
import com.mirelio.drarino.data.database.dao.CategoryDao
import com.mirelio.drarino.data.database.dao.CategoryDao_Impl
import com.mirelio.drarino.data.database.dao.ChatDao
import com.mirelio.drarino.data.database.dao.ChatDao_Impl
import com.mirelio.drarino.data.database.dao.ExchangeRateDao
import com.mirelio.drarino.data.database.dao.ExchangeRateDao_Impl
import com.mirelio.drarino.data.database.dao.MerchantMappingDao
import com.mirelio.drarino.data.database.dao.MerchantMappingDao_Impl
import com.mirelio.drarino.data.database.dao.RuleApplicationDao
import com.mirelio.drarino.data.database.dao.RuleApplicationDao_Impl
import com.mirelio.drarino.data.database.dao.RuleDao
import com.mirelio.drarino.data.database.dao.RuleDao_Impl
import com.mirelio.drarino.data.database.dao.SubcategoryDao
import com.mirelio.drarino.data.database.dao.SubcategoryDao_Impl
import com.mirelio.drarino.data.database.dao.SubscriptionDao
import com.mirelio.drarino.data.database.dao.SubscriptionDao_Impl
import com.mirelio.drarino.data.database.dao.TransactionDao
import com.mirelio.drarino.data.database.dao.TransactionDao_Impl
import com.mirelio.drarino.data.database.dao.UnrecognizedSmsDao
import com.mirelio.drarino.data.database.dao.UnrecognizedSmsDao_Impl
import kotlin.reflect.KClass
import app.database.migrations.DatabaseSchemaDelegate
import app.database.migrations.PostMigration
import app.database.migrations.VersionedMigration

class DrarinoDatabase_Impl : DrarinoDatabase() {
    /**
     * Held as Lazy<Any> rather than typed because one DaoProvider class builds every DAO; the
     * typed view comes only from the cast in the matching accessor below.
     */
    private val transactionDao: Lazy<Any>
    private val cardDao: Lazy<Any>
    private val ruleDao: Lazy<Any>
    private val ruleApplicationDao: Lazy<Any>
    private val exchangeRateDao: Lazy<Any>
    private val subcategoryDao: Lazy<Any>
    private val budgetDao: Lazy<Any>
    private val subscriptionDao: Lazy<Any>
    private val chatDao: Lazy<Any>
    private val merchantMappingDao: Lazy<Any>
    private val categoryDao: Lazy<Any>
    private val accountBalanceDao: Lazy<Any>
    private val unrecognizedSmsDao: Lazy<Any>

    /**
     * Kotlin's lazy(initializer) is synchronized by default, so each DAO is built at most once
     * even if several threads ask for it first, and none is built until its accessor is called.
     * The numbers 0 to 12 must match the branches in DaoProvider.invoke: if index 1 were given to
     * ruleDao, ruleDao() would cast a CardDao_Impl to RuleDao and throw ClassCastException.
     */
    init {
        val index0 = 0
        this.transactionDao = lazy(DaoProvider(this, index0))
        val index1 = 1
        this.cardDao = lazy(DaoProvider(this, index1))
        val index2 = 2
        this.ruleDao = lazy(DaoProvider(this, index2))
        val index3 = 3
        this.ruleApplicationDao = lazy(DaoProvider(this, index3))
        val index4 = 4
        this.exchangeRateDao = lazy(DaoProvider(this, index4))
        val index5 = 5
        this.subcategoryDao = lazy(DaoProvider(this, index5))
        val index6 = 6
        this.budgetDao = lazy(DaoProvider(this, index6))
        val index7 = 7
        this.subscriptionDao = lazy(DaoProvider(this, index7))
        val index8 = 8
        this.chatDao = lazy(DaoProvider(this, index8))
        val index9 = 9
        this.merchantMappingDao = lazy(DaoProvider(this, index9))
        val index10 = 10
        this.categoryDao = lazy(DaoProvider(this, index10))
        val index11 = 11
        this.accountBalanceDao = lazy(DaoProvider(this, index11))
        val index12 = 12
        // Index 12 has no branch of its own in DaoProvider; the else branch serves it, as it would
        // any index above 11.
        this.unrecognizedSmsDao = lazy(DaoProvider(this, index12))
    }

    /**
     * Reading value builds the DAO on the first call and returns that same instance afterwards;
     * the cast only succeeds while transactionDao keeps index 0.
     */
    override fun transactionDao() = transactionDao.value as TransactionDao
    override fun cardDao() = cardDao.value as CardDao
    override fun ruleDao() = ruleDao.value as RuleDao
    override fun ruleApplicationDao() = ruleApplicationDao.value as RuleApplicationDao
    override fun exchangeRateDao() = exchangeRateDao.value as ExchangeRateDao
    override fun subcategoryDao() = subcategoryDao.value as SubcategoryDao
    override fun budgetDao() = budgetDao.value as BudgetDao
    override fun subscriptionDao() = subscriptionDao.value as SubscriptionDao
    override fun chatDao() = chatDao.value as ChatDao
    override fun merchantMappingDao() = merchantMappingDao.value as MerchantMappingDao
    override fun categoryDao() = categoryDao.value as CategoryDao
    override fun accountBalanceDao() = accountBalanceDao.value as AccountBalanceDao
    override fun unrecognizedSmsDao() = unrecognizedSmsDao.value as UnrecognizedSmsDao
    /**
     * Builds a new DatabaseSchemaDelegate bound to this database on every call; nothing is cached
     * here.
     */
    override fun createOpenDelegate(): RoomOpenDelegateMarker {
        return DatabaseSchemaDelegate(this)
    }

    /**
     * Maps each of the thirteen DAO interfaces to the list returned by its implementation's
     * companion getRequiredConverters, for example ChatDao to ChatDao_Impl's empty list. The map
     * is built fresh on each call, and its insertion order differs from the index order in init,
     * which does not affect lookups by class.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val linkedHashMapOf = linkedMapOf<KClass<*>, List<KClass<*>>>(Pair<KClass<*>, List<KClass<*>>>(TransactionDao::class, TransactionDao_Impl.getRequiredConverters()), Pair<KClass<*>, List<KClass<*>>>(SubscriptionDao::class, SubscriptionDao_Impl.getRequiredConverters()), Pair<KClass<*>, List<KClass<*>>>(ChatDao::class, ChatDao_Impl.getRequiredConverters()), Pair<KClass<*>, List<KClass<*>>>(MerchantMappingDao::class, MerchantMappingDao_Impl.getRequiredConverters()), Pair<KClass<*>, List<KClass<*>>>(CategoryDao::class, CategoryDao_Impl.getRequiredConverters()), Pair<KClass<*>, List<KClass<*>>>(AccountBalanceDao::class, AccountBalanceDao_Impl.getRequiredConverters()), Pair<KClass<*>, List<KClass<*>>>(UnrecognizedSmsDao::class, UnrecognizedSmsDao_Impl.getRequiredConverters()), Pair<KClass<*>, List<KClass<*>>>(CardDao::class, CardDao_Impl.getRequiredConverters()), Pair<KClass<*>, List<KClass<*>>>(RuleDao::class, RuleDao_Impl.getRequiredConverters()), Pair<KClass<*>, List<KClass<*>>>(RuleApplicationDao::class, RuleApplicationDao_Impl.getRequiredConverters()), Pair<KClass<*>, List<KClass<*>>>(ExchangeRateDao::class, ExchangeRateDao_Impl.getRequiredConverters()), Pair<KClass<*>, List<KClass<*>>>(SubcategoryDao::class, SubcategoryDao_Impl.getRequiredConverters()), Pair<KClass<*>, List<KClass<*>>>(BudgetDao::class, BudgetDao_Impl.getRequiredConverters()))
        return linkedHashMapOf
    }

    /**
     * No auto-migration spec classes are declared, and createAutoMigrations below never reads the
     * spec map it is given.
     */
    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val linkedHashSet = linkedSetOf<KClass<out AutoMigrationSpec>>()
        return linkedHashSet
    }

    /**
     * Builds a fresh list in a fixed order: VersionedMigration steps that each go from one version
     * to the next, interleaved with PostMigration entries. Each VersionedMigration gets a from
     * version, a to version of from + 1, and a third number that runs 7 through 18 in list order;
     * PostMigration gets 0 through 5. No VersionedMigration here starts at 29, 31, 34 or 40, and
     * PostMigration 0 to 3 sit at exactly those points in the list.
     */
    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val autoMigrationList = ArrayList<Migration>()
        // The first step runs from 27 to 28 with third argument 7; each later block repeats this
        // pattern with the next from version and the next third argument.
        val version = 27
        // 28
        var version2 = version + 1
        autoMigrationList.add(VersionedMigration(version, version2, 7))
        val version3 = 28
        // 29
        var version4 = version3 + 1
        autoMigrationList.add(VersionedMigration(version3, version4, 8))
        // PostMigration(0) comes right after the step that ends at 29 and before the step that
        // starts at 30.
        val i = 0
        autoMigrationList.add(PostMigration(i))
        val version5 = 30
        // 31
        var version6 = version5 + 1
        autoMigrationList.add(VersionedMigration(version5, version6, 9))
        // PostMigration(1) comes after the step that ends at 31 and before the step that starts at
        // 32.
        var migration = 1
        autoMigrationList.add(PostMigration(migration))
        val version7 = 32
        // 33
        var version8 = version7 + 1
        autoMigrationList.add(VersionedMigration(version7, version8, 10))
        val version9 = 33
        // 34
        var version10 = version9 + 1
        autoMigrationList.add(VersionedMigration(version9, version10, 11))
        // PostMigration(2) follows the step that ends at 34; the next step starts at 35.
        var idx = 2
        autoMigrationList.add(PostMigration(idx))
        val version11 = 35
        // 36
        var version12 = version11 + 1
        autoMigrationList.add(VersionedMigration(version11, version12, 12))
        val version13 = 36
        // 37
        var version14 = version13 + 1
        autoMigrationList.add(VersionedMigration(version13, version14, 13))
        val version15 = 37
        // 38
        var version16 = version15 + 1
        autoMigrationList.add(VersionedMigration(version15, version16, 14))
        val version17 = 38
        // 39
        var version18 = version17 + 1
        autoMigrationList.add(VersionedMigration(version17, version18, 15))
        val version19 = 39
        // 40
        var version20 = version19 + 1
        autoMigrationList.add(VersionedMigration(version19, version20, 16))
        // PostMigration(3) follows the step that ends at 40; the next step starts at 41.
        var idx2 = 3
        autoMigrationList.add(PostMigration(idx2))
        val version21 = 41
        // 42
        var version22 = version21 + 1
        autoMigrationList.add(VersionedMigration(version21, version22, 17))
        val version23 = 42
        // 43
        var version24 = version23 + 1
        autoMigrationList.add(VersionedMigration(version23, version24, 18))
        // PostMigration(4) and PostMigration(5) close the list after the final step, from 42 to
        // 43.
        var idx3 = 4
        autoMigrationList.add(PostMigration(idx3))
        var idx4 = 5
        autoMigrationList.add(PostMigration(idx4))
        return autoMigrationList
    }

    // Creates the DAO implementation selected by index.
    internal class DaoProvider(
        val database: DrarinoDatabase_Impl,
        val index: Int
    ) : Function0<Any> {
        /**
         * Every branch passes the same database. Indices 0 to 11 each have a branch, and any other
         * value yields UnrecognizedSmsDao_Impl; init only ever passes 12 for that case. Each call
         * builds a new object, so having a single instance per DAO depends on the lazy holder
         * calling invoke only once.
         */
        override operator fun invoke(): Any {
            var res = when (index) {
                0 -> TransactionDao_Impl(database)
                1 -> CardDao_Impl(database)
                2 -> RuleDao_Impl(database)
                3 -> RuleApplicationDao_Impl(database)
                4 -> ExchangeRateDao_Impl(database)
                5 -> SubcategoryDao_Impl(database)
                6 -> BudgetDao_Impl(database)
                7 -> SubscriptionDao_Impl(database)
                8 -> ChatDao_Impl(database)
                9 -> MerchantMappingDao_Impl(database)
                10 -> CategoryDao_Impl(database)
                11 -> AccountBalanceDao_Impl(database)

                else -> UnrecognizedSmsDao_Impl(database)
            }
            return res
        }
    }

    /**
     * Passes the fourteen table names to performClear, with true as its first argument.
     * budget_category_limits is in the list even though no DAO here is named for it, so it is
     * cleared along with the rest.
     */
    public override fun clearAllTables() {
        super.performClear(true, "transactions", "subscriptions", "chat_messages", "merchant_mappings", "categories", "account_balances", "unrecognized_sms", "cards", "transaction_rules", "rule_applications", "exchange_rates", "subcategories", "budgets", "budget_category_limits")
    }

    /**
     * Uses the same fourteen tables, in the same order as clearAllTables, and passes them to the
     * InvalidationTracker constructor along with two empty maps.
     */
    public override fun createInvalidationTracker(): InvalidationTracker {
        val tableNames = "transactions"
        val tableNames1 = "subscriptions"
        val tableNames2 = "chat_messages"
        val tableNames3 = "merchant_mappings"
        val tableNames4 = "categories"
        val tableNames5 = "account_balances"
        val tableNames6 = "unrecognized_sms"
        val tableNames7 = "cards"
        val tableNames8 = "transaction_rules"
        val tableNames9 = "rule_applications"
        val tableNames10 = "exchange_rates"
        val tableNames11 = "subcategories"
        val tableNames12 = "budgets"
        val tableNames13 = "budget_category_limits"
        val linkedHashSet = linkedMapOf<String, String>()
        val linkedHashSet2 = linkedMapOf<String, Set<String>>()
        return InvalidationTracker(this, linkedHashSet, linkedHashSet2, tableNames, tableNames1, tableNames2, tableNames3, tableNames4, tableNames5, tableNames6, tableNames7, tableNames8, tableNames9, tableNames10, tableNames11, tableNames12, tableNames13)
    }

}
