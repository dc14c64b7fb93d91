package com.mirelio.drarino

import android.app.Activity
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.core.view.WindowCompat
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import app.prefs.DataStoreProvider.getDataStore
import app.prefs.PreferenceKeys
import app.settingsui.Holder
import applock.AppLockViewModel
import com.mirelio.drarino.data.database.DrarinoDatabase
import com.mirelio.drarino.data.database.entity.TransactionEntity
import com.mirelio.drarino.data.database.entity.TransactionType
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.time.LocalDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/** The settings' jobs, from home through the Settings screen's rows. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SettingsJourneysTest {

    private val app = LaunchedApp()
    private val db get() = ViewModelHost.component.database.get() as DrarinoDatabase
    private fun transactions() = runBlocking { db.transactionDao().getAllTransactions().first() }

    @After
    fun reset() = app.stopAndReset()

    private fun seed(merchant: String, category: String, hash: String) = runBlocking {
        db.transactionDao().insertTransaction(TransactionEntity(amount = BigDecimal("4.50"), merchantName = merchant,
            category = category, transactionType = TransactionType.EXPENSE, dateTime = LocalDateTime.now(), transactionHash = hash))
    }

    /** Answers the document picker the screen launched with [uri], as the user picking a document does. */
    private fun ScreenHost.pick(action: String, uri: Uri): ScreenHost {
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(action, started.intent.action)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
        return settle()
    }

    /** Settles until [condition] holds, at most 30 s. */
    private fun ScreenHost.waitFor(condition: () -> Boolean): ScreenHost {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) settle(200)
        assertTrue(texts().toString(), condition())
        return this
    }

    @Test
    fun aRuleCreatedOnTheFormChangesThePastTransactionsItMatches() {
        seed("Blue Cafe", "Food", "t1")
        seed("Fuel Stop", "Transport", "t2")
        val host = app.startAtHome()
        host.click("Settings").awaitText("On-device assistant")
        host.click("Rules").click("Create rule").awaitText("Rule name")
        // When the merchant (picked again from the condition's field menu) starts with (its operator
        // chip) "Blue", set the category to "Coffee" (the form's default action).
        host.click("MERCHANT").click("Merchant").click("STARTS_WITH")
        host.type("Rule name", "Cafes").type("Value 1", "Blue").type("New value", "Coffee").click("Save rule")
        host.awaitText("Cafes")
        host.click("Run rules on recent unprocessed 100 transactions").waitFor { transactions().any { it.category == "Coffee" } }
        val all = transactions()
        assertEquals("Coffee", all.single { it.merchantName == "Blue Cafe" }.category)
        assertEquals("Transport", all.single { it.merchantName == "Fuel Stop" }.category)
        host.back().back().awaitText("Recent transactions")
        assertTrue(host.texts().toString(), host.texts().any { it.startsWith("Coffee ·") })
    }

    @Test
    fun aBackupSavedToAFileBringsTheDeletedDataBack() {
        seed("Blue Cafe", "Food", "t1")
        // The document the user picks, held by the documents provider.
        val document = Uri.parse("content://com.android.externalstorage.documents/document/primary%3Adrarino.zip")
        val stored = ByteArrayOutputStream()
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).apply {
            registerOutputStream(document, stored)
            registerInputStreamSupplier(document) { ByteArrayInputStream(stored.toByteArray()) }
        }
        val host = app.startAtHome()
        host.click("Settings").awaitText("On-device assistant")
        host.click("Data & privacy")
        // Every button there can be tapped (none disabled by the nav host's settings state).
        assertTrue(host.nodes().none { SemanticsProperties.Disabled in it.config })
        host.click("Export Data").awaitText("Save backup to…")
        host.click("Save backup to…").pick(Intent.ACTION_CREATE_DOCUMENT, document).awaitText("Backup saved")
        assertTrue(stored.size() > 0)

        host.click("Delete all data").awaitText("All data deleted")
        assertTrue(transactions().isEmpty())
        host.click("Import Data").pick(Intent.ACTION_GET_CONTENT, document)
        host.awaitText("Imported 1 transactions, 0 categories, skipped 0 duplicates")
        assertEquals("Blue Cafe", transactions().single().merchantName)
    }

    @Test
    fun aThemeChosenOnAppearanceAppliesAtOnceAndIsStored() {
        val host = app.startAtHome()
        val bars = WindowCompat.getInsetsController(host.activity.window, host.activity.window.decorView)
        assertTrue(bars.isAppearanceLightStatusBars)
        host.click("Settings").awaitText("On-device assistant")
        host.click("Appearance").click("Dark")
        // The app's theme (MainActivity's holder) turns dark: the system bars take light icons.
        host.waitFor { ViewModelProvider(host.activity)[Holder::class.java].uiState.value.isDarkThemeEnabled == true }.settle()
        assertFalse(bars.isAppearanceLightStatusBars)
        assertEquals(true, runBlocking { getDataStore(host.activity).data.first()[PreferenceKeys.darkThemeEnabled] })
    }

    /** The lock shows (the device's prompt over it, home gone); the device authenticating lets the app back home. */
    private fun ScreenHost.unlocksThroughThePrompt(): ScreenHost {
        waitFor { ShadowBiometricPrompt.getCurrentPrompt() != null && "Recent transactions" !in texts() }
        assertTrue(ViewModelProvider(activity)[AppLockViewModel::class.java].uiState.value.isLocked)
        assertEquals("Unlock Drarino", ShadowBiometricPrompt.getCurrentPrompt()?.title)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        return awaitText("Recent transactions")
    }

    @Test
    fun theLockTurnedOnInDataAndPrivacyComesBackOnResumeAfterItsTimeout() {
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java))
            .setCanAuthenticate(true)
        val host = app.startAtHome()
        host.click("Settings").awaitText("On-device assistant")
        // Never unlocked yet, the lock shows as soon as it is on.
        host.click("Data & privacy").click("App lock").unlocksThroughThePrompt()

        // Two minutes pass away from the app (the timeout is one minute).
        runBlocking { getDataStore(host.activity).edit { it[PreferenceKeys.lastAuthTimestamp] = System.currentTimeMillis() - 120_000 } }
        // Cancelling the prompt keeps the lock; its Unlock button asks again.
        val locked = app.pauseAndResume()
        locked.waitFor { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.cancelCurrentSession()
        // (the cancelled prompt's fragment is gone a moment later, as a person's tap would find it)
        locked.awaitText("Drarino is locked").settle(1000).click("Unlock").unlocksThroughThePrompt()
    }
}
