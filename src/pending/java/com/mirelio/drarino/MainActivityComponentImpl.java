package com.mirelio.drarino;

import androidx.room.e0;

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

import inject.ClassNameKeyMap;

import maps.ArrayBackedMap;

import app.notifications.NotificationScheduler;

import java.util.Map;

/**
 * Component for one MainActivity. Fragment and view model components are built from the singleton
 * and retained components it holds.
 */
public final class MainActivityComponentImpl extends ActivityComponentBase
{
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    /**
     * self is always this, passed on so child components reach this exact instance.
     */
    public final MainActivityComponentImpl self;
    public final AppComponent singletonComponent;
    
    public MainActivityComponentImpl(final AppComponent singletonComponent, final ActivityRetainedComponentImpl activityRetainedComponent) {
        this.self = this;
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
    
    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // A new builder on every call. The fragment component it builds sends view model factory
        // lookups back here.
        final FragmentComponentBuilderImpl builder = new FragmentComponentBuilderImpl();
        builder.singletonComponent = this.singletonComponent;
        builder.activityRetainedComponent = this.activityRetainedComponent;
        builder.activityComponent = this.self;
        return builder;
    }
    
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call builds a new view model component builder over the same singleton and retained
        // components.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(this.getViewModelKeys(), new ViewModelComponentBuilderImpl(this.singletonComponent, this.activityRetainedComponent));
    }
    
    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentBuilderImpl(this.singletonComponent, this.activityRetainedComponent);
    }
    
    @Override
    public final Map getViewModelKeys() {
        // Same shape as ViewModelComponentImpl.getHiltViewModelMap: 46 slots for 23 entries, built
        // fresh on every call.
        final e0 builder = new e0('\0', 1);
        builder.c = new Object[46];
        builder.b = 0;
        // keys are the view model class names
        builder.j(AccountDetailViewModel_HiltModules$KeyModule.provide(), "n5.n");
        builder.j(AddViewModel_HiltModules$KeyModule.provide(), "o5.i");
        builder.j(AnalyticsViewModel_HiltModules$KeyModule.provide(), "p5.y");
        builder.j(AppLockViewModel_HiltModules$KeyModule.provide(), "z5.f");
        builder.j(BudgetHistoryViewModel_HiltModules$KeyModule.provide(), "q5.p");
        builder.j(BudgetViewModel_HiltModules$KeyModule.provide(), "q5.c0");
        builder.j(CategoriesViewModel_HiltModules$KeyModule.provide(), "r5.q");
        builder.j(ChatViewModel_HiltModules$KeyModule.provide(), "s5.l");
        builder.j(DataPrivacyViewModel_HiltModules$KeyModule.provide(), "a6.n0");
        builder.j(ExportViewModel_HiltModules$KeyModule.provide(), "i6.m");
        builder.j(HomeViewModel_HiltModules$KeyModule.provide(), "t5.z");
        builder.j(ManageAccountsViewModel_HiltModules$KeyModule.provide(), "n5.t1");
        builder.j(NotificationViewModel_HiltModules$KeyModule.provide(), "c6.g");
        builder.j(OnBoardingViewModel_HiltModules$KeyModule.provide(), "u5.o");
        builder.j(ProfileViewModel_HiltModules$KeyModule.provide(), "v5.l");
        builder.j(RulesViewModel_HiltModules$KeyModule.provide(), "d6.e0");
        builder.j(SettingsViewModel_HiltModules$KeyModule.provide(), "w5.n");
        builder.j(SpotlightViewModel_HiltModules$KeyModule.provide(), "g6.b");
        builder.j(SubscriptionsViewModel_HiltModules$KeyModule.provide(), "h6.m");
        builder.j(ThemeViewModel_HiltModules$KeyModule.provide(), "y5.j");
        builder.j(TransactionDetailViewModel_HiltModules$KeyModule.provide(), "i6.f1");
        builder.j(TransactionsViewModel_HiltModules$KeyModule.provide(), "i6.y2");
        builder.j(UnrecognizedSmsViewModel_HiltModules$KeyModule.provide(), "f6.j");
        return new ClassNameKeyMap(ArrayBackedMap.create(builder.b, (Object[]) builder.c));
    }
    
    @Override
    public final void injectMainActivity(final MainActivity mainActivity) {
        // The activity receives whatever notificationSchedulerProvider returns at injection time;
        // the cast assumes that value is a NotificationScheduler.
        mainActivity.dependencies = (NotificationScheduler)this.singletonComponent.notificationSchedulerProvider.get();
    }
    
    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
        // A new builder on every call.
        return new androidx.core.view.y_2();
    }
}
