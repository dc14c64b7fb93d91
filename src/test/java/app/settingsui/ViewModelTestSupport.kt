package app.settingsui

import android.os.Looper
import androidx.datastore.preferences.core.edit
import app.prefs.DataStoreProvider.getDataStore
import com.mirelio.drarino.AppComponent
import com.mirelio.drarino.DrarinoApplication
import com.mirelio.drarino.receiver.SmsPipelineTest
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The running application's component, the view models' work awaited, and the shared stores reset. */
object ViewModelTestSupport {
    val app: DrarinoApplication get() = RuntimeEnvironment.getApplication() as DrarinoApplication
    val component: AppComponent get() = app.generatedComponent() as AppComponent

    /** Runs the main looper (the view models' scope) until [condition] holds, for up to five seconds. */
    fun awaitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS)
            if (condition()) return
            Thread.sleep(10)
        }
        fail("condition not met in time")
    }

    /** The preferences store and the database are the process's own: each test leaves them empty. */
    fun reset() {
        runBlocking { getDataStore(app).edit { it.clear() } }
        SmsPipelineTest.closeAppDatabase()
    }
}
