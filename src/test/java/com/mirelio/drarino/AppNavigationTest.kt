package com.mirelio.drarino

import android.Manifest
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import app.prefs.DataStoreProvider.getDataStore
import app.prefs.PreferenceKeys
import androidx.work.WorkManager
import applock.AppLockViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The app as the launcher starts it: MainActivity's content, the nav host and its graph. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppNavigationTest {

    private val app = LaunchedApp()

    @After
    fun reset() = app.stopAndReset()

    /**
     * One run of starts: a first start shows the onboarding, which leads home (keeping the first
     * launch time) with its bottom bar; a later start shows home; with the lock on, the lock comes
     * first.
     */
    @Test
    fun onboardingFirstThenHomeThenTheLockFirstWhileItIsOn() {
        var host = app.start().awaitText("Welcome")
        // The bottom bar's button leads through the steps: the welcome, the profile (its name kept),
        // then SMS access, which once granted moves on to the scan, whose work is queued.
        host.click("Get Started").awaitText("Save & Continue").type("Name", "Asha")
        host.click("Save & Continue").awaitText("Enable Permissions")
        host.click("Enable Permissions")
        val request = shadowOf(host.activity).lastRequestedPermission
        assertTrue(Manifest.permission.READ_SMS in request.requestedPermissions)
        shadowOf(host.activity.application).grantPermissions(*request.requestedPermissions)
        host.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        host.awaitText("Scan Now").click("Scan Now").settle()
        assertTrue(WorkManager.getInstance(host.activity).getWorkInfosByTag("optimized_sms_processing").get().isNotEmpty())
        // A scan that found no account leads to the last step, and so does the quick start while it
        // runs; its button stores the account typed there and finishes the onboarding.
        if ("Quick start" in host.texts()) host.click("Quick start")
        host.awaitText("Save & Finish").type("Name", "Cash Box").type("Balance", "250").type("Last 4 digits", "4321")
        host.click("Save & Finish").awaitText("Analytics").awaitText("Asha").awaitText("Cash Box")
        assertFalse("Welcome" in host.texts())
        assertNotNull(runBlocking { getDataStore(host.activity).data.first()[PreferenceKeys.firstLaunchTime] })
        app.stop()

        host = app.start().awaitText("Analytics")
        assertFalse("Welcome" in host.texts())
        app.stop()

        runBlocking { getDataStore(RuntimeEnvironment.getApplication()).edit { it[PreferenceKeys.appLockEnabled] = true } }
        host = app.start().settle(5000)
        // Locked, the lock screen comes first: neither the onboarding nor home is shown.
        assertTrue(ViewModelProvider(host.activity)[AppLockViewModel::class.java].uiState.value.isLocked)
        assertFalse(host.texts().toString(), "Analytics" in host.texts() || "Welcome" in host.texts())
        assertTrue("Drarino is locked" in host.texts())
    }

    /**
     * From home, the bottom bar's tabs and the screens' own navigation calls (See all, Add,
     * Settings and a settings row, the menu sheet's widget editor) reach their screens; back returns.
     */
    @Test
    fun homeReachesTheTabsAndTheScreensItsButtonsName() {
        val host = app.startAtHome()
        host.click("Analytics").awaitText("Spending Trend")
        host.click("Chat").awaitText("Ask about your spending")
        host.click("Home").awaitText("Recent transactions")
        host.click("See all").awaitText("Search transactions")
        host.back().awaitText("Recent transactions")
        host.click("Add").awaitText("Save Transaction")
        host.back().awaitText("Recent transactions")
        host.click("Settings").awaitText("On-device assistant")
        host.click("Rules").awaitText("Create rule")
        host.back().awaitText("On-device assistant")
        host.back().awaitText("Recent transactions")
        host.click("Menu").awaitText("Customize widgets")
        host.click("Customize widgets").awaitText("Home widgets")
    }
}
