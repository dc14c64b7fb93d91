package com.mirelio.drarino.receiver

import app.notifications.NotificationScheduler
import app.prefs.PreferencesRepository
import app.repository.AccountBalanceRepository
import app.repository.CardRepository
import app.repository.MerchantMappingRepository
import app.repository.SubscriptionRepository
import app.repository.TransactionRepository
import app.repository.UnrecognizedSmsRepository
import app.rule.RuleRepository
import app.rule.mapping.RuleEngine
import com.mirelio.drarino.DrarinoApplication
import com.mirelio.drarino.SingletonComponentBase
import com.mirelio.drarino.data.database.DrarinoDatabase
import com.mirelio.drarino.sms.SmsTransactionProcessor
import dagger.hilt.internal.GeneratedComponentManager
import parser.SmsParser

/**
 * The application under test: its component hands the receivers' entry points the
 * repositories over the test's database, as the Hilt graph does in the app.
 */
class PipelineTestApp : DrarinoApplication(), GeneratedComponentManager<Any> {
    lateinit var database: DrarinoDatabase

    override fun generatedComponent(): Any = Component(database)

    /** The app's singleton component contract; only the receivers' entry points are served. */
    inner class Component(private val db: DrarinoDatabase) : SingletonComponentBase() {
        override fun injectDrarinoApplication(drarinoApplication: DrarinoApplication) {}
        override fun getDisableFragmentGetContextFix() = emptySet<Boolean>()
        override fun retainedComponentBuilder() = error("no activities here")
        override fun serviceComponentBuilder() = error("no services here")
        override fun preferencesRepository() = PreferencesRepository(this@PipelineTestApp)
        override fun subscriptionDao() = db.subscriptionDao()
        override fun notificationScheduler() = NotificationScheduler(this@PipelineTestApp, preferencesRepository())
        override fun transactionRepository() = TransactionRepository(db.transactionDao())
        override fun unrecognizedSmsRepository() = UnrecognizedSmsRepository(db.unrecognizedSmsDao())
        override fun smsTransactionProcessor() = SmsTransactionProcessor(
            transactionRepository(),
            AccountBalanceRepository(db.accountBalanceDao()),
            CardRepository(db.cardDao()),
            MerchantMappingRepository(db.merchantMappingDao()),
            SubscriptionRepository(db.subscriptionDao()),
            SmsParser(),
            RuleEngine(),
            RuleRepository(db.ruleDao(), db.ruleApplicationDao(), RuleEngine())
        )
    }
}
