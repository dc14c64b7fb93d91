package app.notifications

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.prefs.PreferencesRepository
import com.mirelio.drarino.receiver.ReminderReceiver
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import kotlinx.coroutines.flow.first

/**
 * Keeps the daily subscription-reminder alarm set while notifications and reminders are on, and
 * cancels it when either is off. Alarms do not survive a reboot; the boot receiver calls this again.
 */
class NotificationScheduler(
    private val context: Context,
    private val preferencesRepository: PreferencesRepository
) {

    suspend fun scheduleNotifications() {
        val alarmManager = context.getSystemService(AlarmManager::class.java) ?: return
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            REQUEST_CODE,
            Intent(context, ReminderReceiver::class.java).setAction(ReminderReceiver.ACTION_REMINDER),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        if (!preferencesRepository.notificationsEnabled.first() || !preferencesRepository.remindersEnabled.first()) {
            alarmManager.cancel(pendingIntent)
            return
        }
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, nextReminderTime(), AlarmManager.INTERVAL_DAY, pendingIntent)
    }

    /** The next REMINDER_TIME, today if it is still ahead, else tomorrow. */
    private fun nextReminderTime(): Long {
        val zone = ZoneId.systemDefault()
        val today = LocalDate.now(zone).atTime(REMINDER_TIME).atZone(zone)
        val next = if (today.toInstant().toEpochMilli() > System.currentTimeMillis()) today else today.plusDays(1)
        return next.toInstant().toEpochMilli()
    }

    companion object {
        private const val REQUEST_CODE = 1001
        private val REMINDER_TIME: LocalTime = LocalTime.of(9, 0)
    }
}
