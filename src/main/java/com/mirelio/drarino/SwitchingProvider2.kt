/*
 * Builds application-wide dependency objects on demand and picks which one from the integer id
 * fixed at construction. The component owns one provider per dependency, and get() reads whatever
 * a branch needs from those providers, casts each result to the expected type and passes it into a
 * constructor or module method. Repositories take DAOs, each DAO is taken from the database
 * provider, and the database and most services are built from the application context. Nothing is
 * stored here besides the component and the id, so any sharing of instances comes from how the
 * component wraps its providers.
 */
package com.mirelio.drarino

import dagger.internal.Preconditions
import app.backup.BackupDataCollector
import app.backup.BackupRestoreSteps
import app.transaction.CsvExporter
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
import com.mirelio.drarino.di.ApplicationModule
import com.mirelio.drarino.di.DatabaseModule
import currency.ExchangeRateProvider
import dagger.internal.Provider
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import helper.ContextHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import local.ChatServiceImpl
import local.ContextDataSource
import parser.SmsParser
import app.prefs.PreferencesRepository
import app.repository.AccountBalanceRepository
import app.repository.BudgetSpendingRepository
import app.repository.CardRepository
import app.repository.CategoryRepository
import repository.ChatLocalSource
import repository.ChatRepository
import repository.ModelRepository
import app.repository.MerchantMappingRepository
import app.rule.RuleRepository
import repository.SettingsRepository
import app.repository.StatsRepository
import app.repository.SubcategoryRepository
import app.repository.SubscriptionRepository
import app.repository.TransactionRepository
import app.repository.UnrecognizedSmsRepository
import biometric.BiometricAuthManager
import repository.AppLockRepository
import rule.AnimationCallbacksAction
import service.ChatService
import app.rule.mapping.RuleEngine
import service.UtilityService
import app.llm.AttachmentService
import app.notifications.NotificationScheduler
import sms.ScannerType
import sms.SmsScanHelper
import sms.SmsScanManager
import sms.SmsScanner
import com.mirelio.drarino.sms.SmsTransactionProcessor
import system.DeviceManager

