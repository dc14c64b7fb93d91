package app.sms

import com.mirelio.drarino.worker.OptimizedSmsReaderWorker
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.coroutineScope

/**
 * The share of one batch coroutine: batches batchWorkerId, batchWorkerId + parallelWorkers, ...
 * (numbered from 1), one after the other, with their counts added up.
 */
internal suspend fun processSmsBatchWithContinuation(
    worker: OptimizedSmsReaderWorker,
    messages: List<SmsMessage3>,
    batchWorkerId: Int,
    totalBatches: Int,
    progress: ProcessingStats,
    processedCount: AtomicInteger,
    parsedCount: AtomicInteger,
    savedCount: AtomicInteger,
    batchSize: Int,
    parallelWorkers: Int
): ProcessingResult {
    var processed = 0
    var parsed = 0
    var saved = 0
    var subscriptions = 0
    var lastBatch = 0
    for (batchNumber in batchWorkerId..totalBatches step parallelWorkers) {
        val start = (batchNumber - 1) * batchSize
        val batch = messages.subList(start, minOf(start + batchSize, messages.size))
        val result = coroutineScope(
            worker.batchTask(batch, batchNumber, batchSize, processedCount, parsedCount, savedCount, totalBatches, progress.totalMessages)
        ) as ProcessingResult
        processed += result.processedCount
        parsed += result.parsedCount
        saved += result.savedCount
        subscriptions += result.subscriptionCount
        lastBatch = batchNumber
    }
    return ProcessingResult(processed, parsed, saved, subscriptions, batchWorkerId, lastBatch)
}
