package app.ui.action

import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableLongStateOf
import app.balance.handleBackPress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Home's back press (UiAction's kind 19): a first press only says so, a second within two seconds closes the app. */
@RunWith(RobolectricTestRunner::class)
class UiActionTest {
    @Test
    fun secondBackPressWithinTwoSecondsCloses() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val lastBackPress = mutableLongStateOf(0L)

        handleBackPress(activity, lastBackPress)
        assertFalse(activity.isFinishing)
        assertEquals("Press back again to close the app", ShadowToast.getTextOfLatestToast())

        handleBackPress(activity, lastBackPress)
        assertTrue(activity.isFinishing)
    }
}
