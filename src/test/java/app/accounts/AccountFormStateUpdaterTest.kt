package app.accounts

import androidx.compose.runtime.mutableStateOf
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountFormStateUpdaterTest {
    private val value = mutableStateOf<Any?>(null)
    private val hasError = mutableStateOf(true)
    private val isEnabled = mutableStateOf(false)

    @Test
    fun balanceInputUpdatesStateOnlyWhenItParsesAsDecimal() {
        val update = AccountFormStateUpdater(1, value, hasError, isEnabled)

        update("12,5")
        assertEquals(null, value.value)
        assertTrue(hasError.value)
        assertFalse(isEnabled.value)

        update("1250.75")
        assertEquals(BigDecimal("1250.75"), value.value)
        assertFalse(hasError.value)
        assertTrue(isEnabled.value)
    }
}
