/*
 * View-model component built from the application component and a saved-state handle. Its
 * constructor makes one indexed SwitchingProvider per view model. It exposes them through a
 * class-keyed map that HiltViewModelFactory uses to create view models. Each provider is given
 * both the application component and this component.
 */
package com.mirelio.drarino;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

public final class ViewModelComponentImpl extends ViewModelComponentBase
{
    /**
     * Application component, shared with every provider below.
     */
    public final AppComponent singleton;
    /**
     * providerC through providerY are each made once per component, so repeated map builds reuse
     * the same provider objects.
     */
    public final SwitchingProvider providerC;
    public final SwitchingProvider providerD;
    public final SwitchingProvider providerE;
    public final SwitchingProvider providerF;
    public final SwitchingProvider providerG;
    public final SwitchingProvider providerH;
    public final SwitchingProvider providerI;
    public final SwitchingProvider providerJ;
    public final SwitchingProvider providerK;
    public final SwitchingProvider providerL;
    public final SwitchingProvider providerM;
    public final SwitchingProvider providerN;
    public final SwitchingProvider providerO;
    public final SwitchingProvider providerP;
    public final SwitchingProvider providerQ;
    public final SwitchingProvider providerR;
    public final SwitchingProvider providerS;
    public final SwitchingProvider providerT;
    public final SwitchingProvider providerU;
    public final SwitchingProvider providerV;
    public final SwitchingProvider providerW;
    public final SwitchingProvider providerX;
    public final SwitchingProvider providerY;
    /**
     * Handle for the view models this component creates; it is assigned before any provider is
     * given this.
     */
    public final SavedStateHandle savedStateHandle;
    
    /**
     * The retained component parameter is not kept; only the application component and the handle
     * are stored.
     */
    public ViewModelComponentImpl(final AppComponent singleton, final ActivityRetainedComponentImpl activityRetainedComponentImpl, final SavedStateHandle savedStateHandle) {
        this.singleton = singleton;
        this.savedStateHandle = savedStateHandle;
        // Indices run from 0 to 22 in field order, matching the order of the map entries below;
        // for example, providerF has index 3 and is the fourth entry.
        this.providerC = new SwitchingProvider(singleton, this, 0);
        this.providerD = new SwitchingProvider(singleton, this, 1);
        this.providerE = new SwitchingProvider(singleton, this, 2);
        this.providerF = new SwitchingProvider(singleton, this, 3);
        this.providerG = new SwitchingProvider(singleton, this, 4);
        this.providerH = new SwitchingProvider(singleton, this, 5);
        this.providerI = new SwitchingProvider(singleton, this, 6);
        this.providerJ = new SwitchingProvider(singleton, this, 7);
        this.providerK = new SwitchingProvider(singleton, this, 8);
        this.providerL = new SwitchingProvider(singleton, this, 9);
        this.providerM = new SwitchingProvider(singleton, this, 10);
        this.providerN = new SwitchingProvider(singleton, this, 11);
        this.providerO = new SwitchingProvider(singleton, this, 12);
        this.providerP = new SwitchingProvider(singleton, this, 13);
        this.providerQ = new SwitchingProvider(singleton, this, 14);
        this.providerR = new SwitchingProvider(singleton, this, 15);
        this.providerS = new SwitchingProvider(singleton, this, 16);
        this.providerT = new SwitchingProvider(singleton, this, 17);
        this.providerU = new SwitchingProvider(singleton, this, 18);
        this.providerV = new SwitchingProvider(singleton, this, 19);
        this.providerW = new SwitchingProvider(singleton, this, 20);
        this.providerX = new SwitchingProvider(singleton, this, 21);
        this.providerY = new SwitchingProvider(singleton, this, 22);
    }
    
    @Override
    public Map getHiltViewModelAssistedMap() {
        // Always returns the shared immutable empty map, so no entry here is ever assisted.
        return Collections.emptyMap();
    }
    
    @Override
    public Map getHiltViewModelMap() {
        // Sized for the 23 puts that follow. A new map is built on each call, but its values are
        // the same provider fields every time.
        final MapBuilder builder = MapBuilder.newMapBuilder(23);
        // keys are the view model class names
        builder.put("app.accounts.AccountBalanceViewModel", this.providerC);
        builder.put("addscreen.AddViewModel", this.providerD);
        builder.put("app.analytics.AnalyticsViewModel", this.providerE);
        // The applock.AppLockViewModel key maps to providerF, which has index 3.
        builder.put("applock.AppLockViewModel", this.providerF);
        builder.put("budget.ui.BudgetViewModel", this.providerG);
        builder.put("budget.ui.BudgetStore", this.providerH);
        builder.put("app.drarino.coroutine.CategoryViewModel", this.providerI);
        builder.put("app.chat.ChatViewModel", this.providerJ);
        builder.put("app.ui.lambdas.DataManagementViewModel", this.providerK);
        builder.put("app.transactions.CsvExportViewModel", this.providerL);
        builder.put("app.balance.AccountRepository", this.providerM);
        builder.put("app.accounts.AccountsViewModel", this.providerN);
        builder.put("notifications.NotificationViewModel", this.providerO);
        builder.put("app.smsbalance.SmsScanViewModel", this.providerP);
        builder.put("ui.profile.ProfileViewModel", this.providerQ);
        builder.put("ui.composables.CreateRuleViewModel", this.providerR);
        builder.put("app.model2.ModelDownloadViewModel", this.providerS);
        builder.put("overlay.OverlayStateHolder", this.providerT);
        builder.put("app.ui.composables.SubscriptionHost", this.providerU);
        builder.put("app.settingsui.Holder", this.providerV);
        builder.put("app.transactions.TransactionViewModel", this.providerW);
        builder.put("app.transactions.TransactionFilterViewModel", this.providerX);
        builder.put("app.ui.compose3.UnrecognizedSmsViewModel", this.providerY);
        // LazyClassKeyMap lets entries be looked up by class while the keys stay strings, and a
        // class is loaded only when its key is used.
        return LazyClassKeyMap.of(builder.build());
    }
}