class SwitchingProvider2(
    @JvmField val component: AppComponent,
    @JvmField val switchId: Int
) : Provider<Any> {
    /**
     * The result depends only on switchId and on what the component's providers return at call
     * time, and each branch that calls a constructor returns a fresh object.
     */
    override fun get(): Any {
        // Branch order carries no meaning: ids 43 and 44 sit before 26 but match only their own
        // value. Ids outside 0..46, 49..52 and 60..61 reach the else branch and throw AssertionError carrying the id.
        return when (switchId) {
            // The factory receives this provider itself, so it holds the same component and
            // switchId 0.
            0 -> OptimizedSmsReaderWorkerFactory(this)
            // For id 1, get() calls component.transactionDao.get(), casts the result to
            // TransactionDao and wraps it in a new TransactionRepository; if that provider returns
            // another type, the cast throws ClassCastException here.
            1 -> TransactionRepository(component.transactionDao.get() as TransactionDao)
            2 -> {
                // Each DAO branch takes the database from component.database and returns the same
                // object it passed to Preconditions.checkNotNullFromProvides.
                val dao = DatabaseModule.provideTransactionDao(component.database.get() as DrarinoDatabase)
                // checkNotNullFromProvides throws NullPointerException when the module method
                // returns null, so a missing DAO fails here rather than inside a repository later.
                Preconditions.checkNotNullFromProvides(dao)
                dao
            }
            3 -> {
                // This branch calls provideDrarinoDatabase on every get(). Whether the app shares
                // one database therefore depends on how the component holds this provider.
                val database = DatabaseModule.provideDrarinoDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule))
                Preconditions.checkNotNullFromProvides(database)
                database
            }
            4 -> SubscriptionRepository(component.subscriptionDao.get() as SubscriptionDao)
            5 -> {
                val dao = DatabaseModule.provideSubscriptionDao(component.database.get() as DrarinoDatabase)
                Preconditions.checkNotNullFromProvides(dao)
                dao
            }
            6 -> AccountBalanceRepository(component.accountBalanceDao.get() as AccountBalanceDao)
            7 -> {
                val dao = DatabaseModule.provideAccountBalanceDao(component.database.get() as DrarinoDatabase)
                Preconditions.checkNotNullFromProvides(dao)
                dao
            }
            8 -> CardRepository(component.cardDao.get() as CardDao)
            9 -> {
                val dao = DatabaseModule.provideCardDao(component.database.get() as DrarinoDatabase)
                Preconditions.checkNotNullFromProvides(dao)
                dao
            }
            // ChatRepository needs five dependencies, and the argument order must match its
            // constructor; the object from accountMergeStrategy is cast to ChatService before it
            // is passed in.
            10 -> ChatRepository(component.accountMergeStrategy.get() as ChatService, component.chatDao.get() as ChatDao, component.chatLocalSource.get() as ChatLocalSource, component.statsRepository.get() as StatsRepository, component.preferencesRepository.get() as PreferencesRepository)
            // Context-only services such as this one, ChatLocalSource and PreferencesRepository
            // take nothing but the application context.
            11 -> ChatServiceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule))
            12 -> {
                val dao = DatabaseModule.provideChatDao(component.database.get() as DrarinoDatabase)
                Preconditions.checkNotNullFromProvides(dao)
                dao
            }
            13 -> ChatLocalSource(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule))
            14 -> StatsRepository(component.transactionDao.get() as TransactionDao, component.subscriptionDao.get() as SubscriptionDao)
            15 -> PreferencesRepository(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule))
            16 -> MerchantMappingRepository(component.merchantMappingDao.get() as MerchantMappingDao)
            17 -> {
                val dao = DatabaseModule.provideMerchantMappingDao(component.database.get() as DrarinoDatabase)
                Preconditions.checkNotNullFromProvides(dao)
                dao
            }
            18 -> UnrecognizedSmsRepository(component.unrecognizedSmsDao.get() as UnrecognizedSmsDao)
            19 -> {
                val dao = DatabaseModule.provideUnrecognizedSmsDao(component.database.get() as DrarinoDatabase)
                Preconditions.checkNotNullFromProvides(dao)
                dao
            }
            // RuleRepository combines the rule and rule-application DAOs with the engine from
            // component.ruleEngine, the same provider that feeds SmsTransactionProcessor in id 27.
            20 -> RuleRepository(component.ruleDao.get() as RuleDao, component.ruleApplicationDao.get() as RuleApplicationDao, component.ruleEngine.get() as RuleEngine)
            21 -> {
                val dao = DatabaseModule.provideRuleDao(component.database.get() as DrarinoDatabase)
                Preconditions.checkNotNullFromProvides(dao)
                dao
            }
            22 -> {
                val dao = DatabaseModule.provideRuleApplicationDao(component.database.get() as DrarinoDatabase)
                Preconditions.checkNotNullFromProvides(dao)
                dao
            }
            // RuleEngine takes no arguments, so a fresh engine comes back from every call that
            // reaches this branch.
            23 -> RuleEngine()
            // Like id 0, this factory is handed this provider, here carrying switchId 24.
            24 -> WorkerAssistedFactory(this)
            25 -> SettingsRepository(component.preferencesRepository.get() as PreferencesRepository)
            43 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)
                val scanner = SmsScanner()
                // Initial scan state: not scanning, no progress, idle scanner
                MutableStateFlow(false)
                MutableStateFlow(0f)
                MutableStateFlow(ScannerType.IDLE)
                scanner
            }
            44 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)
                val preferencesRepository = component.preferencesRepository.get() as PreferencesRepository
                SmsScanHelper()
            }
            // The scheduler reads both the application context and the preferences repository, so
            // it depends on whatever component.preferencesRepository returns.
            26 -> NotificationScheduler(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), component.preferencesRepository.get() as PreferencesRepository)
            // SmsTransactionProcessor takes eight dependencies from the component, five
            // repositories plus the parser, rule engine and rule repository, in the order its
            // constructor declares.
            27 -> SmsTransactionProcessor(component.transactionRepository.get() as TransactionRepository, component.accountBalanceRepository.get() as AccountBalanceRepository, component.cardRepository.get() as CardRepository, component.merchantMappingRepository.get() as MerchantMappingRepository, component.subscriptionRepository.get() as SubscriptionRepository, component.smsParser.get() as SmsParser, component.ruleEngine.get() as RuleEngine, component.ruleRepository.get() as RuleRepository)
            // Ids 60 and 61 lie outside the 0..52 block, yet placing them among lower ids changes
            // nothing because each branch matches a single value.
            60 -> AttachmentService(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule))
            61 -> CsvExporter(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule))
            // CategoryRepository, SubcategoryRepository and BudgetSpendingRepository all take
            // component.applicationScope, so they run their coroutine work in the scope that
            // provider returns.
            28 -> CategoryRepository(component.categoryDao.get() as CategoryDao, component.applicationScope.get() as CoroutineScope)
            29 -> {
                val dao = DatabaseModule.provideCategoryDao(component.database.get() as DrarinoDatabase)
                Preconditions.checkNotNullFromProvides(dao)
                dao
            }
            30 -> {
                // The application scope comes from ApplicationModule with no inputs and is
                // null-checked like the DAOs before it is returned.
                val scope = ApplicationModule.provideApplicationScope()
                Preconditions.checkNotNullFromProvides(scope)
                scope
            }
            31 -> SubcategoryRepository(component.subcategoryDao.get() as SubcategoryDao, component.categoryDao.get() as CategoryDao, component.applicationScope.get() as CoroutineScope)
            32 -> {
                val dao = DatabaseModule.provideSubcategoryDao(component.database.get() as DrarinoDatabase)
                Preconditions.checkNotNullFromProvides(dao)
                dao
            }
            33 -> {
                // The conversion service is built from the exchange-rate DAO, the exchange-rate
                // provider and the preferences repository; a null result fails at the next line.
                val converter = ApplicationModule.provideCurrencyConversionService(component.exchangeRateDao.get() as ExchangeRateDao, component.exchangeRateProvider.get() as ExchangeRateProvider, component.preferencesRepository.get() as PreferencesRepository)
                Preconditions.checkNotNullFromProvides(converter)
                converter
            }
            34 -> {
                val dao = DatabaseModule.provideExchangeRateDao(component.database.get() as DrarinoDatabase)
                Preconditions.checkNotNullFromProvides(dao)
                dao
            }
            35 -> {
                // The exchange-rate provider needs no inputs from the component.
                val provider = ApplicationModule.provideExchangeRateProvider()
                Preconditions.checkNotNullFromProvides(provider)
                provider
            }
            36 -> ContextDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule))
            37 -> ContextHelper(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule))
            38 -> BudgetSpendingRepository(component.budgetDao.get() as BudgetDao, component.transactionDao.get() as TransactionDao, component.applicationScope.get() as CoroutineScope)
            39 -> {
                val dao = DatabaseModule.provideBudgetDao(component.database.get() as DrarinoDatabase)
                Preconditions.checkNotNullFromProvides(dao)
                dao
            }
            // Backup restore takes the whole database instead of single DAOs, together with the
            // context and preferences.
            40 -> BackupRestoreSteps(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), component.database.get() as DrarinoDatabase, component.preferencesRepository.get() as PreferencesRepository)
            41 -> BackupDataCollector(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), component.database.get() as DrarinoDatabase, component.preferencesRepository.get() as PreferencesRepository)
            42 -> DeviceManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule))
            45 -> SmsScanManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule))
            46 -> UtilityService()
            49 -> ModelRepository(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule))
            50 -> AppLockRepository(component.preferencesRepository.get() as PreferencesRepository)
            51 -> BiometricAuthManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule))
            // AnimationCallbacksAction reads only the rule-application DAO.
            52 -> AnimationCallbacksAction(component.ruleApplicationDao.get() as RuleApplicationDao)
            else -> throw AssertionError(switchId)
        }
    }
}
