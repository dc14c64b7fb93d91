package com.mirelio.drarino.worker

import android.content.Context
import android.provider.Telephony
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.prefs.PreferencesRepository
import app.repository.AccountBalanceRepository
import app.repository.CardRepository
import app.repository.MerchantMappingRepository
import app.repository.SubscriptionRepository
import app.repository.TransactionRepository
import app.repository.UnrecognizedSmsRepository
import app.rule.mapping.RuleEngine
import app.sms.ProcessingResult
import app.sms.SmsMessage3
import app.sms.runSmsSync
import com.mirelio.drarino.receiver.SmsBroadcastReceiver
import com.mirelio.drarino.sms.SmsTransactionProcessor
import java.time.ZonedDateTime
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import repository.IconSelectorKt

/**
 * Imports the SMS inbox: reads it, then processes it in batches (runSmsSync, runSmsBatches),
 * each message as the SMS receiver would, reporting progress as it goes.
 */
class OptimizedSmsReaderWorker(
    context: Context,
    params: WorkerParameters,
    val transactionRepository: TransactionRepository,
    val subscriptionRepository: SubscriptionRepository,
    val accountBalanceRepository: AccountBalanceRepository,
    val cardRepository: CardRepository,
    val iconSelector: IconSelectorKt,
    val merchantMappingRepository: MerchantMappingRepository,
    val preferencesRepository: PreferencesRepository,
    val balanceToggleAction: UnrecognizedSmsRepository,
    val smsProcessor: SmsTransactionProcessor,
    val ruleEngine: RuleEngine
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = runSmsSync()

    /**
     * The inbox, oldest first: its last smsScanMonths months, or all of it when the user chose to
     * scan all time or [forceFullResync] is set. A message read twice is still saved once.
     */
    suspend fun readSmsMessages(forceFullResync: Boolean): List<SmsMessage3> {
        // The kind-10 projection (isDeveloperModeEnabled) holds smsScanAllTime; readPreferenceOnce
        // reads smsScanMonths.
        val allTime = forceFullResync || preferencesRepository.isDeveloperModeEnabled.first() == true
        val since = if (allTime) 0L
        else ZonedDateTime.now().minusMonths((preferencesRepository.readPreferenceOnce() as Int).toLong()).toInstant().toEpochMilli()
        return readInbox(applicationContext, since)
    }

    /**
     * One batch: each message is saved through the SMS processor, or kept as unrecognised when it
     * is a bank's transaction message that no parser reads. The shared counters move per message.
     */
    suspend fun processBatch(
        batch: List<SmsMessage3>,
        batchNumber: Int,
        batchSize: Int,
        processedCount: AtomicInteger,
        parsedCount: AtomicInteger,
        savedCount: AtomicInteger,
        totalBatches: Int,
        totalMessages: Int
    ): ProcessingResult {
        var parsed = 0
        var saved = 0
        var subscriptions = 0
        for (message in batch) {
            try {
                if (!SmsBroadcastReceiver.keepIfUnrecognized(balanceToggleAction, message.sender, message.body, message.timestamp)) {
                    val result = smsProcessor.process(message.sender, message.body, message.timestamp)
                    if (result.parsed) { parsed++; parsedCount.incrementAndGet() }
                    if (result.success) { saved++; savedCount.incrementAndGet() }
                    if (result.isSubscription) subscriptions++
                }
            } finally {
                processedCount.incrementAndGet()
            }
        }
        return ProcessingResult(batch.size, parsed, saved, subscriptions, 0, batchNumber)
    }
}

/** The inbox messages received after [since] (epoch milliseconds), oldest first. */
suspend fun readInbox(context: Context, since: Long): List<SmsMessage3> = withContext(Dispatchers.IO) {
    val messages = mutableListOf<SmsMessage3>()
    context.contentResolver.query(
        Telephony.Sms.Inbox.CONTENT_URI,
        arrayOf(Telephony.Sms._ID, Telephony.Sms.ADDRESS, Telephony.Sms.DATE, Telephony.Sms.BODY, Telephony.Sms.TYPE),
        "${Telephony.Sms.DATE} > ?",
        arrayOf(since.toString()),
        "${Telephony.Sms.DATE} ASC"
    )?.use { cursor ->
        while (cursor.moveToNext()) {
            messages += SmsMessage3(
                messageId = cursor.getLong(0),
                sender = cursor.getString(1).orEmpty(),
                timestamp = cursor.getLong(2),
                body = cursor.getString(3).orEmpty(),
                type = cursor.getInt(4)
            )
        }
    }
    messages
}
