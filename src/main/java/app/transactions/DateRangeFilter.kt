/*
 * Forwards each emitted transaction list downstream, keeping only entries whose dateTime lies
 * between startDate and endDate, with both bounds inclusive.
 */
package app.transactions

import com.mirelio.drarino.data.database.entity.TransactionEntity
import java.time.LocalDateTime
import kotlinx.coroutines.flow.FlowCollector

class DateRangeFilter(
    private val downstream: FlowCollector<List<TransactionEntity>>,
    private val endDate: LocalDateTime?,
    private val startDate: LocalDateTime,
) : FlowCollector<List<TransactionEntity>> {
    override suspend fun emit(value: List<TransactionEntity>) {
        downstream.emit(
            value.filter {
                // This is asserted per element, so a null endDate throws only for a non-empty
                // list.
                val end = endDate!!
                it.dateTime >= startDate && it.dateTime <= end
            }
        )
    }
}
