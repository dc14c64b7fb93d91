package app.settingsui

import android.app.AlarmManager
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import app.prefs.AccentColor
import app.prefs.BarStyle
import app.prefs.ThemeMode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.Modifier
import app.backup.BackupDataCollector
import app.functions.ClickAction
import app.model2.ModelDownloadViewModel
import repository.ModelRepository
import app.model2.SettingsScreen
import app.repository.BudgetSpendingRepository
import app.repository.CardRepository
import app.repository.MerchantMappingRepository
import app.repository.UnrecognizedSmsRepository
import app.backup.BackupRestoreSteps
import app.notifications.NotificationScheduler
import app.prefs.PreferencesRepository
import app.repository.AccountBalanceRepository
import app.repository.SubscriptionRepository
import app.repository.TransactionRepository
import app.rule.RuleRepository
import app.settingsui.ViewModelTestSupport.app
import app.settingsui.ViewModelTestSupport.awaitUntil
import app.settingsui.ViewModelTestSupport.component
import com.mirelio.drarino.ScreenHost
import com.mirelio.drarino.data.database.DrarinoDatabase
import notifications.NotificationViewModel
import notifications.NotificationsScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    private val prefs get() = component.preferencesRepository.get() as PreferencesRepository

    @After
    fun reset() = ViewModelTestSupport.reset()

    @Test
    fun theSettingsListShowsTheModelAndDataAndOpensItsRows() {
        val c = component
        val vm = ModelDownloadViewModel(app, c.modelRepository.get() as ModelRepository,
            prefs, c.unrecognizedSmsRepository.get() as UnrecognizedSmsRepository,
            c.transactionRepository.get() as TransactionRepository, c.accountBalanceRepository.get() as AccountBalanceRepository,
            c.cardRepository.get() as CardRepository, c.budgetSpendingRepository.get() as BudgetSpendingRepository,
            c.subscriptionRepository.get() as SubscriptionRepository, c.ruleRepository.get() as RuleRepository,
            c.merchantMappingRepository.get() as MerchantMappingRepository, c.backupRestoreSteps.get() as BackupRestoreSteps,
            c.backupDataCollector.get() as BackupDataCollector, c.database.get() as DrarinoDatabase)
        val opened = mutableListOf<String>()
        fun open(name: String) = ClickAction { opened += name }
        val screen = ScreenHost.show {
            SettingsScreen(Modifier, open("back"), open("general"), open("options"), open("release notes"), open("crash logs"),
                open("libraries"), open("early access"), open("debug logs"), open("export"), open("changelog"),
                open("model optimization"), vm, false)
        }
        assertTrue(listOf("Model not downloaded", "0 transactions").all { it in screen.texts() })
        screen.click("Notifications").click("Manage accounts")
        assertEquals(listOf("release notes", "export"), opened)
    }

    @Test
    fun anAccentSwatchTappedInTheDefaultStyleBecomesTheAccent() {
        val vm = Holder(prefs)
        val screen = ScreenHost.show { AppearanceScreen(onNavigateBack = {}, viewModel = vm) }
        screen.click("DEFAULT")
        awaitUntil { vm.uiState.value.themeStyle == ThemeMode.DEFAULT }
        screen.settle(1200)
        val swatches = screen.nodes().filter { it.config.getOrNull(SemanticsProperties.Role) == Role.RadioButton }
        swatches[2].config[SemanticsActions.OnClick].action!!.invoke()
        awaitUntil { vm.uiState.value.accentColor == AccentColor.INDIGO }
        screen.settle()
        assertTrue(screen.nodes().filter { it.config.getOrNull(SemanticsProperties.Role) == Role.RadioButton }[2].config[SemanticsProperties.Selected])
    }

    @Test
    fun theNavigationBarChoicesAreStored() {
        val vm = Holder(prefs)
        val screen = ScreenHost.show { AppearanceScreen(onNavigateBack = {}, viewModel = vm) }
        screen.click("Normal").click("Hide Pill Indicator")
        awaitUntil { vm.uiState.value.navigationBarStyle == BarStyle.NORMAL && vm.uiState.value.hidePillIndicator }
        assertTrue(!vm.uiState.value.hideNavigationLabels)
    }

    @Test
    fun theDailyReminderSwitchCancelsAndSchedulesTheReminder() {
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val vm = NotificationViewModel(prefs, component.notificationScheduler.get() as NotificationScheduler,
            component.subscriptionRepository.get() as SubscriptionRepository)
        val screen = ScreenHost.show { NotificationsScreen({}, vm, false) }
        screen.click("Transaction alerts")
        awaitUntil { vm.notificationsEnabled.value && alarms.scheduledAlarms.size == 1 }
        screen.click("Daily reminder")
        awaitUntil { !vm.remindersEnabled.value && alarms.scheduledAlarms.isEmpty() }
        screen.click("Daily reminder")
        awaitUntil { vm.remindersEnabled.value && alarms.scheduledAlarms.size == 1 }
    }
}
