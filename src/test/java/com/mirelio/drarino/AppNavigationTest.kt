package com.mirelio.drarino

import android.content.Intent
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import app.prefs.DataStoreProvider.getDataStore
import app.prefs.PreferenceKeys
import app.settingsui.ViewModelTestSupport
import applock.AppLockViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The app as the launcher starts it: MainActivity's content, the nav host and its graph. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppNavigationTest {

    private var controller: ActivityController<MainActivity>? = null

    private fun start(): ScreenHost {
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = checkNotNull(app.packageManager.resolveActivity(launch, 0))
        launch.setClassName(app.packageName, info.activityInfo.name)
        ScreenHost.resetMainDispatcher()
        controller = Robolectric.buildActivity(MainActivity::class.java, launch).setup()
        return ScreenHost(controller!!.get()).settle(3000)
    }

    /** Settles until [text] is on the screen (the first composition of a sandbox is slow), at most 20 s. */
    private fun ScreenHost.awaitText(text: String): ScreenHost {
        val end = System.currentTimeMillis() + 30_000
        while (text !in texts() && System.currentTimeMillis() < end) settle(1000)
        assertTrue(texts().toString(), text in texts())
        return this
    }

    @After
    fun reset() {
        stop()
        ViewModelTestSupport.reset()
    }

    /**
     * One run of starts: a first start shows the onboarding, which leads home (keeping the first
     * launch time) with its bottom bar; a later start shows home; with the lock on, the lock comes
     * first.
     */
    @Test
    fun onboardingFirstThenHomeThenTheLockFirstWhileItIsOn() {
        var host = start().awaitText("Get started")
        host.click("Get started").awaitText("Analytics")
        assertFalse("Get started" in host.texts())
        assertNotNull(runBlocking { getDataStore(host.activity).data.first()[PreferenceKeys.firstLaunchTime] })
        stop()

        host = start().awaitText("Analytics")
        assertFalse("Get started" in host.texts())
        stop()

        runBlocking { getDataStore(RuntimeEnvironment.getApplication()).edit { it[PreferenceKeys.appLockEnabled] = true } }
        host = start().settle(5000)
        // Locked, the lock screen (which draws no texts of its own) comes first: neither the
        // onboarding nor home is shown.
        assertTrue(ViewModelProvider(host.activity)[AppLockViewModel::class.java].uiState.value.isLocked)
        assertFalse(host.texts().toString(), "Analytics" in host.texts() || "Get started" in host.texts())
    }

    /**
     * From home, the bottom bar's tabs and the screens' own navigation calls (See all, Add,
     * Settings and a settings row, the menu sheet's widget editor) reach their screens; back returns.
     */
    @Test
    fun homeReachesTheTabsAndTheScreensItsButtonsName() {
        runBlocking { getDataStore(RuntimeEnvironment.getApplication()).edit { it[PreferenceKeys.firstLaunchTime] = 1L } }
        val host = start().awaitText("Recent transactions")
        host.click("Analytics").awaitText("Spending Trend")
        host.click("Chat").awaitText("Ask about your spending")
        host.click("Home").awaitText("Recent transactions")
        host.click("See all").awaitText("Search transactions")
        back(host).awaitText("Recent transactions")
        host.click("Add").awaitText("Save Transaction")
        back(host).awaitText("Recent transactions")
        host.click("Settings").awaitText("On-device assistant")
        host.click("Rules").awaitText("Create rule")
        back(host).awaitText("On-device assistant")
        back(host).awaitText("Recent transactions")
        host.click("Menu").awaitText("Customize widgets")
        host.click("Customize widgets").awaitText("Home widgets")
    }

    private fun back(host: ScreenHost): ScreenHost {
        host.activity.onBackPressedDispatcher.onBackPressed()
        return host.settle()
    }

    private fun stop() {
        controller?.pause()?.stop()?.destroy()
        controller = null
    }
}
