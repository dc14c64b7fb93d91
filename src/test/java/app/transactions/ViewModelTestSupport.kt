package app.transactions

import android.os.Looper
import com.mirelio.drarino.AppComponent
import com.mirelio.drarino.DrarinoApplication
import java.util.concurrent.TimeUnit
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The running application's component, whose singletons the view models are built from. */
val component: AppComponent
    get() = (RuntimeEnvironment.getApplication() as DrarinoApplication).generatedComponent() as AppComponent

/** Runs the main looper (view-model coroutines) and waits for background work until [done] holds. */
fun awaitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS)
        if (done()) return
        Thread.sleep(10)
    }
    fail("condition not reached")
}
