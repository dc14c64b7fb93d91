package com.mirelio.drarino.di

import android.content.Context
import com.mirelio.drarino.data.database.DrarinoDatabase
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
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The database and its DAOs. The database is the process's one instance, the same one the
 * notification actions open.
 */
@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    @Provides
    @Singleton
    @JvmStatic
    fun provideDrarinoDatabase(context: Context): DrarinoDatabase = DrarinoDatabase.getInstance(context)

    @Provides @JvmStatic fun provideTransactionDao(database: DrarinoDatabase): TransactionDao = database.transactionDao()
    @Provides @JvmStatic fun provideSubscriptionDao(database: DrarinoDatabase): SubscriptionDao = database.subscriptionDao()
    @Provides @JvmStatic fun provideAccountBalanceDao(database: DrarinoDatabase): AccountBalanceDao = database.accountBalanceDao()
    @Provides @JvmStatic fun provideCardDao(database: DrarinoDatabase): CardDao = database.cardDao()
    @Provides @JvmStatic fun provideChatDao(database: DrarinoDatabase): ChatDao = database.chatDao()
    @Provides @JvmStatic fun provideMerchantMappingDao(database: DrarinoDatabase): MerchantMappingDao = database.merchantMappingDao()
    @Provides @JvmStatic fun provideUnrecognizedSmsDao(database: DrarinoDatabase): UnrecognizedSmsDao = database.unrecognizedSmsDao()
    @Provides @JvmStatic fun provideRuleDao(database: DrarinoDatabase): RuleDao = database.ruleDao()
    @Provides @JvmStatic fun provideRuleApplicationDao(database: DrarinoDatabase): RuleApplicationDao = database.ruleApplicationDao()
    @Provides @JvmStatic fun provideCategoryDao(database: DrarinoDatabase): CategoryDao = database.categoryDao()
    @Provides @JvmStatic fun provideSubcategoryDao(database: DrarinoDatabase): SubcategoryDao = database.subcategoryDao()
    @Provides @JvmStatic fun provideExchangeRateDao(database: DrarinoDatabase): ExchangeRateDao = database.exchangeRateDao()
    @Provides @JvmStatic fun provideBudgetDao(database: DrarinoDatabase): BudgetDao = database.budgetDao()
}
