package androidx.room

import android.content.Context
import android.util.Log
import com.mirelio.drarino.receiver.ReminderReceiver
import kotlinx.coroutines.flow.first
import app.prefs.PreferencesRepository
import sqlite.SqlStatements

class ReminderAlarmCoroutine {
    // Syncs the invalidation tracker when the connection reports false, runs the table work
    // in an IMMEDIATE transaction, then checkpoints and vacuums and refreshes the tracker.
    suspend fun checkpointAndVacuum(
        database: s0_2,
        wal: Boolean,
        tables: Array<String>,
        icons: m1_2,
    ) {
        if (!icons.a()) {
            val tracker = database.invalidationTracker
            tracker.d()
        }
        icons.b(l1_2.IMMEDIATE, p0_2(wal, tables, null))
        // When icons.a() is true after the transaction, the method returns here, and the
        // checkpoint, VACUUM and tracker refresh are skipped.
        if (icons.a()) {
            return
        }
        // VACUUM cannot run inside a transaction, so it runs after b() returns, with a FULL
        // checkpoint first.
        SqlStatements.execSql(icons, "PRAGMA wal_checkpoint(FULL)")
        SqlStatements.execSql(icons, "VACUUM")
        val tracker = database.invalidationTracker
        tracker.c.e(tracker.f, tracker.g)
    }

    // Handles the reminder unless both notification settings are off.
    suspend fun processReminder(
        repository: PreferencesRepository,
        receiver: ReminderReceiver,
        context: Context,
    ) {
        try {
            val h = repository.notificationsEnabled.first()
            val booleanValue = repository.remindersEnabled.first()
            // Either flag alone being true is enough to handle the reminder.
            if (!h && !booleanValue) {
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
