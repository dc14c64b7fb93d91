package com.mirelio.drarino;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.mirelio.drarino.data.database.DrarinoDatabase;
import com.mirelio.drarino.data.database.dao.AccountBalanceDao;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import app.accounts.AccountBalanceViewModel;
import app.accounts.AccountsViewModel;
import addscreen.AddViewModel;
import app.analytics.AnalyticsViewModel;
import applock.AppLockViewModel;
import app.backup.BackupDataCollector;
import app.backup.BackupRestoreSteps;
import app.balance.AccountRepository;
import budget.ui.BudgetStore;
import budget.ui.BudgetViewModel;
import app.callback.TransactionHelper;
import app.rule.BatchRuleApplier;
import app.rule.RuleRepository;
import app.drarino.coroutine.CategoryViewModel;
import app.chat.ChatViewModel;
import ui.composables.CreateRuleViewModel;
import app.currency.sync.CurrencyConverter;
import app.ui.lambdas.DataManagementViewModel;
import app.transaction.CsvExporter;
import app.subscription.FontParser;
import app.subscription.SubscriptionHelper;
import dagger.internal.Provider;
import app.llm.AttachmentService;
import biometric.BiometricAuthManager;
import app.model2.ModelDownloadViewModel;
import notifications.NotificationViewModel;
import overlay.OverlayStateHolder;
import app.prefs.PreferencesRepository;
import ui.profile.ProfileViewModel;
import app.repository.AccountBalanceRepository;
import app.repository.UnrecognizedSmsRepository;
import app.repository.BudgetSpendingRepository;
import app.repository.CardRepository;
import app.repository.CategoryRepository;
import repository.ChatRepository;
import repository.AppLockRepository;
import app.repository.MerchantMappingRepository;
import repository.ModelRepository;
import app.repository.SubcategoryRepository;
import app.repository.SubscriptionRepository;
import app.repository.TransactionRepository;
import rule.AnimationCallbacksAction;
import app.rule.mapping.RuleEngine;
import app.notifications.NotificationScheduler;
import sms.SmsScanManager;
import helper.ContextHelper;
import local.ContextDataSource;
import app.settingsui.Holder;
import app.smsbalance.SmsScanViewModel;
import app.ui.composables.SubscriptionHost;
import app.transactions.CsvExportViewModel;
import app.transactions.TransactionFilterViewModel;
import app.transactions.TransactionViewModel;
import app.ui.compose3.UnrecognizedSmsViewModel;

/**
 * Creates the object selected by {@code id}, pulling its dependencies from the singleton and
 * view-model components.
 */
public final class SwitchingProvider implements Provider {
  public final AppComponent singletonCImpl;

  public final ViewModelComponentImpl viewModelCImpl;

  /**
   * Selects the switch case in get; it is fixed for each instance.
   */
  public final int id;

  public SwitchingProvider(AppComponent singletonCImpl, ViewModelComponentImpl viewModelCImpl, int id) {
    this.singletonCImpl = singletonCImpl;
    this.viewModelCImpl = viewModelCImpl;
    this.id = id;
  }

