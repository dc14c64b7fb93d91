/*
 * Activity component for MainActivity. It stores the application and retained components and
 * passes both on to each fragment and view-model component builder it creates. It answers Hilt's
 * view-model factory lookups with a class-name key set and a view-model component builder. It also
 * injects the activity's notification scheduler from the application graph. Nothing is cached:
 * every builder, factory and key map is made anew on each call.
 */
package com.mirelio.drarino;


import builders.FragmentComponentBuilderImpl;

import com.mirelio.drarino.presentation.ui.features.accounts.AccountDetailViewModel_HiltModules$KeyModule;
import com.mirelio.drarino.presentation.ui.features.accounts.ManageAccountsViewModel_HiltModules$KeyModule;
import com.mirelio.drarino.presentation.ui.features.add.AddViewModel_HiltModules$KeyModule;
import com.mirelio.drarino.presentation.ui.features.analytics.AnalyticsViewModel_HiltModules$KeyModule;
import com.mirelio.drarino.presentation.ui.features.budgets.BudgetHistoryViewModel_HiltModules$KeyModule;
import com.mirelio.drarino.presentation.ui.features.budgets.BudgetViewModel_HiltModules$KeyModule;
import com.mirelio.drarino.presentation.ui.features.categories.CategoriesViewModel_HiltModules$KeyModule;
import com.mirelio.drarino.presentation.ui.features.chat.ChatViewModel_HiltModules$KeyModule;
import com.mirelio.drarino.presentation.ui.features.home.HomeViewModel_HiltModules$KeyModule;
import com.mirelio.drarino.presentation.ui.features.onboarding.OnBoardingViewModel_HiltModules$KeyModule;
import com.mirelio.drarino.presentation.ui.features.profile.ProfileViewModel_HiltModules$KeyModule;
import com.mirelio.drarino.presentation.ui.features.settings.SettingsViewModel_HiltModules$KeyModule;
import com.mirelio.drarino.presentation.ui.features.settings.appearance.ThemeViewModel_HiltModules$KeyModule;
import com.mirelio.drarino.presentation.ui.features.settings.applock.AppLockViewModel_HiltModules$KeyModule;
import com.mirelio.drarino.presentation.ui.features.settings.dataprivacy.DataPrivacyViewModel_HiltModules$KeyModule;
import com.mirelio.drarino.presentation.ui.features.settings.notifications.NotificationViewModel_HiltModules$KeyModule;
import com.mirelio.drarino.presentation.ui.features.settings.rules.RulesViewModel_HiltModules$KeyModule;
import com.mirelio.drarino.presentation.ui.features.settings.unrecognized.UnrecognizedSmsViewModel_HiltModules$KeyModule;
import com.mirelio.drarino.presentation.ui.features.spotlight.SpotlightViewModel_HiltModules$KeyModule;
import com.mirelio.drarino.presentation.ui.features.subscriptions.SubscriptionsViewModel_HiltModules$KeyModule;
import com.mirelio.drarino.presentation.ui.features.transactions.ExportViewModel_HiltModules$KeyModule;
import com.mirelio.drarino.presentation.ui.features.transactions.TransactionDetailViewModel_HiltModules$KeyModule;
import com.mirelio.drarino.presentation.ui.features.transactions.TransactionsViewModel_HiltModules$KeyModule;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import app.notifications.NotificationScheduler;

import java.util.Map;

/**
 * Implements the MainActivity injector and every entry point declared by ActivityComponentBase.
 */
public final class MainActivityComponentImpl extends ActivityComponentBase
{
    /**
     * Retained parent, handed to each fragment and view-model builder made here.
     */
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    /**
     * Alias of this, passed to fragment builders as their activity component.
     */
    public final MainActivityComponentImpl self;
    public final AppComponent singletonComponent;
    
