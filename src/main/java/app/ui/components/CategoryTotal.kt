package app.ui.components

import java.math.BigDecimal
import java.time.LocalDateTime

/**
 * One point of the balance history BalanceChart draws: the label shown under it, the amount and
 * the date it is placed and bucketed by.
 */
data class CategoryTotal(val name: String, val amount: BigDecimal, val date: LocalDateTime)
