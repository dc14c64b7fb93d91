package com.mirelio.drarino.worker

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.prefs.PreferencesRepository
import com.mirelio.drarino.DrarinoApplication
import com.mirelio.drarino.data.database.DrarinoDatabase
import com.mirelio.drarino.receiver.SmsPipelineTest
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The scan's worker is built by the application's own worker factory, as WorkManager builds it. */
@RunWith(RobolectricTestRunner::class)
class InboxScanTest {
    private val app = RuntimeEnvironment.getApplication() as DrarinoApplication
    private lateinit var db: DrarinoDatabase
    private val progress = mutableListOf<Data>()

    /** The SMS inbox: 12 bank debits, one bank message no parser reads, 12 others, and an old debit. */
    class InboxProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor {
            val since = args!![0].toLong()
            val cursor = MatrixCursor(projection)
            val now = System.currentTimeMillis()
            for (i in 1..26) {
                val (sender, body) = when {
                    i <= 12 -> "KBANK" to "Rs. ${100 + i}.00 debited from A/c XX1234 to SHOP$i on 12-03-24. Avl Bal Rs. ${5000 - i}.00"
                    i == 13 -> "KBANK" to "Your A/c XX1234 has been debited. Check the app for details"
                    i == 26 -> "KBANK" to "Rs. 999.00 debited from A/c XX1234 to OLDSHOP on 12-03-24. Avl Bal Rs. 1.00"
                    else -> "FRIEND$i" to "See you at ${i}pm"
                }
                // Message 26 is four months old, out of a three-month scan window.
                val date = if (i == 26) now - 120L * 86_400_000L else now - (26 - i) * 60_000L
                if (date > since) cursor.addRow(arrayOf<Any>(i.toLong(), sender, date, body, 1))
            }
            return cursor
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Before
    fun open() {
        db = DrarinoDatabase.getInstance(app)
        Robolectric.setupContentProvider(InboxProvider::class.java, "sms")
    }

    @After
    fun close() = SmsPipelineTest.closeAppDatabase()

    private fun worker(): OptimizedSmsReaderWorker {
        val factory = app.workManagerConfiguration.workerFactory
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            Executors.newSingleThreadExecutor(), Dispatchers.Default,
            WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), factory,
            { _, _, data -> synchronized(progress) { progress += data }; SettableFuture.create<Void>().apply { set(null) } },
            { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } }
        )
        return factory.createWorker(app, OptimizedSmsReaderWorker::class.java.name, params) as OptimizedSmsReaderWorker
    }

    @Test
    fun inboxScanImportsBankMessagesInBatchesWithProgress() = runBlocking {
        // The scan window: the last three months (the preferences store is the process's one).
        PreferencesRepository(app).apply { setScanMonths(3); setBooleanPreference(false) }
        assertEquals(ListenableWorker.Result.success(), worker().doWork())

        assertEquals(12, db.transactionDao().getAllTransactions().first().size)
        assertEquals(1, db.unrecognizedSmsDao().getAllUnrecognizedSms().first().size)
        // The balance of the last debit is the account's latest reading.
        assertEquals("4988.00", db.accountBalanceDao().getLatestBalance("Kasikorn Bank", "1234")!!.balance.toPlainString())

        // 25 messages go in batches of 10: three batches, reported from the start to the end.
        val first = progress.first()
        assertEquals(25, first.getInt("progress_total", -1))
        assertEquals(0, first.getInt("progress_processed", -1))
        assertEquals(3, first.getInt("progress_total_batches", -1))
        val last = progress.last()
        assertEquals(25, last.getInt("progress_processed", -1))
        assertEquals(12, last.getInt("progress_parsed", -1))
        assertEquals(12, last.getInt("progress_saved", -1))
        assertEquals(3, last.getInt("progress_current_batch", -1))

        // A second scan finds the same messages already saved.
        progress.clear()
        assertEquals(ListenableWorker.Result.success(), worker().doWork())
        assertEquals(12, db.transactionDao().getAllTransactions().first().size)
        assertEquals(0, progress.last().getInt("progress_saved", -1))
    }
}
