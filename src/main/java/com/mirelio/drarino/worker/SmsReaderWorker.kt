package com.mirelio.drarino.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.mirelio.drarino.sms.SmsTransactionProcessor

/**
 * The plain inbox reader: every inbox message through the SMS processor, one after the other,
 * without batches or progress. The scan screen runs [OptimizedSmsReaderWorker].
 */
class SmsReaderWorker(
    context: Context,
    params: WorkerParameters,
    val smsProcessor: SmsTransactionProcessor
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = try {
        Result.success(workDataOf("saved_count" to readSms(this)))
    } catch (e: Exception) {
        Result.failure()
    }

    companion object {
        /** Returns how many transactions were saved. */
        @JvmStatic
        suspend fun readSms(worker: SmsReaderWorker): Int =
            readInbox(worker.applicationContext, 0L).count { message ->
                worker.smsProcessor.process(message.sender, message.body, message.timestamp).success
            }
    }
}
