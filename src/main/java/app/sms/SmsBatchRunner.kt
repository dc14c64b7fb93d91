/*
 * Launches parallelWorkers coroutines on the IO dispatcher that share three atomic counters,
 * alongside a polling reporter that copies those counters into progress and publishes them as
 * WorkManager progress data. Once every worker has returned, the reporter is cancelled, the parse
 * and save totals are rebuilt from the returned results, and a final update marks all messages
 * processed and the last batch reached.
 */
package app.sms

import androidx.work.Data
import com.mirelio.drarino.worker.OptimizedSmsReaderWorker
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs the batched SMS processing loop (parallel worker coroutines + a progress reporter),
 * aggregates the batch results into [progress], and pushes a final 100% progress update.
 */
internal suspend fun runSmsBatches(
    messages: List<SmsMessage3>,
    batchSize: Int,
    parallelWorkers: Int,
    progress: ProcessingStats,
    worker: OptimizedSmsReaderWorker
) = coroutineScope {
    // Ceiling division, e.g. 25 messages with batchSize 10 gives (25 + 9) / 10 = 3; a batchSize of
    // zero would divide by zero.
    val totalBatches = (messages.size + batchSize - 1) / batchSize

    // Progress tracking
    val processedCount = AtomicInteger(0)
    // Every worker coroutine and the reporter touch these counters concurrently, hence atomics
    // rather than plain ints.
    val parsedCount = AtomicInteger(0)
    val savedCount = AtomicInteger(0)

    // Launch batch workers
    val batchJobs = (1..parallelWorkers).map { batchWorkerId ->
        async(Dispatchers.IO) {
            // Each worker gets a 1-based id plus parallelWorkers and totalBatches; if
            // parallelWorkers is below 1 the range is empty and no jobs start.
            processSmsBatchWithContinuation(worker,
                messages,
                batchWorkerId,
                totalBatches,
                progress,
                processedCount,
                parsedCount,
                savedCount,
                batchSize,
                parallelWorkers
            )
        }
    }

    // Start progress reporting
    val progressJob = launch(Dispatchers.IO) {
        var lastReportedCount = 0
        // The loop ends by itself only when processedCount reaches totalMessages; otherwise it
        // runs until cancelled after the workers finish.
        while (processedCount.get() < progress.totalMessages) {
            val currentProcessed = processedCount.get()
            val currentParsed = parsedCount.get()
            val currentSaved = savedCount.get()

            // Report progress every 10 messages or once everything is processed
            if (currentProcessed - lastReportedCount >= 10 || currentProcessed >= progress.totalMessages) {
                progress.processedMessages = currentProcessed
                progress.parsedTransactions = currentParsed
                progress.savedTransactions = currentSaved
                progress.updateMessagesPerSecond()

                val totalMsgs = progress.totalMessages
                val timeElapsed = System.currentTimeMillis() - progress.startTime
                val msgsPerSec = progress.messagesPerSecond
                val processed = progress.processedMessages

                // The guard avoids dividing by a zero rate; e.g. 300 remaining at a rate of 150
                // gives 2, so 2000 ms.
                val estimatedTimeRemaining = if (msgsPerSec > 0 && processed > 0) {
                    val remaining = totalMsgs - processed
                    ((remaining / msgsPerSec) * 1000).toLong()
                } else {
                    0L
                }

                // Same ceiling division as totalBatches, so 25 processed with batchSize 10 reports
                // batch 3.
                val currentBatch = (currentProcessed + batchSize - 1) / batchSize

                worker.setProgress(
                    Data.Builder()
                        .put("progress_total", totalMsgs)
                        .put("progress_processed", currentProcessed)
                        .put("progress_parsed", currentParsed)
                        .put("progress_saved", currentSaved)
                        .put("progress_time_elapsed", timeElapsed)
                        .put("progress_estimated_time_remaining", estimatedTimeRemaining)
                        .put("progress_current_batch", currentBatch)
                        .put("progress_total_batches", totalBatches)
                        .build()
                )

                // The baseline moves only after a publish, so the 10-message threshold is measured
                // from the last reported count.
                lastReportedCount = currentProcessed
            }

            // delay is a suspension point where cancellation is observed, which lets cancelAndJoin
            // stop this loop.
            delay(50) // Check every 50ms
        }
    }

    // Wait for all batches to complete
    val batchResults = if (batchJobs.isEmpty()) emptyList<ProcessingResult>() else batchJobs.awaitAll()
    // Joining after cancel ensures no reporter setProgress call can land after the final update
    // below.
    progressJob.cancelAndJoin()

    // Aggregate results; the reporter above may have written running counts, which they replace.
    progress.parsedTransactions = 0
    progress.savedTransactions = 0
    batchResults.forEach { result ->
        progress.parsedTransactions += result.parsedCount
        progress.savedTransactions += result.savedCount
        // subscriptionCount is not reset first, so the batch counts add onto whatever value
        // progress already held.
        progress.subscriptionCount += result.subscriptionCount
    }

    // Final progress update
    progress.processedMessages = progress.totalMessages
    // The processed count is forced to the total before the rate is recomputed, even if the shared
    // counter fell short.
    progress.updateMessagesPerSecond()

    val finalTimeElapsed = System.currentTimeMillis() - progress.startTime
    worker.setProgress(
        Data.Builder()
            .put("progress_total", progress.totalMessages)
            .put("progress_processed", progress.processedMessages)
            .put("progress_parsed", progress.parsedTransactions)
            .put("progress_saved", progress.savedTransactions)
            .put("progress_time_elapsed", finalTimeElapsed)
            .put("progress_estimated_time_remaining", 0L)
            .put("progress_current_batch", totalBatches)
            .put("progress_total_batches", totalBatches)
            .build()
    )
}
