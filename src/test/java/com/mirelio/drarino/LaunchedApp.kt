package com.mirelio.drarino

import android.content.Intent
import androidx.datastore.preferences.core.edit
import app.prefs.DataStoreProvider.getDataStore
import app.prefs.PreferenceKeys
import app.settingsui.ViewModelTestSupport
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import kotlinx.coroutines.awaitCancellation
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/**
 * The app as the launcher starts it: MainActivity by its launcher intent, read and tapped
 * through [ScreenHost]. Tests using it run with native graphics and a phone-sized screen.
 */
@OptIn(InternalComposeUiApi::class)
class LaunchedApp {
    private var controller: ActivityController<MainActivity>? = null

    /** Starts MainActivity (first resolving the launcher intent as Android does) and lets it settle. */
    fun start(): ScreenHost {
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = checkNotNull(app.packageManager.resolveActivity(launch, 0))
        launch.setClassName(app.packageName, info.activityInfo.name)
        ScreenHost.resetMainDispatcher()
        // Infinite animations (a loading spinner, the budget card's gradient) wait forever instead
        // of asking for frames, as under Compose's own test rule: after other tests in the run,
        // their frames never let the screen settle. Set before the activity makes its recomposer.
        WindowRecomposerPolicy.setFactory { view ->
            view.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
                override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
            })
        }
        controller = Robolectric.buildActivity(MainActivity::class.java, launch).setup()
        return ScreenHost(controller!!.get()).settle(3000)
    }

    /** Starts past the onboarding (home has been reached before) and waits for home. */
    fun startAtHome(): ScreenHost {
        runBlocking { getDataStore(RuntimeEnvironment.getApplication()).edit { it[PreferenceKeys.firstLaunchTime] = 1L } }
        return start().awaitText("Recent transactions")
    }

    /** Pauses and resumes the activity, as leaving the app and coming back does. */
    fun pauseAndResume(): ScreenHost {
        controller!!.pause().stop().restart().start().resume()
        return ScreenHost(controller!!.get()).settle()
    }

    /** Destroys the activity and empties the preferences and the database for the next test. */
    fun stop() {
        controller?.pause()?.stop()?.destroy()
        controller = null
        WindowRecomposerPolicy.setFactory(WindowRecomposerFactory.LifecycleAware)
    }

    fun stopAndReset() {
        stop()
        ViewModelTestSupport.reset()
    }
}

/** Settles until [text] is on the screen (the first composition of a sandbox is slow), at most 30 s. */
fun ScreenHost.awaitText(text: String): ScreenHost {
    val end = System.currentTimeMillis() + 30_000
    while (text !in texts() && System.currentTimeMillis() < end) settle(1000)
    assertTrue(texts().toString(), text in texts())
    return this
}

/** Settles until [text] has left the screen (a screen's exit), at most 30 s. */
fun ScreenHost.awaitGone(text: String): ScreenHost {
    val end = System.currentTimeMillis() + 30_000
    while (text in texts() && System.currentTimeMillis() < end) settle(500)
    assertFalse(texts().toString(), text in texts())
    return this
}

/** Presses back, as the system's back gesture does. */
fun ScreenHost.back(): ScreenHost {
    activity.onBackPressedDispatcher.onBackPressed()
    return settle()
}
