package app.sms

import com.mirelio.drarino.worker.OptimizedSmsReaderWorker
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope

// Coroutine block that processes a single batch of messages
fun OptimizedSmsReaderWorker.batchTask(
    batch: List<SmsMessage3>,
    batchNumber: Int,
    batchSize: Int,
    processedCount: AtomicInteger,
    parsedCount: AtomicInteger,
    savedCount: AtomicInteger,
    totalBatches: Int,
    totalMessages: Int
): suspend CoroutineScope.() -> Any? = {
    processBatch(batch, batchNumber, batchSize, processedCount, parsedCount, savedCount, totalBatches, totalMessages)
}
