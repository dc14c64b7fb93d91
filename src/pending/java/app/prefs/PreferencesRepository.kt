package app.prefs

import android.content.Context
import androidx.datastore.preferences.core.edit
import app.budget.ScaleAnimation
import app.compression.CompressionPluginStep
import app.flow.BodyPlugin
import app.prefs.DataStoreProvider.getDataStore
import app.ui.composables.TransformedFlow
import kotlinx.coroutines.flow.first

class PreferencesRepository(context: Context) {

    val context: Context

    /**
     * This keeps the context as passed; getDataStore itself builds the store from
     * applicationContext.
     */
    init {
        this.context = context
    }

    /**
     * Every flow reads the one shared store, so constructing the repository builds that store if
     * no caller has yet.
     */
    val isDarkThemeEnabled: ProjectedFlow = ProjectedFlow(getDataStore(context).target.data, 7)

    init {
        getDataStore(context).target.data
    }

    val isDynamicColorEnabled: ProjectedFlow = ProjectedFlow(getDataStore(context).target.data, 8)
    val hasSkippedSmsPermission: ProjectedFlow = ProjectedFlow(getDataStore(context).target.data, 9)
    val isDeveloperModeEnabled: ProjectedFlow = ProjectedFlow(getDataStore(context).target.data, 10)
    val hasShownScanTutorial: ProjectedFlow = ProjectedFlow(getDataStore(context).target.data, 11)
    val smsScanMonths: ProjectedFlow = ProjectedFlow(getDataStore(context).target.data, 12)
    val autoScanIntervalMinutes: ProjectedFlow = ProjectedFlow(getDataStore(context).target.data, 13)
    val lastScannedTimestamp: ProjectedFlow = ProjectedFlow(getDataStore(context).target.data, 14)
    val hasGrantedBudgetCard: ProjectedFlow = ProjectedFlow(getDataStore(context).target.data, 1)
    val hasGrantedAccountCard: ProjectedFlow = ProjectedFlow(getDataStore(context).target.data, 2)
    val hasGrantedInvestmentCard: ProjectedFlow = ProjectedFlow(getDataStore(context).target.data, 3)
    val hasGrantedBankLinking: ProjectedFlow = ProjectedFlow(getDataStore(context).target.data, 4)
    val hasCompletedOnboarding: ProjectedFlow = ProjectedFlow(getDataStore(context).target.data, 5)
    val hasSeenIntroDialog: ProjectedFlow = ProjectedFlow(getDataStore(context).target.data, 6)

    suspend fun migrate() {
        // DataStore edit applies the change atomically and suspends until it has been written.
        getDataStore(context).edit(BodyPlugin(2, 3, null))
    }

    suspend fun readPreferenceOnce(): Any? {
        // first() takes the current value and stops collecting, so later changes are not seen.
        return TransformedFlow(getDataStore(context).target.data, 29).first()
    }

    suspend fun setScanMonths(months: Int) {
        // This uses the same writer as setIntPreference but a different third argument, so the two
        // are not interchangeable.
        getDataStore(context).edit(ScaleAnimation(months, null, 3, false))
    }

    suspend fun setTimestamp(timestamp: Long) {
        getDataStore(context).edit(TimestampWriter(timestamp, null, 3))
    }

    suspend fun setBooleanPreference(enabled: Boolean) {
        getDataStore(context).edit(CompressionPluginStep(enabled, null, 3))
    }

    suspend fun setBaseCurrency(currency: String) {
        // The String setters differ only in the second argument (0 to 3), so each setter keeps its
        // own number.
        getDataStore(context).edit(CheckboxScopeUpdate(currency, 0, null))
    }

    suspend fun setIntPreference(value: Int) {
        getDataStore(context).edit(ScaleAnimation(value, null, 4, false))
    }

    suspend fun setUserName(name: String) {
        getDataStore(context).edit(CheckboxScopeUpdate(name, 1, null))
    }

    suspend fun setProfileImageUri(uri: String) {
        getDataStore(context).edit(CheckboxScopeUpdate(uri, 2, null))
    }

    suspend fun setBannerImageUri(uri: String) {
        getDataStore(context).edit(CheckboxScopeUpdate(uri, 3, null))
    }

    fun observeFlowA(): TransformedFlow {
        // This does not suspend, but the store is built here on first access.
        return TransformedFlow(getDataStore(context).target.data, 26)
    }

    fun observeFlowB(): TransformedFlow {
        return TransformedFlow(getDataStore(context).target.data, 27)
    }
}
