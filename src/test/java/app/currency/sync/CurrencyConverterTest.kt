package app.currency.sync

import app.prefs.PreferencesRepository
import com.mirelio.drarino.data.database.DrarinoDatabase
import com.sun.net.httpserver.HttpServer
import currency.ExchangeRateProvider
import exchangerate.ExchangeRateServer
import java.io.File
import java.math.BigDecimal
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Conversion against the exchange-rate stand-in in stubs/exchangerate, on a free local port. */
@RunWith(RobolectricTestRunner::class)
class CurrencyConverterTest {
    private lateinit var db: DrarinoDatabase
    private lateinit var server: HttpServer

    @Before
    fun start() {
        var dir: File? = File(System.getProperty("user.dir")).absoluteFile
        while (dir != null && !File(dir, "stubs/exchangerate/rates.properties").isFile) dir = dir.parentFile
        server = ExchangeRateServer.start(0, File(dir, "stubs/exchangerate/rates.properties").toPath())
        System.setProperty(ExchangeRateProvider.BASE_URL_PROPERTY, "http://${server.address.hostString}:${server.address.port}")
        db = DrarinoDatabase.build(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        db.close()
        server.stop(0)
        System.clearProperty(ExchangeRateProvider.BASE_URL_PROPERTY)
    }

    @Test
    fun convertsWithFetchedRatesAndKeepsThem() = runBlocking {
        val converter = CurrencyConverter(
            db.exchangeRateDao(), ExchangeRateProvider(), PreferencesRepository(RuntimeEnvironment.getApplication())
        )
        assertEquals(BigDecimal("1.20"), converter.convertAmount(BigDecimal("100"), "INR", "USD"))
        assertNotNull(db.exchangeRateDao().getExchangeRate("INR", "EUR", LocalDateTime.now()))
        assertEquals(BigDecimal("50"), converter.convert(BigDecimal("50"), "EUR", "EUR"))
        // A currency the server does not know converts to nothing.
        assertNull(converter.convertAmount(BigDecimal("10"), "XYZ", "USD"))

        // With the server gone, stored rates still convert.
        server.stop(0)
        assertEquals(BigDecimal("11.06"), converter.convertAmount(BigDecimal("1000"), "INR", "EUR"))
    }
}
