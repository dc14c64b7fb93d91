@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.room

import android.content.Context
import android.util.Log
import com.mirelio.drarino.receiver.ReminderReceiver
import kotlinx.coroutines.flow.first
import app.prefs.PreferencesRepository
import app.notifications.notificationsEnabled
import app.notifications.remindersEnabled

class ReminderAlarmCoroutine {
    // Syncs the invalidation tracker when the connection is not in a transaction, runs the table work
    // in an IMMEDIATE transaction, then checkpoints and vacuums and refreshes the tracker.
    suspend fun checkpointAndVacuum(
        database: RoomDatabase,
        wal: Boolean,
        tables: Array<String>,
        transactor: Transactor,
    ) {
        if (!transactor.inTransaction()) {
            val tracker = database.invalidationTracker
            tracker.sync()
        }
        transactor.withTransaction(Transactor.SQLiteTransactionType.IMMEDIATE, app.bridge.RoomDatabase.p0_2(wal, tables, null) as suspend TransactionScope<Unit>.() -> Unit)
        // When still in a transaction after the block, the method returns here, and the
        // checkpoint, VACUUM and tracker refresh are skipped.
        if (transactor.inTransaction()) {
            return
        }
        // VACUUM cannot run inside a transaction, so it runs after withTransaction returns, with a FULL
        // checkpoint first.
        transactor.execSQL("PRAGMA wal_checkpoint(FULL)")
        transactor.execSQL("VACUUM")
        val tracker = database.invalidationTracker
        tracker.refreshAsync()
    }

    // Handles the reminder only when both notification settings are on.
    suspend fun processReminder(
        repository: PreferencesRepository,
        receiver: ReminderReceiver,
        context: Context,
    ) {
        try {
            val notificationsOn = repository.notificationsEnabled.first()
            val remindersOn = repository.remindersEnabled.first()
            // Both flags must be true to handle the reminder.
            if (!notificationsOn || !remindersOn) {
                Log.d("ReminderReceiver", "Notifications are disabled, skipping")
                return
            }
            ReminderReceiver.handleReminder(receiver, context)
        } catch (e: Exception) {
            Log.e(
                "ReminderReceiver",
                "Error processing reminder alarm",
                e,
            )
        }
    }
}
