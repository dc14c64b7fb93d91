package com.mirelio.drarino.data.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import app.database.migrations.DatabaseSettings
import com.mirelio.drarino.data.database.dao.AccountBalanceDao
import com.mirelio.drarino.data.database.dao.BudgetDao
import com.mirelio.drarino.data.database.dao.CardDao
import com.mirelio.drarino.data.database.dao.CategoryDao
import com.mirelio.drarino.data.database.dao.ChatDao
import com.mirelio.drarino.data.database.dao.ExchangeRateDao
import com.mirelio.drarino.data.database.dao.MerchantMappingDao
import com.mirelio.drarino.data.database.dao.RuleApplicationDao
import com.mirelio.drarino.data.database.dao.RuleDao
import com.mirelio.drarino.data.database.dao.SubcategoryDao
import com.mirelio.drarino.data.database.dao.SubscriptionDao
import com.mirelio.drarino.data.database.dao.TransactionDao
import com.mirelio.drarino.data.database.dao.UnrecognizedSmsDao

/**
 * The app's one Room database (schema version 45). Room instantiates DrarinoDatabase_Impl for
 * it; the tables are declared in DatabaseSchemaDelegate.
 */
abstract class DrarinoDatabase : RoomDatabase() {
    abstract fun transactionDao(): TransactionDao
    abstract fun cardDao(): CardDao
    abstract fun ruleDao(): RuleDao
    abstract fun ruleApplicationDao(): RuleApplicationDao
    abstract fun exchangeRateDao(): ExchangeRateDao
    abstract fun subcategoryDao(): SubcategoryDao
    abstract fun budgetDao(): BudgetDao
    abstract fun subscriptionDao(): SubscriptionDao
    abstract fun chatDao(): ChatDao
    abstract fun merchantMappingDao(): MerchantMappingDao
    abstract fun categoryDao(): CategoryDao
    abstract fun accountBalanceDao(): AccountBalanceDao
    abstract fun unrecognizedSmsDao(): UnrecognizedSmsDao

    /** Lets the open delegate start table-change tracking on a newly opened connection. */
    fun initInvalidationTracker(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
    }

    companion object {
        const val DATABASE_NAME = "drarino_database"

        @Volatile
        private var INSTANCE: DrarinoDatabase? = null

        /** The process's one database, built on first use. */
        fun getInstance(context: Context): DrarinoDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: build(context).also { INSTANCE = it }
            }

        /** Builds the database with its manual migration; Room adds the auto-migrations itself. */
        fun build(context: Context): DrarinoDatabase =
            Room.databaseBuilder(context.applicationContext, DrarinoDatabase::class.java, DATABASE_NAME)
                .addMigrations(DatabaseSettings.MIGRATION)
                .build()
    }
}
