package com.mirelio.drarino.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import app.notifications.NotificationScheduler
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Alarms are lost on reboot: after boot this sets the subscription reminders again.
 */
class BootReceiver : BroadcastReceiver() {

    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface BootReceiverEntryPoint {
        fun notificationScheduler(): NotificationScheduler
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
        val scheduler = EntryPointAccessors.fromApplication(context.applicationContext, BootReceiverEntryPoint::class.java)
            .notificationScheduler()
        val pendingResult = goAsync()
        scope.launch {
            try {
                scheduler.scheduleNotifications()
            } catch (e: Exception) {
                Log.e("BootReceiver", "Error rescheduling reminders", e)
            } finally {
                pendingResult?.finish()
            }
        }
    }
}
