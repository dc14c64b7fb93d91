package com.mirelio.drarino

import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mirelio.drarino.receiver.SmsPipelineTest
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.cancel
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The running application's component, and a wait for view models' work (main looper, Room). */
object ViewModelHost {
    val app get() = RuntimeEnvironment.getApplication() as DrarinoApplication
    val component get() = app.generatedComponent() as AppComponent

    @Suppress("UNCHECKED_CAST")
    fun <T> get(provider: dagger.internal.Provider<Any>): T = provider.get() as T

    /** Runs the main looper until [condition] holds (fails after fifteen seconds). */
    fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS)
            Thread.sleep(4)
        }
    }

    /** Stops the view models' collectors and closes the app's database. */
    fun close(vararg viewModels: ViewModel) {
        viewModels.forEach { it.viewModelScope.cancel() }
        SmsPipelineTest.closeAppDatabase()
    }
}
