package com.mirelio.drarino;

import app.notifications.NotificationScheduler;
import app.prefs.PreferencesRepository;
import app.repository.TransactionRepository;
import app.repository.UnrecognizedSmsRepository;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.work.ListenableWorker;

import com.mirelio.drarino.data.database.dao.SubscriptionDao;
import com.mirelio.drarino.sms.SmsTransactionProcessor;
import com.mirelio.drarino.worker.OptimizedSmsReaderWorker;
import com.mirelio.drarino.worker.SmsReaderWorker;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import parser.SmsParser;
import repository.IconSelectorKt;

/**
 * The application's singleton component (what Hilt generates as
 * DaggerDrarinoApplication_HiltComponents_SingletonC). Each field holds one binding: a singleton
 * that SwitchingProvider2 builds under the field's id on first use and the field keeps, or, for
 * the parser and the icon selector, a new object on every get(). The receivers' entry points and
 * the application's injector read these fields.
 */
public final class AppComponent extends SingletonComponentBase
{
    public final ApplicationContextModule contextModule;
    public final Provider<Object> optimizedSmsReaderWorkerFactory = this.singleton(0);
    public final Provider<Object> transactionRepository = this.singleton(1);
    public final Provider<Object> transactionDao = this.singleton(2);
    public final Provider<Object> database = this.singleton(3);
    public final Provider<Object> subscriptionRepository = this.singleton(4);
    public final Provider<Object> subscriptionDao = this.singleton(5);
    public final Provider<Object> accountBalanceRepository = this.singleton(6);
    public final Provider<Object> accountBalanceDao = this.singleton(7);
    public final Provider<Object> cardRepository = this.singleton(8);
    public final Provider<Object> cardDao = this.singleton(9);
    public final Provider<Object> chatRepository = this.singleton(10);
    // The chat service (ChatServiceImpl).
    public final Provider<Object> accountMergeStrategy = this.singleton(11);
    public final Provider<Object> chatDao = this.singleton(12);
    public final Provider<Object> chatLocalSource = this.singleton(13);
    public final Provider<Object> statsRepository = this.singleton(14);
    public final Provider<Object> preferencesRepository = this.singleton(15);
    public final Provider<Object> merchantMappingRepository = this.singleton(16);
    public final Provider<Object> merchantMappingDao = this.singleton(17);
    public final Provider<Object> unrecognizedSmsRepository = this.singleton(18);
    public final Provider<Object> unrecognizedSmsDao = this.singleton(19);
    public final Provider<Object> ruleRepository = this.singleton(20);
    public final Provider<Object> ruleDao = this.singleton(21);
    public final Provider<Object> ruleApplicationDao = this.singleton(22);
    public final Provider<Object> ruleEngine = this.singleton(23);
    public final Provider<Object> smsReaderWorkerFactory = this.singleton(24);
    public final Provider<Object> settingsRepository = this.singleton(25);
    public final Provider<Object> notificationScheduler = this.singleton(26);
    public final Provider<Object> smsTransactionProcessor = this.singleton(27);
    public final Provider<Object> categoryRepository = this.singleton(28);
    public final Provider<Object> categoryDao = this.singleton(29);
    public final Provider<Object> applicationScope = this.singleton(30);
    public final Provider<Object> subcategoryRepository = this.singleton(31);
    public final Provider<Object> subcategoryDao = this.singleton(32);
    public final Provider<Object> currencyConverter = this.singleton(33);
    public final Provider<Object> exchangeRateDao = this.singleton(34);
    public final Provider<Object> exchangeRateProvider = this.singleton(35);
    // The transactions' attachment files (app.llm.AttachmentService; SwitchingProvider's LlmRepository).
    public final Provider<Object> attachmentService = this.singleton(60);
    // The CSV export (SwitchingProvider's ApplyAnimationContinuation).
    public final Provider<Object> csvExporter = this.singleton(61);
    public final Provider<Object> contextDataSource = this.singleton(36);
    public final Provider<Object> contextHelper = this.singleton(37);
    public final Provider<Object> budgetSpendingRepository = this.singleton(38);
    public final Provider<Object> budgetDao = this.singleton(39);
    public final Provider<Object> backupRestoreSteps = this.singleton(40);
    public final Provider<Object> backupDataCollector = this.singleton(41);
    public final Provider<Object> deviceManager = this.singleton(42);
    public final Provider<Object> smsScanner = this.singleton(43);
    public final Provider<Object> smsScanHelper = this.singleton(44);
    public final Provider<Object> smsScanManager = this.singleton(45);
    public final Provider<Object> utilityService = this.singleton(46);
    public final Provider<Object> modelRepository = this.singleton(49);
    public final Provider<Object> appLockRepository = this.singleton(50);
    public final Provider<Object> biometricAuthManager = this.singleton(51);
    public final Provider<Object> animationCallbacksAction = this.singleton(52);
    public final Provider<Object> smsParser = SmsParser::new;
    public final Provider<Object> iconSelector = IconSelectorKt::new;

    public AppComponent(final ApplicationContextModule contextModule) {
        this.contextModule = contextModule;
    }

    private Provider<Object> singleton(final int id) {
        return DoubleCheck.provider(new SwitchingProvider2(this, id));
    }

    // WorkManager builds each worker through the factory registered under the worker's class name.
    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void injectDrarinoApplication(final DrarinoApplication drarinoApplication) {
        final Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> factories = new HashMap<>();
        factories.put(OptimizedSmsReaderWorker.class.getName(), (javax.inject.Provider)this.optimizedSmsReaderWorkerFactory);
        factories.put(SmsReaderWorker.class.getName(), (javax.inject.Provider)this.smsReaderWorkerFactory);
        drarinoApplication.setWorkerFactory(WorkerFactoryModule_ProvideFactoryFactory.provideFactory(factories));
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    // No activity-retained or service component is built (ActivityRetainedComponentImpl): asking for one throws.
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        throw new UnsupportedOperationException("no activity-retained component");
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        throw new UnsupportedOperationException("no service component");
    }

    @Override
    public NotificationScheduler notificationScheduler() {
        return (NotificationScheduler)this.notificationScheduler.get();
    }

    @Override
    public PreferencesRepository preferencesRepository() {
        return (PreferencesRepository)this.preferencesRepository.get();
    }

    @Override
    public SubscriptionDao subscriptionDao() {
        return (SubscriptionDao)this.subscriptionDao.get();
    }

    @Override
    public SmsTransactionProcessor smsTransactionProcessor() {
        return (SmsTransactionProcessor)this.smsTransactionProcessor.get();
    }

    @Override
    public TransactionRepository transactionRepository() {
        return (TransactionRepository)this.transactionRepository.get();
    }

    @Override
    public UnrecognizedSmsRepository unrecognizedSmsRepository() {
        return (UnrecognizedSmsRepository)this.unrecognizedSmsRepository.get();
    }
}
