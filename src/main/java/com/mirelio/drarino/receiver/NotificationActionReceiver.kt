package com.mirelio.drarino.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import app.notification.TransactionDeleteCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Runs the actions of a transaction notification: Delete soft-deletes the transaction and then
 * takes the notification away.
 */
class NotificationActionReceiver : BroadcastReceiver() {

    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onReceive(context: Context, intent: Intent) {
        val transactionId = intent.getLongExtra(EXTRA_TRANSACTION_ID, -1L)
        val notificationId = intent.getIntExtra(EXTRA_NOTIFICATION_ID, -1)
        if (intent.action != ACTION_DELETE_TRANSACTION || transactionId == -1L) return
        val pendingResult = goAsync()
        scope.launch {
            try {
                TransactionDeleteCoroutine().deleteTransaction(context, transactionId, notificationId)
            } finally {
                pendingResult?.finish()
            }
        }
    }

    companion object {
        const val ACTION_DELETE_TRANSACTION = "com.mirelio.drarino.action.DELETE_TRANSACTION"
        const val EXTRA_TRANSACTION_ID = "transaction_id"
        const val EXTRA_NOTIFICATION_ID = "notification_id"

        /** The transaction it told of has changed, so the notification is taken away. */
        fun updateNotification(context: Context, notificationId: Int) {
            NotificationManagerCompat.from(context).cancel(notificationId)
        }
    }
}
