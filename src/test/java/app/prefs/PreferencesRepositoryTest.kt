package app.prefs

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferencesRepositoryTest {

    @Test
    fun preferencesAreStoredAndReadBack() = runBlocking {
        val repository = PreferencesRepository(RuntimeEnvironment.getApplication())
        repository.setScanMonths(6)
        repository.setBaseCurrency("USD")
        repository.setUserName("Asha")
        repository.setTimestamp(1_700_000_000_000L)

        assertEquals(6, repository.readPreferenceOnce())
        val stored = repository.isDarkThemeEnabled.first() as UserPreferences
        assertEquals("USD", stored.baseCurrency)
        assertEquals("Asha", stored.userName)
        assertEquals(6, stored.smsScanMonths)
        assertEquals(1_700_000_000_000L, repository.observeFlowB().first())
    }
}
