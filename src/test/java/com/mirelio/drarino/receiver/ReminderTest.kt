package com.mirelio.drarino.receiver

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import androidx.datastore.preferences.core.edit
import app.prefs.DataStoreProvider.getDataStore
import app.prefs.PreferenceKeys
import com.mirelio.drarino.DrarinoApplication
import com.mirelio.drarino.data.database.DrarinoDatabase
import com.mirelio.drarino.data.database.entity.SubscriptionEntity
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReminderTest {
    private lateinit var app: DrarinoApplication
    private lateinit var db: DrarinoDatabase

    @Before
    fun open() {
        app = RuntimeEnvironment.getApplication() as DrarinoApplication
        db = DrarinoDatabase.getInstance(app)
    }

    @After
    fun close() {
        // The preferences store is the process's one: the settings this test writes go with it.
        runBlocking {
            getDataStore(app).edit {
                it.remove(PreferenceKeys.UPCOMING_NOTIFICATIONS_ENABLED)
                it.remove(PreferenceKeys.TEST_NOTIFICATION_ALERTS_ENABLED)
                it.remove(PreferenceKeys.DISABLED_SUBSCRIPTION_NOTIFICATION_IDS)
            }
        }
        SmsPipelineTest.closeAppDatabase()
    }

    private fun boot() = BootReceiver().let {
        it.onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        SmsPipelineTest.awaitChildren(it.scope)
    }

    @Test
    fun bootReschedulesTheDailyReminderWhichAnnouncesDueSubscriptions() = runBlocking {
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // Notifications are off until turned on, and no reminder comes without them.
        boot()
        assertTrue(alarms.scheduledAlarms.isEmpty())
        getDataStore(app).edit { it[PreferenceKeys.TEST_NOTIFICATION_ALERTS_ENABLED] = true }
        boot()
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
        val fired = shadowOf(alarm.operation).savedIntent
        assertEquals(ReminderReceiver::class.java.name, fired.component!!.className)

        val tomorrow = LocalDate.now().plusDays(1)
        val dao = db.subscriptionDao()
        dao.insertSubscription(SubscriptionEntity(merchantName = "FILMBOX", amount = BigDecimal("419"), nextPaymentDate = tomorrow))
        dao.insertSubscription(SubscriptionEntity(merchantName = "GYM", amount = BigDecimal("1500"), nextPaymentDate = tomorrow.plusDays(9)))
        val muted = dao.insertSubscription(SubscriptionEntity(merchantName = "TUNEBOX", amount = BigDecimal("129"), nextPaymentDate = tomorrow))
        getDataStore(app).edit { it[PreferenceKeys.DISABLED_SUBSCRIPTION_NOTIFICATION_IDS] = setOf(muted.toString()) }

        ReminderReceiver().let {
            it.onReceive(app, fired)
            SmsPipelineTest.awaitChildren(it.scope)
        }
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("FILMBOX payment due tomorrow", shadowOf(posted).contentTitle)

        // With reminders off, boot sets no alarm.
        getDataStore(app).edit { it[PreferenceKeys.UPCOMING_NOTIFICATIONS_ENABLED] = false }
        boot()
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }
}
