package app

import android.os.Looper
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/**
 * Lets a view model's coroutines (main looper) and Room's queries (background threads) run while
 * [flow] is collected, until its value satisfies [until]; fails after ten seconds.
 */
fun <T> awaitState(flow: StateFlow<T>, until: (T) -> Boolean): T {
    val collector = CoroutineScope(Dispatchers.Unconfined).launch { flow.collect {} }
    try {
        val end = System.currentTimeMillis() + 10_000
        while (!until(flow.value)) {
            if (System.currentTimeMillis() > end) fail("state never came: ${flow.value}")
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
        return flow.value
    } finally {
        collector.cancel()
    }
}
