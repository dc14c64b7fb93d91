/*
 * Soft-deletes a transaction by id through the database's transaction DAO, then asks
 * NotificationActionReceiver to refresh the notification with the given id.
 */
package app.notification

import android.content.Context
import com.mirelio.drarino.data.database.DrarinoDatabase
import com.mirelio.drarino.receiver.NotificationActionReceiver

class TransactionDeleteCoroutine {

    suspend fun deleteTransaction(
        context: Context,
        transactionId: Long,
        notificationId: Int
    ) {
        // If the soft delete throws, the notification refresh is skipped, and the caller never
        // learns that either step failed.
        try {
            val database = DrarinoDatabase.getInstance(context)
            val transactionDao = database.transactionDao()

            // Soft delete the transaction
            transactionDao.softDeleteTransaction(transactionId)

            // Update the notification
            NotificationActionReceiver.updateNotification(context, notificationId)

        } catch (e: Exception) {
            // Errors are ignored
        }
    }

}
