package com.mirelio.drarino

import androidx.activity.compose.setContent
import androidx.hilt.navigation.compose.hiltViewModel
import app.transactions.CsvExportViewModel
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** MainActivity as Android starts it: injected by its Hilt component, view models from its factory. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun hiltViewModelGetsTheViewModelsOfTheActivityComponent() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertNotNull(activity.notificationScheduler)
        var first: CsvExportViewModel? = null
        var second: CsvExportViewModel? = null
        activity.setContent {
            first = hiltViewModel()
            second = hiltViewModel()
        }
        ScreenHost(activity).settle(100)
        assertNotNull(first!!.csvExporter)
        assertSame(first, second)
    }
}
