/*
 * Turns DataStore snapshots, stored settings and entity lists into the typed values that observers
 * consume, using one collector class whose integer mode picks the conversion. Each emit casts its
 * input to the type that mode expects, builds one result and emits it once downstream. If the mode
 * and input type do not match, a ClassCastException may be thrown. Nothing is kept between
 * emissions, so each snapshot is converted on its own. Modes 24 and 25 share a private helper that
 * totals transactions per currency.
 */
package app.prefs

import android.os.Build
import androidx.datastore.preferences.core.Preferences
import app.repository.MonthlyBreakdown
import app.settingsui.UiState
import com.mirelio.drarino.data.database.entity.SubcategoryEntity
import com.mirelio.drarino.data.database.entity.TransactionEntity
import com.mirelio.drarino.data.database.entity.TransactionType
import java.math.BigDecimal

// Flow collector that maps each upstream value according to [mode] and forwards the result downstream.
// Most preference reads fall back to a default when the entry is missing; modes 2, 3, 4 and 7 pass the
// persisted nullable value through as is.
internal class PreferenceFlowMapper(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<Any?>,
    private val mode: Int,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    /**
     * Runs once per upstream value. Any mode outside 0 to 25 falls to the final branch, which
     * casts the value to a list and emits its first three items, or fewer if the list is shorter.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            // Modes 0 and 1 read the same key with the same default, so a missing timestamp
            // arrives as 0 rather than null.
            0 -> downstream.emit((value as Preferences)[PreferenceKeys.lastAuthTimestamp] ?: 0L)

            1 -> downstream.emit((value as Preferences)[PreferenceKeys.lastAuthTimestamp] ?: 0L)

            // With no fallback, an absent entry emits null, so collectors of modes 2, 3, 4 and 7
            // must accept null.
            2 -> downstream.emit((value as Preferences)[PreferenceKeys.lastReviewPromptTime])

            3 -> downstream.emit((value as Preferences)[PreferenceKeys.lastScanPeriod])

            4 -> downstream.emit((value as Preferences)[PreferenceKeys.lastScanTimestamp])

            // Modes 5 and 17 produce identical output, as do modes 6 and 16, and the default of 3
            // months matches the one used when building UserPreferences.
            5 -> downstream.emit((value as Preferences)[PreferenceKeys.smsScanAllTime] ?: false)

            6 -> downstream.emit((value as Preferences)[PreferenceKeys.smsScanMonths] ?: 3)

            7 -> downstream.emit((value as Preferences)[PreferenceKeys.systemPrompt])

            8 -> {
                // Bulk emit of the persisted preferences. Missing entries fall back to their defaults,
                // except the dark theme flag, which stays nullable.
                val store = value as Preferences
                // When the blur flag is unset, blurEffects defaults to true only on API level 31
                // (Android 12) or newer; every other unset field uses the literal default shown.
                downstream.emit(
                    UserPreferences(
                        isDarkThemeEnabled = store[PreferenceKeys.darkThemeEnabled],
                        isDynamicColorEnabled = store[PreferenceKeys.dynamicColorEnabled] ?: true,
                        hasSkippedSmsPermission = store[PreferenceKeys.hasSkippedSmsPermission] ?: false,
                        isDeveloperModeEnabled = store[PreferenceKeys.developerModeEnabled] ?: false,
                        hasShownScanTutorial = store[PreferenceKeys.hasShownScanTutorial] ?: false,
                        smsScanMonths = store[PreferenceKeys.smsScanMonths] ?: 3,
                        smsScanAllTime = store[PreferenceKeys.smsScanAllTime] ?: false,
                        baseCurrency = store[PreferenceKeys.baseCurrency] ?: "INR",
                        isAmoledMode = store[PreferenceKeys.isAmoledMode] ?: false,
                        userName = store[PreferenceKeys.userName] ?: "User",
                        profileImageUri = store[PreferenceKeys.profileImageUri],
                        profileBackgroundColor = store[PreferenceKeys.profileBackgroundColor] ?: 0,
                        bannerImageUri = store[PreferenceKeys.bannerImageUri],
                        showBannerImage = store[PreferenceKeys.showBannerImage] ?: false,
                        navigationBarStyle = try {
                            // A missing entry falls back to the default constant's own name, so
                            // valueOf succeeds. A stored name that matches no constant makes
                            // valueOf throw, and the catch maps that to FLOATING. Either way a bad
                            // or absent value never reaches the collector.
                            BarStyle.valueOf(store[PreferenceKeys.navigationBarStyle] ?: BarStyle.FLOATING.name)
                        } catch (e: Exception) {
                            BarStyle.FLOATING
                        },
                        appFont = try {
                            // Same recovery pattern as the bar style: unknown or absent names
                            // become SYSTEM, and the next two fields do the same with DYNAMIC and
                            // BLUE.
                            FontChoice.valueOf(store[PreferenceKeys.appFont] ?: FontChoice.SYSTEM.name)
                        } catch (e: Exception) {
                            FontChoice.SYSTEM
                        },
                        themeStyle = try {
                            ThemeMode.valueOf(store[PreferenceKeys.themeStyle] ?: ThemeMode.DYNAMIC.name)
                        } catch (e: Exception) {
                            ThemeMode.DYNAMIC
                        },
                        accentColor = try {
                            AccentColor.valueOf(store[PreferenceKeys.accentColor] ?: AccentColor.BLUE.name)
                        } catch (e: Exception) {
                            AccentColor.BLUE
                        },
                        hideNavigationLabels = store[PreferenceKeys.hideNavigationLabels] ?: false,
                        hidePillIndicator = store[PreferenceKeys.hidePillIndicator] ?: false,
                        blurEffects = store[PreferenceKeys.blurEffects] ?: (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S),
                        isSampleDataSeeded = store[PreferenceKeys.isSampleDataSeeded] ?: false,
                    )
                )
            }

            // Compares against false instead of using a fallback, so both true and a missing entry
            // emit true. Only an explicitly stored false turns notifications off.
            9 -> downstream.emit((value as Preferences)[PreferenceKeys.upcomingNotificationsEnabled] != false)

            10 -> downstream.emit((value as Preferences)[PreferenceKeys.disabledSubscriptionNotificationIds] ?: emptySet<String>())

            11 -> downstream.emit((value as Preferences)[PreferenceKeys.testNotificationAlertsEnabled] ?: false)

            12 -> {
                // The order is stored as one comma-joined string. Names for which findByName
                // returns null are dropped, and the rest keep their stored order. An absent key
                // yields an empty list, not a default order.
                val order = (value as Preferences)[PreferenceKeys.homeWidgetsOrder]
                val list = order?.split(",")?.mapNotNull { HomeWidget.findByName(it) } ?: emptyList()
                downstream.emit(list)
            }

            13 -> {
                val hidden = (value as Preferences)[PreferenceKeys.hiddenHomeWidgets]
                // toSet collapses duplicate matches. An absent key emits an empty set, meaning no
                // widget is hidden.
                val set = hidden?.mapNotNull { HomeWidget.findByName(it) }?.toSet() ?: emptySet()
                downstream.emit(set)
            }

            14 -> downstream.emit((value as Preferences)[PreferenceKeys.isSampleDataSeeded] ?: false)

            15 -> downstream.emit((value as Preferences)[PreferenceKeys.developerModeEnabled] ?: false)

            16 -> downstream.emit((value as Preferences)[PreferenceKeys.smsScanMonths] ?: 3)

            17 -> downstream.emit((value as Preferences)[PreferenceKeys.smsScanAllTime] ?: false)

            18 -> downstream.emit((value as Preferences)[PreferenceKeys.appLockEnabled] ?: false)

            19 -> downstream.emit((value as Preferences)[PreferenceKeys.appLockTimeoutMinutes] ?: 1)

            20 -> downstream.emit((value as Preferences)[PreferenceKeys.scanNewTransactionsEnabled] ?: true)

            21 -> downstream.emit((value as Preferences)[PreferenceKeys.scanNewTransactionsAlertTime] ?: 1200L)

            22 -> {
                // Copies the appearance and onboarding fields of a UserPreferences into UiState.
                // Every UiState built here has isLoading set to true.
                val user = value as UserPreferences
                downstream.emit(
                    UiState(
                        isDarkThemeEnabled = user.isDarkThemeEnabled,
                        isDynamicColorEnabled = user.isDynamicColorEnabled,
                        hasSkippedSmsPermission = user.hasSkippedSmsPermission,
                        isAmoledMode = user.isAmoledMode,
                        navigationBarStyle = user.navigationBarStyle,
                        appFont = user.appFont,
                        themeStyle = user.themeStyle,
                        accentColor = user.accentColor,
                        hideNavigationLabels = user.hideNavigationLabels,
                        hidePillIndicator = user.hidePillIndicator,
                        blurEffects = user.blurEffects,
                        hasShownScanTutorial = user.hasShownScanTutorial,
                        isLoading = true,
                    )
                )
            }

            23 -> {
                // Only categories that have at least one subcategory get a key, so lookups for
                // other category ids return null rather than an empty list.
                downstream.emit((value as List<SubcategoryEntity>).groupBy { it.categoryId })
            }

            24 -> {
                downstream.emit(breakdownByCurrency(value))
            }

            // Emits exactly the same map as mode 24, through summarizeByCurrency.
            25 -> summarizeByCurrency(value)

            else -> downstream.emit((value as List<*>).take(3))
        }
    }

    private suspend fun summarizeByCurrency(value: Any?) {
        // Emits the per-currency breakdown of the transactions list.
        downstream.emit(breakdownByCurrency(value))
    }

    /**
     * Example: INR income of 100 and 50 plus INR expense of 30 give the entry INR mapped to
     * MonthlyBreakdown(120, 150, 30).
     */
    private fun breakdownByCurrency(value: Any?): Map<String, MonthlyBreakdown> {
        val transactions = value as List<TransactionEntity>
        // Each currency present in the list gets one entry, and an empty list gives an empty map.
        return transactions.groupBy { it.currency }.mapValues { (_, list) ->
            val income = list.filter { it.transactionType == TransactionType.INCOME }
                .fold(BigDecimal.ZERO) { acc, t -> acc.add(t.amount) }
            // Transactions of any other type count toward neither sum, so they do not affect the
            // net.
            val expense = list.filter { it.transactionType == TransactionType.EXPENSE }
                .fold(BigDecimal.ZERO) { acc, t -> acc.add(t.amount) }
            // Net comes first and is exact BigDecimal arithmetic. It goes negative when expense
            // exceeds income, for example 20 income and 50 expense give -30.
            MonthlyBreakdown(income.subtract(expense), income, expense)
        }
    }
}
