/*
 * Turns one received SMS into a saved transaction and, when the app is in the background, a
 * notification for it. The processor saves the SMS first and returns a result holding a success
 * flag and the new id. Only after a successful save with an id does the code parse the same SMS
 * with the sender's bank parser to get display fields. It then reads the saved row's category
 * through a Hilt entry-point repository. Last, it hands all of this to the receiver's notification
 * method on the receiver's coroutine scope.
 */
package com.mirelio.drarino.receiver

import android.content.Context
import android.util.Log
import com.mirelio.drarino.DrarinoApplication
import com.mirelio.drarino.sms.SmsTransactionProcessor
import com.mirelio.drarino.sms.bank.BankRegistry
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.launch

/**
 * Saves a received SMS as a transaction and, when the app is not in the
 * foreground, shows a notification for the saved transaction.
 */
class SmsTransactionSaver(
    private val transactionSaver: SmsTransactionProcessor,
    private val sender: String,
    private val body: String,
    private val timestamp: Long,
    private val receiver: SmsBroadcastReceiver,
    private val context: Context
) {
    suspend fun save() {
        try {
            val saveResult = transactionSaver.process(sender, body, timestamp)
            val savedTransactionId = saveResult.transactionId

            // A successful result with a null id still counts as not saved, because the
            // notification needs that id.
            if (!saveResult.success || savedTransactionId == null) {
                Log.d("SmsBroadcastReceiver", "Transaction not saved: ${saveResult.message}")
                return
            }

            // If the application context is not DrarinoApplication, or reading the flag throws,
            // the app counts as in the background and the notification path goes on.
            val isAppInForeground = try {
                (context.applicationContext as? DrarinoApplication)?.isAppInForeground
                    ?: false
            } catch (e: Exception) {
                false
            }

            if (isAppInForeground) return

            // Show transaction notification
            val parser = BankRegistry.getParserForSender(sender) ?: return
            // The saved row gives only the category, so the SMS is parsed again here for type,
            // amount, merchant and bank name.
            val smsTransaction = parser.parseSms(body, sender, timestamp) ?: return

            val app = context.applicationContext
            val receiverEntry = EntryPointAccessors.fromApplication(
                app,
                SmsBroadcastReceiver.SmsBroadcastReceiverEntryPoint::class.java
            )
            val transactionRepository = receiverEntry.transactionRepository()

            val transaction = transactionRepository.getTransactionById(savedTransactionId)
            // A missing row or a null category both become "Miscellaneous".
            val categoryName = transaction?.category ?: "Miscellaneous"

            val type = smsTransaction.transactionType?.name
            val amount = smsTransaction.amount.toString()
            val merchant = smsTransaction.merchant ?: "Unknown"
            val bankName = smsTransaction.bankName ?: "Bank"

            // The notification runs as a separate coroutine, so save returns without waiting, and
            // errors thrown inside it are not caught by this try block.
            receiver.scope.launch {
                receiver.showTransactionNotification(
                    context = context,
                    transactionId = savedTransactionId,
                    transactionType = type,
                    amount = amount,
                    merchant = merchant,
                    category = categoryName,
                    bankName = bankName,
                    transactionRepository = transactionRepository
                )
            }
        } catch (e: Exception) {
            // Errors from any step before the launch are logged here and not rethrown to the
            // caller.
            Log.e("SmsBroadcastReceiver", "Error processing SMS", e)
        }
    }
}
