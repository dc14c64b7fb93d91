package app.transactions

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.filters.Period

/**
 * Glue written from its caller (LazyChipItemContent's period chips): a chip's label, the period's
 * name, or for the custom period the range chosen ([customRange]) once there is one.
 */
@Suppress("FunctionName")
fun PeriodChipLabel(period: Period, customRange: String, kind: Int): @Composable () -> Unit = {
    Text(if (period == Period.CUSTOM && customRange.isNotEmpty()) customRange else period.label)
}
