/*
 * Builds one of twenty-three different objects, chosen by an integer id fixed at construction.
 * Each get call runs the matching case. That case calls get on providers held by the singleton
 * component, either directly or through the view-model component's singleton field. It casts each
 * result to the constructor's parameter type and then calls new. Only cases 0, 2 and 21 also take
 * the view-model component's SavedStateHandle. Every Context argument comes from
 * ApplicationContextModule_ProvideContextFactory.provideContext, not from a provider field.
 */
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
  /**
   * Holds the providers that most cases call get on; cases 1 and 15 also reach same-named
   * providers through viewModelCImpl.singleton.
   */
  public final AppComponent singletonCImpl;

  /**
   * Supplies savedStateHandle for cases 0, 2 and 21. Through its singleton field it also supplies
   * the dependencies of the helpers constructed inline in cases 1 and 15.
   */
  public final ViewModelComponentImpl viewModelCImpl;

  /**
   * Selects the case in get. Only 0 through 22 are handled; any other value makes every get call
   * throw AssertionError.
   */
  public final int id;

  /**
   * Only stores its arguments. Nothing is built until get runs, so an unhandled id is not detected
   * here.
   */
  public SwitchingProvider(AppComponent singletonCImpl, ViewModelComponentImpl viewModelCImpl, int id) {
    this.singletonCImpl = singletonCImpl;
    this.viewModelCImpl = viewModelCImpl;
    this.id = id;
  }

  /**
   * Returns a new instance on every call, because each case ends in new; nothing is cached in this
   * class. Arguments are evaluated left to right, so the provider get calls happen in argument
   * order before the constructor runs, and an exception from one stops the rest.
   */
  @Override
  public final Object get() {
    switch (id) {
      case 0: // app.accounts.AccountBalanceViewModel
      // Example: id 0 yields an AccountBalanceViewModel built from the view-model SavedStateHandle
      // plus five provider-supplied objects. CategoryRepository comes from categoryTotalProvider
      // and SubcategoryRepository from pdfAnalysisResultProvider, so changing what those providers
      // return breaks these casts.
      return new AccountBalanceViewModel(viewModelCImpl.savedStateHandle, (TransactionRepository) singletonCImpl.transactionRepositoryProvider.get(), (AccountBalanceRepository) singletonCImpl.accountBalanceRepositoryProvider.get(), (CategoryRepository) singletonCImpl.categoryTotalProvider.get(), (SubcategoryRepository) singletonCImpl.pdfAnalysisResultProvider.get(), (CurrencyConverter) singletonCImpl.currencyConverterProvider.get());

      case 1: // addscreen.AddViewModel
      // A TransactionHelper and two SubscriptionHelper instances are created fresh for each
      // AddViewModel. The first SubscriptionHelper receives a SubscriptionRepository and the
      // second a CategoryRepository. Swapping them would still compile but would hand each
      // constructor parameter the other helper. AttachmentService is taken from
      // llmRepositoryProvider.
      return new AddViewModel(new TransactionHelper((TransactionRepository) viewModelCImpl.singleton.transactionRepositoryProvider.get(), (SubscriptionRepository) viewModelCImpl.singleton.subscriptionRepositoryProvider.get(), (AccountBalanceRepository) viewModelCImpl.singleton.accountBalanceRepositoryProvider.get()), new SubscriptionHelper((SubscriptionRepository) viewModelCImpl.singleton.subscriptionRepositoryProvider.get()), new SubscriptionHelper((CategoryRepository) viewModelCImpl.singleton.categoryTotalProvider.get()), (SubcategoryRepository) singletonCImpl.pdfAnalysisResultProvider.get(), (AccountBalanceRepository) singletonCImpl.accountBalanceRepositoryProvider.get(), (AttachmentService) singletonCImpl.llmRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

      case 2: // app.analytics.AnalyticsViewModel
      // SavedStateHandle is the last argument here, whereas case 0 passes it first.
      return new AnalyticsViewModel((TransactionRepository) singletonCImpl.transactionRepositoryProvider.get(), (CategoryRepository) singletonCImpl.categoryTotalProvider.get(), (SubcategoryRepository) singletonCImpl.pdfAnalysisResultProvider.get(), viewModelCImpl.savedStateHandle);

      case 3: // applock.AppLockViewModel
      // AppLockRepository comes from continuationEmitterProvider and BiometricAuthManager from
      // lockManagerProvider; if those providers yield other types, these casts throw
      // ClassCastException.
      return new AppLockViewModel((AppLockRepository) singletonCImpl.continuationEmitterProvider.get(), (BiometricAuthManager) singletonCImpl.lockManagerProvider.get());

      case 4: // budget.ui.BudgetViewModel
      // Example: id 4 needs only a BudgetSpendingRepository, the same provider that cases 5, 10
      // and 16 read.
      return new BudgetViewModel((BudgetSpendingRepository) singletonCImpl.budgetSpendingRepositoryProvider.get());

      case 5: // budget.ui.BudgetStore
      // Besides the BudgetSpendingRepository, BudgetStore receives an AccountBalanceDao from
      // accountBalanceDaoProvider; no other case takes a DAO.
      return new BudgetStore((BudgetSpendingRepository) singletonCImpl.budgetSpendingRepositoryProvider.get(), (AccountBalanceDao) singletonCImpl.accountBalanceDaoProvider.get());

      case 6: // app.drarino.coroutine.CategoryViewModel
      return new CategoryViewModel((CategoryRepository) singletonCImpl.categoryTotalProvider.get(), (SubcategoryRepository) singletonCImpl.pdfAnalysisResultProvider.get(), (TransactionRepository) singletonCImpl.transactionRepositoryProvider.get());

      case 7: // app.chat.ChatViewModel
      return new ChatViewModel((ChatRepository) singletonCImpl.chatRepositoryProvider.get(), (ModelRepository) singletonCImpl.modelRepositoryProvider.get(), (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get());

      case 8: // app.ui.lambdas.DataManagementViewModel
      // RuleRepository is read from accountMergeStrategyProvider, the same provider cases 15 and
      // 16 use for it. BackupRestoreSteps and BackupDataCollector are shared with case 16.
      return new DataManagementViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (BackupRestoreSteps) singletonCImpl.backupRestoreStepsProvider.get(), (BackupDataCollector) singletonCImpl.backupDataCollectorProvider.get(), (TransactionRepository) singletonCImpl.transactionRepositoryProvider.get(), (AccountBalanceRepository) singletonCImpl.accountBalanceRepositoryProvider.get(), (RuleRepository) singletonCImpl.accountMergeStrategyProvider.get(), (RuleEngine) singletonCImpl.ruleEngineProvider.get());

      case 9: // app.transactions.CsvExportViewModel
      // CsvExporter is read from applyAnimationContinuationProvider.
      return new CsvExportViewModel((CsvExporter) singletonCImpl.applyAnimationContinuationProvider.get());

      case 10: // app.balance.AccountRepository
      // AccountRepository takes thirteen arguments, second only to case 16. ContextDataSource
      // comes from workSchedulerProvider, ContextHelper from workCoordinatorProvider, and
      // UnrecognizedSmsRepository from balanceToggleActionProvider.
      return new AccountRepository((TransactionRepository) singletonCImpl.transactionRepositoryProvider.get(), (SubscriptionRepository) singletonCImpl.subscriptionRepositoryProvider.get(), (AccountBalanceRepository) singletonCImpl.accountBalanceRepositoryProvider.get(), (ChatRepository) singletonCImpl.chatRepositoryProvider.get(), (CurrencyConverter) singletonCImpl.currencyConverterProvider.get(), (ContextDataSource) singletonCImpl.workSchedulerProvider.get(), (ContextHelper) singletonCImpl.workCoordinatorProvider.get(), (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get(), (UnrecognizedSmsRepository) singletonCImpl.balanceToggleActionProvider.get(), (CategoryRepository) singletonCImpl.categoryTotalProvider.get(), (SubcategoryRepository) singletonCImpl.pdfAnalysisResultProvider.get(), (BudgetSpendingRepository) singletonCImpl.budgetSpendingRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

      case 11: // app.accounts.AccountsViewModel
      // Context is the first argument here, as in cases 8, 13, 14, 16 and 22; cases 1, 10, 18, 20
      // and 21 pass it last.
      return new AccountsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (AccountBalanceRepository) singletonCImpl.accountBalanceRepositoryProvider.get(), (CardRepository) singletonCImpl.cardRepositoryProvider.get(), (TransactionRepository) singletonCImpl.transactionRepositoryProvider.get());

      case 12: // notifications.NotificationViewModel
      // No Context is passed; the constructor gets only preferences, the NotificationScheduler
      // from notificationSchedulerProvider, and subscriptions.
      return new NotificationViewModel((PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get(), (NotificationScheduler) singletonCImpl.notificationSchedulerProvider.get(), (SubscriptionRepository) singletonCImpl.subscriptionRepositoryProvider.get());

      case 13: // app.smsbalance.SmsScanViewModel
      // SmsScanManager is read from smsScanManagerProvider; the other four arguments are shared
      // with cases such as 14.
      return new SmsScanViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get(), (SmsScanManager) singletonCImpl.smsScanManagerProvider.get(), (AccountBalanceRepository) singletonCImpl.accountBalanceRepositoryProvider.get(), (TransactionRepository) singletonCImpl.transactionRepositoryProvider.get());

      case 14: // ui.profile.ProfileViewModel
      return new ProfileViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get(), (AccountBalanceRepository) singletonCImpl.accountBalanceRepositoryProvider.get(), (TransactionRepository) singletonCImpl.transactionRepositoryProvider.get(), (SubscriptionRepository) singletonCImpl.subscriptionRepositoryProvider.get());

      // RuleRepository is requested from accountMergeStrategyProvider three times: once directly
      // and once each for FontParser and BatchRuleApplier. AnimationCallbacksAction is requested
      // twice.
      case 15: // ui.composables.CreateRuleViewModel
      // FontParser, BatchRuleApplier and SubscriptionHelper are built here per call.
      return new CreateRuleViewModel((RuleRepository) singletonCImpl.accountMergeStrategyProvider.get(), (AnimationCallbacksAction) singletonCImpl.animationCallbacksActionProvider.get(), new FontParser((RuleRepository) viewModelCImpl.singleton.accountMergeStrategyProvider.get(), (AnimationCallbacksAction) viewModelCImpl.singleton.animationCallbacksActionProvider.get()), new BatchRuleApplier((TransactionRepository) viewModelCImpl.singleton.transactionRepositoryProvider.get(), (RuleRepository) viewModelCImpl.singleton.accountMergeStrategyProvider.get(), (RuleEngine) viewModelCImpl.singleton.ruleEngineProvider.get()), new SubscriptionHelper((CategoryRepository) viewModelCImpl.singleton.categoryTotalProvider.get()), (SubcategoryRepository) singletonCImpl.pdfAnalysisResultProvider.get());

      // ModelDownloadViewModel takes fourteen arguments, the longest list in this switch, and
      // shares BackupRestoreSteps and BackupDataCollector with case 8.
      case 16: // app.model2.ModelDownloadViewModel
      // Receives DrarinoDatabase itself in addition to the repositories.
      return new ModelDownloadViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (ModelRepository) singletonCImpl.modelRepositoryProvider.get(), (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get(), (UnrecognizedSmsRepository) singletonCImpl.balanceToggleActionProvider.get(), (TransactionRepository) singletonCImpl.transactionRepositoryProvider.get(), (AccountBalanceRepository) singletonCImpl.accountBalanceRepositoryProvider.get(), (CardRepository) singletonCImpl.cardRepositoryProvider.get(), (BudgetSpendingRepository) singletonCImpl.budgetSpendingRepositoryProvider.get(), (SubscriptionRepository) singletonCImpl.subscriptionRepositoryProvider.get(), (RuleRepository) singletonCImpl.accountMergeStrategyProvider.get(), (MerchantMappingRepository) singletonCImpl.mappingRepositoryProvider.get(), (BackupRestoreSteps) singletonCImpl.backupRestoreStepsProvider.get(), (BackupDataCollector) singletonCImpl.backupDataCollectorProvider.get(), (DrarinoDatabase) singletonCImpl.drarinoDatabaseProvider.get());

      case 17: // overlay.OverlayStateHolder
      // OverlayStateHolder and Holder in case 19 both take only a PreferencesRepository.
      return new OverlayStateHolder((PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get());

      case 18: // app.ui.composables.SubscriptionHost
      // Uses the same currencyConverterProvider as cases 0, 10 and 20, with Context passed last.
      return new SubscriptionHost((SubscriptionRepository) singletonCImpl.subscriptionRepositoryProvider.get(), (AccountBalanceRepository) singletonCImpl.accountBalanceRepositoryProvider.get(), (CategoryRepository) singletonCImpl.categoryTotalProvider.get(), (SubcategoryRepository) singletonCImpl.pdfAnalysisResultProvider.get(), (CurrencyConverter) singletonCImpl.currencyConverterProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

      case 19: // app.settingsui.Holder
      return new Holder((PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get());

      case 20: // app.transactions.TransactionViewModel
      // AttachmentService from llmRepositoryProvider is shared with case 1, and
      // MerchantMappingRepository from mappingRepositoryProvider with case 16.
      return new TransactionViewModel((TransactionRepository) singletonCImpl.transactionRepositoryProvider.get(), (MerchantMappingRepository) singletonCImpl.mappingRepositoryProvider.get(), (CategoryRepository) singletonCImpl.categoryTotalProvider.get(), (SubcategoryRepository) singletonCImpl.pdfAnalysisResultProvider.get(), (AccountBalanceRepository) singletonCImpl.accountBalanceRepositoryProvider.get(), (SubscriptionRepository) singletonCImpl.subscriptionRepositoryProvider.get(), (CurrencyConverter) singletonCImpl.currencyConverterProvider.get(), (AttachmentService) singletonCImpl.llmRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

      case 21: // app.transactions.TransactionFilterViewModel
      // SavedStateHandle sits second to last, just before Context, so its position differs from
      // both case 0 and case 2.
      return new TransactionFilterViewModel((TransactionRepository) singletonCImpl.transactionRepositoryProvider.get(), (CategoryRepository) singletonCImpl.categoryTotalProvider.get(), (SubcategoryRepository) singletonCImpl.pdfAnalysisResultProvider.get(), (AccountBalanceRepository) singletonCImpl.accountBalanceRepositoryProvider.get(), (PreferencesRepository) singletonCImpl.preferencesRepositoryProvider.get(), viewModelCImpl.savedStateHandle, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

      case 22: // app.ui.compose3.UnrecognizedSmsViewModel
      // UnrecognizedSmsRepository comes from balanceToggleActionProvider, as in cases 10 and 16.
      return new UnrecognizedSmsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (UnrecognizedSmsRepository) singletonCImpl.balanceToggleActionProvider.get());

      // Example: an id of 23 or -1 reaches here and the AssertionError carries that number, so a
      // new case should take the next free id, 23.
      default: throw new AssertionError(id);
    }
  }
}
