package app.statements

import java.math.BigDecimal
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.util.Locale
import sms.parse.ParsedPdfTransaction
import sms.parse.ParsedTransactionType

/**
 * Reads the text of a payment app's statement into transactions: [kind] 0 a GPay statement
 * (dates like "01 Jan, 2024"), anything else a PhonePe statement (dates like "Jan 01, 2024").
 * Each entry starts at a date; in it "Paid to" or a DEBIT makes an expense, "Received from" or a
 * CREDIT an income, the first rupee amount is the amount, and the account's last four digits
 * follow "Paid by", "Debited from" or "Credited to". An entry without an amount or direction is
 * left out.
 */
class StatementParserType(val kind: Int) {

    private val platformName = if (kind == 0) "Google Pay" else "PhonePe"

    private val datePattern = if (kind == 0) Regex("""\b(\d{1,2} [A-Z][a-z]{2},? \d{4})\b""")
        else Regex("""\b([A-Z][a-z]{2} \d{1,2},? \d{4})\b""")

    private val dateFormat: DateTimeFormatter = DateTimeFormatterBuilder().parseCaseInsensitive()
        .appendPattern(if (kind == 0) "d MMM[,] yyyy" else "MMM d[,] yyyy").toFormatter(Locale.ENGLISH)

    private val amountPattern = Regex("""(?:₹|Rs\.?|INR)\s*([\d,]+(?:\.\d{1,2})?)""")

    fun parse(text: String): List<ParsedPdfTransaction> {
        val starts = datePattern.findAll(text).toList()
        return starts.mapIndexedNotNull { index, match ->
            val end = if (index + 1 < starts.size) starts[index + 1].range.first else text.length
            entry(match.groupValues[1], text.substring(match.range.last + 1, end))
        }
    }

    private fun entry(dateText: String, body: String): ParsedPdfTransaction? {
        val date = runCatching { LocalDate.parse(dateText.replace(",", ""), dateFormat) }.getOrNull() ?: return null
        val amount = amountPattern.find(body)
            ?.groupValues?.get(1)?.replace(",", "")?.toBigDecimalOrNull() ?: return null
        val counterpart = Regex("""(Paid to|Received from)\s+(.+)""", RegexOption.IGNORE_CASE).find(body)
        val type = when {
            counterpart?.groupValues?.get(1)?.startsWith("Paid", ignoreCase = true) == true -> ParsedTransactionType.EXPENSE
            counterpart != null -> ParsedTransactionType.INCOME
            Regex("""\bDEBIT\b""").containsMatchIn(body) -> ParsedTransactionType.EXPENSE
            Regex("""\bCREDIT\b""").containsMatchIn(body) -> ParsedTransactionType.INCOME
            else -> return null
        }
        val merchant = counterpart?.groupValues?.get(2)
            ?.replace(amountPattern, "")?.replace(Regex("""\b(DEBIT|CREDIT)\b"""), "")?.trim()?.ifBlank { null }
        val last4 = Regex("""(?:Paid by|Debited from|Credited to)\s+[^\n]*?(\d{4})\b""", RegexOption.IGNORE_CASE)
            .find(body)?.groupValues?.get(1)
        val reference = Regex("""(?:UPI Transaction ID|Transaction ID)\s*:?\s*(\w+)""", RegexOption.IGNORE_CASE)
            .find(body)?.groupValues?.get(1)
        val time = Regex("""\b(\d{1,2}:\d{2}\s?[AaPp][Mm])\b""").find(body)?.groupValues?.get(1)
            ?.let { runCatching { LocalTime.parse(it.uppercase().replace(" ", ""), DateTimeFormatter.ofPattern("h:mma", Locale.ENGLISH)) }.getOrNull() }
            ?: LocalTime.NOON
        val timestamp = LocalDateTime.of(date, time).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        return ParsedPdfTransaction(amount, type, merchant, last4, null, reference, platformName, platformName, timestamp)
    }
}
