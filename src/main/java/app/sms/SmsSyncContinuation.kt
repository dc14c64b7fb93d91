/*
 * Runs one full SMS sync pass for the worker: it optionally wipes stored transactions and
 * balances, reads the messages, picks a batch size, and hands the batches to runSmsBatches inside
 * a coroutine scope. Progress is published twice, once with zeroed counters before processing and
 * once with final counts afterwards. Cleanup of old unrecognized entries and icon detection then
 * run, each guarded so their errors do not fail the sync.
 */
package app.sms

import androidx.work.ListenableWorker
import androidx.work.workDataOf
import com.mirelio.drarino.worker.OptimizedSmsReaderWorker
import java.time.LocalDateTime
import kotlinx.coroutines.coroutineScope

suspend fun OptimizedSmsReaderWorker.runSmsSync(): ListenableWorker.Result = try {
    // Defaults to false when the worker was started without this input key.
    val inputForceFullResync = inputData.getBoolean("input_force_resync", false)

    // 0. Clear existing data if force resync requested
    if (inputForceFullResync) {
        // Both tables are cleared before reading, and the same flag is also passed to
        // readSmsMessages.
        transactionRepository.transactionDao.deleteAllTransactions()
        accountBalanceRepository.accountBalanceDao.deleteAllBalances()
    }

    val stats = ProcessingStats()
    stats.startTime = System.currentTimeMillis()

    // 1. Read the SMS messages
    val allMessages = readSmsMessages(inputForceFullResync)
    stats.totalMessages = allMessages.size

    // 2. Pick the batch size from the message count and the number of CPU cores
    val availableProcessors = Runtime.getRuntime().availableProcessors()
    // For example, 1500 messages give 50, and 3000 messages on 8 cores give min(120, 200) = 120,
    // which is 25 batches.
    val batchSize = when {
        allMessages.size < 100 -> 10
        allMessages.size < 500 -> 25
        allMessages.size < 2000 -> 50
        else -> minOf(availableProcessors * 15, 200) // Scale with CPU cores
    }

    // Sender names, the first 50 distinct and sorted
    val allSenderNames = allMessages.map { it.sender }
    // Takes the first 50 senders before removing duplicates, so fewer than 50 names can remain.
    val senderNamesLog = allSenderNames.take(50).distinct().sorted().joinToString(", ")

    // FAB-related senders
    val fabSenders = allSenderNames.filter {
        val upperSender = it.uppercase()
        // Matching ignores case because the sender is uppercased before the substring checks.
        upperSender.contains("FAB") ||
        upperSender.contains("ABU DHABI") ||
        upperSender.contains("FIRST ABU DHABI")
    }
    val fabSenderNames = fabSenders.distinct().sorted().joinToString(", ")

    // Set initial progress
    val batchCount = (allMessages.size + batchSize - 1) / batchSize
    // The batch count above is a ceiling division, so 0 messages give 0 total batches while the
    // current batch still starts at 1.
    val progressData = mapOf(
        "progress_total" to allMessages.size,
        "progress_processed" to 0,
        "progress_parsed" to 0,
        "progress_saved" to 0,
        "progress_time_elapsed" to 0L,
        "progress_estimated_time_remaining" to 0L,
        "progress_current_batch" to 1,
        "progress_total_batches" to batchCount
    )
    // workDataOf takes vararg pairs, so the map is turned into an array and spread.
    setProgress(workDataOf(*progressData.toList().toTypedArray()))

    // Process messages in batches
    val processingStart = System.currentTimeMillis()
    coroutineScope {
        // coroutineScope suspends until every child coroutine started in it completes, so the
        // timing and stats below cover all batches.
        runSmsBatches(allMessages, batchSize, 1, stats, this@runSmsSync)
    }
    val processingTime = System.currentTimeMillis() - processingStart

    // Update final statistics
    stats.updateMessagesPerSecond()

    """
                SMS parsing completed in ${processingTime}ms:
                - Total Messages: ${stats.totalMessages}
                - Processed: ${stats.processedMessages}
                - Parsed Transactions: ${stats.parsedTransactions}
                - Saved Transactions: ${stats.savedTransactions}
                - Subscriptions: ${stats.subscriptionCount}
                - Processing Speed: ${String.format("%.2f", stats.messagesPerSecond)} msg/sec
            """.trimIndent()

    // Drop unrecognized SMS entries older than 30 days
    try {
        // Any exception here is caught and discarded, so the sync still reaches success.
        balanceToggleAction.unrecognizedSmsDao.deleteOldEntries(LocalDateTime.now().minusDays(30))
    } catch (e: Exception) {
        e.message
    }

    // Trigger icon detection if new transactions were saved
    if (stats.savedTransactions > 0) {
        try {
            // Runs only when at least one transaction was saved, and its failure is caught and
            // ignored.
            iconSelector.detectIcons()
        } catch (e: Exception) {
            e.message
        }
    }

    // Complete progress
    val completeProgress = mapOf(
        "progress_total" to allMessages.size,
        "progress_processed" to allMessages.size,
        "progress_parsed" to stats.parsedTransactions,
        "progress_saved" to stats.savedTransactions,
        "progress_time_elapsed" to System.currentTimeMillis() - stats.startTime,
        "progress_estimated_time_remaining" to 0L,
        "progress_current_batch" to (allMessages.size + batchSize - 1) / batchSize,
        "progress_total_batches" to (allMessages.size + batchSize - 1) / batchSize
    )
    // The final update reports every message as processed and the last batch as current.
    setProgress(workDataOf(*completeProgress.toList().toTypedArray()))

    ListenableWorker.Result.success()
} catch (e: Exception) {
    // Any exception not caught above, including one from the deletes or from batch processing,
    // ends the run as failure.
    ListenableWorker.Result.failure()
}
