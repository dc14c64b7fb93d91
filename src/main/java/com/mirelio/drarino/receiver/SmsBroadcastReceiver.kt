package com.mirelio.drarino.receiver

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Telephony
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.repository.TransactionRepository
import app.repository.UnrecognizedSmsRepository
import app.sms2.isTransactionMessage
import com.mirelio.drarino.sms.SmsTransactionProcessor
import com.mirelio.drarino.sms.bank.BankRegistry
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Receives incoming SMS. A bank SMS is saved as a transaction through [SmsTransactionSaver]; a
 * bank transaction message that no parser reads is kept as unrecognised.
 */
class SmsBroadcastReceiver : BroadcastReceiver() {

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface SmsBroadcastReceiverEntryPoint {
        fun smsTransactionProcessor(): SmsTransactionProcessor
        fun transactionRepository(): TransactionRepository
        fun unrecognizedSmsRepository(): UnrecognizedSmsRepository
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Telephony.Sms.Intents.SMS_RECEIVED_ACTION) return
        val messages = Telephony.Sms.Intents.getMessagesFromIntent(intent) ?: return
        val entry = EntryPointAccessors.fromApplication(
            context.applicationContext,
            SmsBroadcastReceiverEntryPoint::class.java
        )
        val pendingResult = goAsync()
        scope.launch {
            try {
                // A long SMS arrives in parts; the parts from one sender make one body.
                messages.groupBy { it.originatingAddress.orEmpty() }.forEach { (sender, parts) ->
                    val body = parts.joinToString("") { it.messageBody.orEmpty() }
                    val timestamp = parts.first().timestampMillis
                    if (!keepIfUnrecognized(entry.unrecognizedSmsRepository(), sender, body, timestamp)) {
                        SmsTransactionSaver(entry.smsTransactionProcessor(), sender, body, timestamp, this@SmsBroadcastReceiver, context).save()
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, "Error receiving SMS", e)
            } finally {
                pendingResult?.finish()
            }
        }
    }

    suspend fun showTransactionNotification(
        context: Context,
        transactionId: Long,
        transactionType: String?,
        amount: String,
        merchant: String,
        category: String,
        bankName: String,
        transactionRepository: TransactionRepository
    ) {
        // The transaction may be gone (deleted) by the time the notification is built.
        transactionRepository.getTransactionById(transactionId) ?: return
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, "Transaction Notifications", NotificationManager.IMPORTANCE_DEFAULT)
                .apply { description = "Notifications for new transactions" }
        )
        val notificationId = transactionId.toInt()
        val deleteIntent = Intent(context, NotificationActionReceiver::class.java).apply {
            action = NotificationActionReceiver.ACTION_DELETE_TRANSACTION
            putExtra(NotificationActionReceiver.EXTRA_TRANSACTION_ID, transactionId)
            putExtra(NotificationActionReceiver.EXTRA_NOTIFICATION_ID, notificationId)
        }
        val typeLabel = transactionType?.lowercase()?.replaceFirstChar { it.uppercase() } ?: "Transaction"
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_more)
            .setContentTitle("$typeLabel: $amount at $merchant")
            .setContentText("$category · $bankName")
            .setAutoCancel(true)
            .addAction(
                0,
                "Delete",
                PendingIntent.getBroadcast(context, notificationId, deleteIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            )
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let { launch ->
            builder.setContentIntent(PendingIntent.getActivity(context, notificationId, launch, PendingIntent.FLAG_IMMUTABLE))
        }
        try {
            NotificationManagerCompat.from(context).notify(notificationId, builder.build())
        } catch (e: SecurityException) {
            Log.w(TAG, "Notification permission not granted", e)
        }
    }

    companion object {
        private const val TAG = "SmsBroadcastReceiver"
        const val CHANNEL_ID = "transaction_notifications"

        /** A bank's transaction message that the bank's parser cannot read. */
        fun isUnrecognized(sender: String, body: String, timestamp: Long): Boolean {
            val parser = BankRegistry.getParserForSender(sender) ?: return false
            if (!isTransactionMessage(body)) return false
            val parsed = parser.parseSms(body, sender, timestamp)
            return parsed?.transactionType == null
        }

        /** Keeps the message as unrecognised when [isUnrecognized] says so; true when it did. */
        suspend fun keepIfUnrecognized(
            repository: UnrecognizedSmsRepository,
            sender: String,
            body: String,
            timestamp: Long
        ): Boolean {
            if (!isUnrecognized(sender, body, timestamp)) return false
            val receivedAt = LocalDateTime.ofInstant(Instant.ofEpochMilli(timestamp), ZoneId.systemDefault())
            repository.saveUnrecognizedSms(sender, body, receivedAt)
            return true
        }
    }
}