    /**
     * Stores the two parent components and nothing else; everything this component hands out is
     * made on demand from them.
     */
    public MainActivityComponentImpl(final AppComponent singletonComponent, final ActivityRetainedComponentImpl activityRetainedComponent) {
        this.self = this;
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
    
    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // A new builder on each call. Its three parent fields are set directly before it is
        // returned, so the fragment component it builds receives all three scopes.
        final FragmentComponentBuilderImpl builder = new FragmentComponentBuilderImpl();
        builder.singletonComponent = this.singletonComponent;
        builder.activityRetainedComponent = this.activityRetainedComponent;
        builder.activityComponent = this.self;
        return builder;
    }
    
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Pairs the view-model key map with a new view-model component builder. Both are rebuilt
        // on each call, so two calls yield two separate factories.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(this.getViewModelKeys(), new ViewModelComponentBuilderImpl(this.singletonComponent, this.activityRetainedComponent));
    }
    
    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Uses the same parents as the builder inside getHiltInternalFactoryFactory, but is a
        // separate instance.
        return new ViewModelComponentBuilderImpl(this.singletonComponent, this.activityRetainedComponent);
    }
    
    /**
     * Builds the set of view models Hilt may construct for this activity. Each value comes from
     * that view model's key module.
     */
    @Override
    public final Map getViewModelKeys() {
        // Same shape as ViewModelComponentImpl.getHiltViewModelMap: 23 entries, built fresh on
        // every call.
        final MapBuilder builder = MapBuilder.newMapBuilder(23);
        // keys are the view model class names
        builder.put("app.accounts.AccountBalanceViewModel", AccountDetailViewModel_HiltModules$KeyModule.provide());
        // Each key here also appears in ViewModelComponentImpl.getHiltViewModelMap, in the same
        // order, so adding or renaming a view model means changing both maps.
        builder.put("addscreen.AddViewModel", AddViewModel_HiltModules$KeyModule.provide());
        builder.put("app.analytics.AnalyticsViewModel", AnalyticsViewModel_HiltModules$KeyModule.provide());
        builder.put("applock.AppLockViewModel", AppLockViewModel_HiltModules$KeyModule.provide());
        builder.put("budget.ui.BudgetViewModel", BudgetHistoryViewModel_HiltModules$KeyModule.provide());
        builder.put("budget.ui.BudgetStore", BudgetViewModel_HiltModules$KeyModule.provide());
        builder.put("app.drarino.coroutine.CategoryViewModel", CategoriesViewModel_HiltModules$KeyModule.provide());
        builder.put("app.chat.ChatViewModel", ChatViewModel_HiltModules$KeyModule.provide());
        builder.put("app.ui.lambdas.DataManagementViewModel", DataPrivacyViewModel_HiltModules$KeyModule.provide());
        builder.put("app.transactions.CsvExportViewModel", ExportViewModel_HiltModules$KeyModule.provide());
        builder.put("app.balance.AccountRepository", HomeViewModel_HiltModules$KeyModule.provide());
        builder.put("app.accounts.AccountsViewModel", ManageAccountsViewModel_HiltModules$KeyModule.provide());
        builder.put("notifications.NotificationViewModel", NotificationViewModel_HiltModules$KeyModule.provide());
        builder.put("app.smsbalance.SmsScanViewModel", OnBoardingViewModel_HiltModules$KeyModule.provide());
        builder.put("ui.profile.ProfileViewModel", ProfileViewModel_HiltModules$KeyModule.provide());
        builder.put("ui.composables.CreateRuleViewModel", RulesViewModel_HiltModules$KeyModule.provide());
        builder.put("app.model2.ModelDownloadViewModel", SettingsViewModel_HiltModules$KeyModule.provide());
        builder.put("overlay.OverlayStateHolder", SpotlightViewModel_HiltModules$KeyModule.provide());
        builder.put("app.ui.composables.SubscriptionHost", SubscriptionsViewModel_HiltModules$KeyModule.provide());
        builder.put("app.settingsui.Holder", ThemeViewModel_HiltModules$KeyModule.provide());
        builder.put("app.transactions.TransactionViewModel", TransactionDetailViewModel_HiltModules$KeyModule.provide());
        builder.put("app.transactions.TransactionFilterViewModel", TransactionsViewModel_HiltModules$KeyModule.provide());
        builder.put("app.ui.compose3.UnrecognizedSmsViewModel", UnrecognizedSmsViewModel_HiltModules$KeyModule.provide());
        // build() gives the filled map. LazyClassKeyMap turns its string keys into class keys and
        // loads each class only when that key is used.
        return LazyClassKeyMap.of(builder.build());
    }
    
    @Override
    public final void injectMainActivity(final MainActivity mainActivity) {
        // Fetched from the application component's provider at injection time;
        // MainActivityContextListener triggers this call at most once per activity instance.
        mainActivity.notificationScheduler = (NotificationScheduler)this.singletonComponent.notificationSchedulerProvider.get();
    }
    
    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
        // A new view builder on each call; it is not tied to any of this component's fields.
        return new androidx.core.view.ViewComponentBuilder();
    }
}