  @Override
  public final Object get() {
    // Every call constructs a new object. Whether its dependencies are shared is decided by the
    // providers they come from. The casts narrow each provider result to the constructor's
    // parameter type. The case numbers must match the ids this provider is created with, and the
    // trailing comment names the type each case produces.
    switch (id) {
      case 0: // app.accounts.AccountBalanceViewModel
      // The savedStateHandle comes from the view-model component, so cases 0, 2 and 21 depend on a
      // handle having been set on its builder.
      return new AccountBalanceViewModel(viewModelCImpl.savedStateHandle, (TransactionRepository) singletonCImpl.transactionRepository.get(), (AccountBalanceRepository) singletonCImpl.accountBalanceRepository.get(), (CategoryRepository) singletonCImpl.categoryRepository.get(), (SubcategoryRepository) singletonCImpl.subcategoryRepository.get(), (CurrencyConverter) singletonCImpl.currencyConverter.get());

      case 1: // addscreen.AddViewModel
      // The helper objects are built fresh on each call, with their dependencies read through
      // viewModelCImpl.singleton. The two SubscriptionHelper instances use different constructors:
      // one takes a SubscriptionRepository, the other a CategoryTotal.
      return new AddViewModel(new TransactionHelper((TransactionRepository) viewModelCImpl.singleton.transactionRepository.get(), (SubscriptionRepository) viewModelCImpl.singleton.subscriptionRepository.get(), (AccountBalanceRepository) viewModelCImpl.singleton.accountBalanceRepository.get()), new SubscriptionHelper((SubscriptionRepository) viewModelCImpl.singleton.subscriptionRepository.get()), new SubscriptionHelper((CategoryRepository) viewModelCImpl.singleton.categoryRepository.get()), (SubcategoryRepository) singletonCImpl.subcategoryRepository.get(), (AccountBalanceRepository) singletonCImpl.accountBalanceRepository.get(), (AttachmentService) singletonCImpl.attachmentService.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.contextModule));

      case 2: // app.analytics.AnalyticsViewModel
      return new AnalyticsViewModel((TransactionRepository) singletonCImpl.transactionRepository.get(), (CategoryRepository) singletonCImpl.categoryRepository.get(), (SubcategoryRepository) singletonCImpl.subcategoryRepository.get(), viewModelCImpl.savedStateHandle);

      case 3: // applock.AppLockViewModel
      return new AppLockViewModel((AppLockRepository) singletonCImpl.appLockRepository.get(), (BiometricAuthManager) singletonCImpl.biometricAuthManager.get());

      case 4: // budget.ui.BudgetViewModel
      return new BudgetViewModel((BudgetSpendingRepository) singletonCImpl.budgetSpendingRepository.get());

      case 5: // budget.ui.BudgetStore
      // Takes the AccountBalanceDao directly, alongside a repository.
      return new BudgetStore((BudgetSpendingRepository) singletonCImpl.budgetSpendingRepository.get(), (AccountBalanceDao) singletonCImpl.accountBalanceDao.get());

      case 6: // app.drarino.coroutine.CategoryViewModel
      return new CategoryViewModel((CategoryRepository) singletonCImpl.categoryRepository.get(), (SubcategoryRepository) singletonCImpl.subcategoryRepository.get(), (TransactionRepository) singletonCImpl.transactionRepository.get());

      case 7: // app.chat.ChatViewModel
      return new ChatViewModel((ChatRepository) singletonCImpl.chatRepository.get(), (ModelRepository) singletonCImpl.modelRepository.get(), (PreferencesRepository) singletonCImpl.preferencesRepository.get());

      case 8: // app.ui.lambdas.DataManagementViewModel
      // Arguments are positional and must follow the constructor's parameter order. The context
      // comes from the application context module, not from a provider.
      return new DataManagementViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.contextModule), (BackupRestoreSteps) singletonCImpl.backupRestoreSteps.get(), (BackupDataCollector) singletonCImpl.backupDataCollector.get(), (TransactionRepository) singletonCImpl.transactionRepository.get(), (AccountBalanceRepository) singletonCImpl.accountBalanceRepository.get(), (RuleRepository) singletonCImpl.ruleRepository.get(), (RuleEngine) singletonCImpl.ruleEngine.get());

      case 9: // app.transactions.CsvExportViewModel
      return new CsvExportViewModel((CsvExporter) singletonCImpl.csvExporter.get());

      case 10: // app.balance.AccountRepository
      // Constructs thirteen dependencies per call; each get on a provider runs again every time
      // this case is chosen.
      return new AccountRepository((TransactionRepository) singletonCImpl.transactionRepository.get(), (SubscriptionRepository) singletonCImpl.subscriptionRepository.get(), (AccountBalanceRepository) singletonCImpl.accountBalanceRepository.get(), (ChatRepository) singletonCImpl.chatRepository.get(), (CurrencyConverter) singletonCImpl.currencyConverter.get(), (ContextDataSource) singletonCImpl.contextDataSource.get(), (ContextHelper) singletonCImpl.contextHelper.get(), (PreferencesRepository) singletonCImpl.preferencesRepository.get(), (UnrecognizedSmsRepository) singletonCImpl.unrecognizedSmsRepository.get(), (CategoryRepository) singletonCImpl.categoryRepository.get(), (SubcategoryRepository) singletonCImpl.subcategoryRepository.get(), (BudgetSpendingRepository) singletonCImpl.budgetSpendingRepository.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.contextModule));

      case 11: // app.accounts.AccountsViewModel
      return new AccountsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.contextModule), (AccountBalanceRepository) singletonCImpl.accountBalanceRepository.get(), (CardRepository) singletonCImpl.cardRepository.get(), (TransactionRepository) singletonCImpl.transactionRepository.get());

      case 12: // notifications.NotificationViewModel
      return new NotificationViewModel((PreferencesRepository) singletonCImpl.preferencesRepository.get(), (NotificationScheduler) singletonCImpl.notificationScheduler.get(), (SubscriptionRepository) singletonCImpl.subscriptionRepository.get());

      case 13: // app.smsbalance.SmsScanViewModel
      return new SmsScanViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.contextModule), (PreferencesRepository) singletonCImpl.preferencesRepository.get(), (SmsScanManager) singletonCImpl.smsScanManager.get(), (AccountBalanceRepository) singletonCImpl.accountBalanceRepository.get(), (TransactionRepository) singletonCImpl.transactionRepository.get());

      case 14: // ui.profile.ProfileViewModel
      return new ProfileViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.contextModule), (PreferencesRepository) singletonCImpl.preferencesRepository.get(), (AccountBalanceRepository) singletonCImpl.accountBalanceRepository.get(), (TransactionRepository) singletonCImpl.transactionRepository.get(), (SubscriptionRepository) singletonCImpl.subscriptionRepository.get());

      case 15: // ui.composables.CreateRuleViewModel
      // FontParser, BatchRuleApplier and SubscriptionHelper are built here per call.
      return new CreateRuleViewModel((RuleRepository) singletonCImpl.ruleRepository.get(), (AnimationCallbacksAction) singletonCImpl.animationCallbacksAction.get(), new FontParser((RuleRepository) viewModelCImpl.singleton.ruleRepository.get(), (AnimationCallbacksAction) viewModelCImpl.singleton.animationCallbacksAction.get()), new BatchRuleApplier((TransactionRepository) viewModelCImpl.singleton.transactionRepository.get(), (RuleRepository) viewModelCImpl.singleton.ruleRepository.get(), (RuleEngine) viewModelCImpl.singleton.ruleEngine.get()), new SubscriptionHelper((CategoryRepository) viewModelCImpl.singleton.categoryRepository.get()), (SubcategoryRepository) singletonCImpl.subcategoryRepository.get());

      case 16: // app.model2.ModelDownloadViewModel
      // Receives DrarinoDatabase itself in addition to the repositories.
      return new ModelDownloadViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.contextModule), (ModelRepository) singletonCImpl.modelRepository.get(), (PreferencesRepository) singletonCImpl.preferencesRepository.get(), (UnrecognizedSmsRepository) singletonCImpl.unrecognizedSmsRepository.get(), (TransactionRepository) singletonCImpl.transactionRepository.get(), (AccountBalanceRepository) singletonCImpl.accountBalanceRepository.get(), (CardRepository) singletonCImpl.cardRepository.get(), (BudgetSpendingRepository) singletonCImpl.budgetSpendingRepository.get(), (SubscriptionRepository) singletonCImpl.subscriptionRepository.get(), (RuleRepository) singletonCImpl.ruleRepository.get(), (MerchantMappingRepository) singletonCImpl.merchantMappingRepository.get(), (BackupRestoreSteps) singletonCImpl.backupRestoreSteps.get(), (BackupDataCollector) singletonCImpl.backupDataCollector.get(), (DrarinoDatabase) singletonCImpl.database.get());

      case 17: // overlay.OverlayStateHolder
      return new OverlayStateHolder((PreferencesRepository) singletonCImpl.preferencesRepository.get());

      case 18: // app.ui.composables.SubscriptionHost
      return new SubscriptionHost((SubscriptionRepository) singletonCImpl.subscriptionRepository.get(), (AccountBalanceRepository) singletonCImpl.accountBalanceRepository.get(), (CategoryRepository) singletonCImpl.categoryRepository.get(), (SubcategoryRepository) singletonCImpl.subcategoryRepository.get(), (CurrencyConverter) singletonCImpl.currencyConverter.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.contextModule));

      case 19: // app.settingsui.Holder
      return new Holder((PreferencesRepository) singletonCImpl.preferencesRepository.get());

      case 20: // app.transactions.TransactionViewModel
      return new TransactionViewModel((TransactionRepository) singletonCImpl.transactionRepository.get(), (MerchantMappingRepository) singletonCImpl.merchantMappingRepository.get(), (CategoryRepository) singletonCImpl.categoryRepository.get(), (SubcategoryRepository) singletonCImpl.subcategoryRepository.get(), (AccountBalanceRepository) singletonCImpl.accountBalanceRepository.get(), (SubscriptionRepository) singletonCImpl.subscriptionRepository.get(), (CurrencyConverter) singletonCImpl.currencyConverter.get(), (AttachmentService) singletonCImpl.attachmentService.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.contextModule));

      case 21: // app.transactions.TransactionFilterViewModel
      return new TransactionFilterViewModel((TransactionRepository) singletonCImpl.transactionRepository.get(), (CategoryRepository) singletonCImpl.categoryRepository.get(), (SubcategoryRepository) singletonCImpl.subcategoryRepository.get(), (AccountBalanceRepository) singletonCImpl.accountBalanceRepository.get(), (PreferencesRepository) singletonCImpl.preferencesRepository.get(), viewModelCImpl.savedStateHandle, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.contextModule));

      case 22: // app.ui.compose3.UnrecognizedSmsViewModel
      return new UnrecognizedSmsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.contextModule), (UnrecognizedSmsRepository) singletonCImpl.unrecognizedSmsRepository.get());

      // An id with no matching case fails immediately, and the AssertionError carries the unknown
      // id.
      default: throw new AssertionError(id);
    }
  }
}
