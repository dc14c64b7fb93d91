/*
 * Wraps the app's shared preferences DataStore, and every flow and setter reaches it through
 * getDataStore(context). Reads come from ProjectedFlow values built over the store's data flow,
 * each with a numeric kind, and from PreferenceFlowMapper collectors, each with a mode number,
 * which turn every Preferences snapshot into emitted values. Writes go through DataStore edit,
 * either as inline lambdas on PreferenceKeys or as step objects such as TimestampWriter,
 * CompressionPluginStep and CheckboxScopeUpdate, which take a selector number. Since the store is
 * cached, every repository instance reads and writes the same data.
 */
package app.prefs

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.plugins.CompressionPluginStep
import app.prefs.DataStoreProvider.getDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class PreferencesRepository(context: Context) {

    val context: Context

    init {
        this.context = context
    }

    /**
     * Property initializers and init blocks run from top to bottom, so the block above has already
     * set context when this line calls getDataStore(context).
     */
    val isDarkThemeEnabled: ProjectedFlow = ProjectedFlow(getDataStore(context).target.data, 7)

    init {
        getDataStore(context).target.data
    }

    /**
     * All of these flows wrap the same data flow of the one cached store, so only the numeric kind
     * passed to ProjectedFlow tells them apart.
     */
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

    /** How many months back the SMS scan reaches, 3 until set (ProjectedFlow kind 12 reads smsScanMonths). */
    val preferenceFlow3: Flow<Any?> get() = ProjectedFlow(getDataStore(context).target.data, 12)

    /** All preferences at once, as UserPreferences (PreferenceFlowMapper mode 8). */
    val userPreferencesFlow: Flow<UserPreferences> get() = flow { getDataStore(context).target.data.collect(PreferenceFlowMapper(this as kotlinx.coroutines.flow.FlowCollector<Any?>, 8)) }

    /**
     * Removing a key that is absent changes nothing, so calling this again leaves the store as the
     * first call left it.
     */
    suspend fun migrate() {
        getDataStore(context).edit { it.remove(PreferenceKeys.activeDownloadId) }
    }

    /**
     * first() takes a single value of mode 6 and then cancels collection, so this suspends until
     * the store has produced one snapshot.
     */
    suspend fun readPreferenceOnce(): Any? {
        return flow<Any?> { getDataStore(context).target.data.collect(PreferenceFlowMapper(this, 6)) }.first()
    }

    suspend fun setScanMonths(months: Int) {
        // edit applies the change as one read-modify-write on the store and leaves every other key
        // as it was.
        getDataStore(context).edit { it[PreferenceKeys.smsScanMonths] = months }
    }

    suspend fun setTimestamp(timestamp: Long) {
        // The write uses the same edit path, but a TimestampWriter built with the timestamp and
        // selector 3 does the work.
        getDataStore(context).edit(TimestampWriter(timestamp, null, 3) as suspend (MutablePreferences) -> Unit)
    }

    suspend fun setBooleanPreference(enabled: Boolean) {
        getDataStore(context).edit(CompressionPluginStep(enabled, null, 3))
    }

    suspend fun setBaseCurrency(currency: String) {
        // CheckboxScopeUpdate is reused by the three setters below with indexes 1, 2 and 3, so its
        // second argument alone decides which string setting each call writes.
        getDataStore(context).edit(CheckboxScopeUpdate(currency, 0, null))
    }

    suspend fun setIntPreference(value: Int) {
        // This writes profileBackgroundColor, whichever int the caller passes.
        getDataStore(context).edit { it[PreferenceKeys.profileBackgroundColor] = value }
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

    /**
     * Each collector of this flow starts its own collection of the store's data, mapped by mode 3.
     * observeFlowB does the same with mode 4.
     */
    fun observeFlowA(): Flow<Any?> {
        return flow { getDataStore(context).target.data.collect(PreferenceFlowMapper(this, 3)) }
    }

    fun observeFlowB(): Flow<Any?> {
        return flow { getDataStore(context).target.data.collect(PreferenceFlowMapper(this, 4)) }
    }

    /** Keys the settings screen's view model writes directly. */
    companion object {
        /**
         * This key is created here by name. The other three reuse the PreferenceKeys entries, so
         * writes through them reach the same entries the repository reads.
         */
        val AUTO_DOWNLOAD: Preferences.Key<Boolean> = booleanPreferencesKey("auto_download")
        val NOTIFICATIONS_ENABLED: Preferences.Key<Boolean> = PreferenceKeys.testNotificationAlertsEnabled
        val SCAN_ALL_TIME: Preferences.Key<Boolean> = PreferenceKeys.smsScanAllTime
        val SCAN_MONTHS: Preferences.Key<Int> = PreferenceKeys.smsScanMonths
    }
}
