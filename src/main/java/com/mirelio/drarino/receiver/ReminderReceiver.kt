package com.mirelio.drarino.receiver

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.room.ReminderAlarmCoroutine
import app.notifications.disabledSubscriptionNotificationIds
import app.prefs.PreferencesRepository
import com.mirelio.drarino.data.database.dao.SubscriptionDao
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Fires with the daily reminder alarm and posts one notification for each active subscription
 * whose payment falls due by tomorrow, but for those whose reminders the user turned off.
 */
class ReminderReceiver : BroadcastReceiver() {

    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ReminderReceiverEntryPoint {
        fun preferencesRepository(): PreferencesRepository
        fun subscriptionDao(): SubscriptionDao
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ACTION_REMINDER) return
        val repository = EntryPointAccessors.fromApplication(context.applicationContext, ReminderReceiverEntryPoint::class.java)
            .preferencesRepository()
        val pendingResult = goAsync()
        scope.launch {
            try {
                ReminderAlarmCoroutine().processReminder(repository, this@ReminderReceiver, context)
            } finally {
                pendingResult?.finish()
            }
        }
    }

    companion object {
        private const val TAG = "ReminderReceiver"
        const val ACTION_REMINDER = "com.mirelio.drarino.action.SUBSCRIPTION_REMINDER"
        const val CHANNEL_ID = "subscription_reminders"

        suspend fun handleReminder(receiver: ReminderReceiver, context: Context) {
            val entry = EntryPointAccessors.fromApplication(context.applicationContext, ReminderReceiverEntryPoint::class.java)
            val disabled = entry.preferencesRepository().disabledSubscriptionNotificationIds.first()
            val today = LocalDate.now()
            val due = entry.subscriptionDao().getUpcomingSubscriptions(today.plusDays(1)).first()
                .filter { it.id.toString() !in disabled }
            if (due.isEmpty()) return
            context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "Subscription Reminders", NotificationManager.IMPORTANCE_DEFAULT)
                    .apply { description = "Reminders of upcoming subscription payments" }
            )
            due.forEach { subscription ->
                val date = subscription.nextPaymentDate
                val whenText = when {
                    date == null || date == today -> "today"
                    date.isBefore(today) -> "since $date"
                    else -> "tomorrow"
                }
                val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(android.R.drawable.ic_popup_reminder)
                    .setContentTitle("${subscription.merchantName} payment due $whenText")
                    .setContentText("${subscription.currency} ${subscription.amount.toPlainString()}")
                    .setAutoCancel(true)
                    .build()
                try {
                    NotificationManagerCompat.from(context).notify(REMINDER_ID_BASE + subscription.id.toInt(), notification)
                } catch (e: SecurityException) {
                    Log.w(TAG, "Notification permission not granted", e)
                }
            }
        }

        private const val REMINDER_ID_BASE = 100_000
    }
}
