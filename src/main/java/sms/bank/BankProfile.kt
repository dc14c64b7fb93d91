/*
 * Picks per-bank behaviour from a numeric id: sender matching, SMS parsing and a display name,
 * each chosen by a when over bankId. An id without its own branch reaches the else branch in all
 * three methods, so such an instance acts consistently as UOB Thailand. Parsing always goes
 * through ContentInfo first, and only the KTC branch changes the result afterwards.
 */
package sms.bank

import sms.parse.ParsedPdfTransaction
import sms.parse.ParsedTransactionType

/**
 * bankId is never checked against the companion constants, so any Int is accepted and the when
 * blocks decide its behaviour.
 */
class BankProfile(val bankId: Int) : ContentInfo(idPrefix = 2) {

    /**
     * Each branch uppercases the sender once and compares it against uppercase literals, so
     * matching ignores case even though every comparison passes ignoreCase = false. For example,
     * "Kbank" becomes "KBANK" and matches the KBANK branch.
     */
    override fun matchesSender(sender: String): Boolean = when (bankId) {
        BANK_SCB -> {
            val upperSender = sender.uppercase()
            // The short code must equal the whole sender, while the longer names may appear
            // anywhere in it. So "SCB" matches, but "SCB-ALERT" only matches if it also contains
            // one of the longer names.
            upperSender.equals("SCB", ignoreCase = false) ||
                    upperSender.contains("SIAM COMMERCIAL", ignoreCase = false) ||
                    upperSender.contains("SIAMCOMMERCIAL", ignoreCase = false)
        }
        BANK_KBANK -> {
            val upperSender = sender.uppercase()
            upperSender.equals("KBANK", ignoreCase = false) ||
                    upperSender.contains("KASIKORN", ignoreCase = false) ||
                    upperSender.contains("KASIKORNBANK", ignoreCase = false)
        }
        BANK_KTC -> {
            val upperSender = sender.uppercase()
            upperSender.equals("KTC", ignoreCase = false) ||
                    upperSender.contains("KRUNGTHAI CARD", ignoreCase = false)
        }
        BANK_GSB -> {
            val upperSender = sender.uppercase()
            upperSender.equals("GSB", ignoreCase = false) ||
                    upperSender.contains("GOVERNMENT SAVINGS", ignoreCase = false) ||
                    upperSender.contains("GOVT SAVINGS", ignoreCase = false)
        }
        BANK_BAY -> {
            val upperSender = sender.uppercase()
            upperSender.equals("BAY", ignoreCase = false) ||
                    upperSender.contains("KRUNGSRI", ignoreCase = false) ||
                    upperSender.contains("AYUDHYA", ignoreCase = false)
        }
        BANK_CIMB -> {
            val upperSender = sender.uppercase()
            upperSender.equals("CIMB", ignoreCase = false) ||
                    upperSender.contains("CIMB THAI", ignoreCase = false) ||
                    upperSender.contains("CIMBTHAI", ignoreCase = false)
        }
        BANK_BBL -> {
            val upperSender = sender.uppercase()
            upperSender.equals("BBL", ignoreCase = false) ||
                    upperSender.contains("BANGKOK BANK", ignoreCase = false) ||
                    upperSender.contains("BANGKOKBANK", ignoreCase = false)
        }
        // The sender checks of different banks can overlap: "KRUNGTHAI CARD" contains "KRUNGTHAI",
        // so it satisfies both the KTC and the KTB branch.
        BANK_KTB -> {
            val upperSender = sender.uppercase()
            upperSender.equals("KTB", ignoreCase = false) ||
                    upperSender.contains("KRUNGTHAI", ignoreCase = false) ||
                    upperSender.contains("KRUNG THAI", ignoreCase = false)
        }
        BANK_TTB -> {
            val upperSender = sender.uppercase()
            upperSender.equals("TTB", ignoreCase = false) ||
                    upperSender.contains("THANACHART", ignoreCase = false) ||
                    upperSender.contains("TMB", ignoreCase = false)
        }
        BANK_BAAC -> {
            val upperSender = sender.uppercase()
            upperSender.equals("BAAC", ignoreCase = false) ||
                    upperSender.contains("AGRICULTURE", ignoreCase = false)
        }
        else -> {
            val upperSender = sender.uppercase()
            upperSender.equals("UOB", ignoreCase = false) ||
                    upperSender.contains("UOB THAILAND", ignoreCase = false) ||
                    upperSender.contains("UOBTHAI", ignoreCase = false)
        }
    }

    /**
     * Every bank gets the base parse; a null result from super.parseSms is returned unchanged.
     */
    override fun parseSms(
        smsBody: String,
        sender: String,
        timestamp: Long,
    ): ParsedPdfTransaction? {
        return when (bankId) {
            BANK_KTC -> {
                // For KTC, a successful base parse keeps its other fields, but its amount is
                // replaced by extractAmount applied to the raw body. Its type becomes CREDIT only
                // when the base parse left it null.
                super.parseSms(smsBody, sender, timestamp)?.let { parsed ->
                    parsed.copy(
                        amount = extractAmount(smsBody),
                        transactionType = parsed.transactionType ?: ParsedTransactionType.CREDIT,
                    )
                }
            }
            else -> super.parseSms(smsBody, sender, timestamp)
        }
    }

    /**
     * Gives a readable label for the same ids that matchesSender uses, with the same fallback
     * branch.
     */
    override fun displayName(): String = when (bankId) {
        BANK_SCB -> "Siam Commercial Bank"
        BANK_KBANK -> "Kasikorn Bank"
        BANK_KTC -> "KTC"
        BANK_GSB -> "Government Savings Bank"
        BANK_BAY -> "Krungsri"
        BANK_CIMB -> "CIMB Thai"
        BANK_BBL -> "Bangkok Bank"
        BANK_KTB -> "Krungthai Bank"
        BANK_TTB -> "TTB"
        BANK_BAAC -> "BAAC"
        else -> "UOB Thailand"
    }

    // Any id not listed here is treated as UOB Thailand.
    companion object {
        /**
         * The values 0 to 9 are consecutive and sorted by name. Reusing or renumbering one changes
         * which branch existing ids take in all three methods.
         */
        const val BANK_BAAC = 0
        const val BANK_BBL = 1
        const val BANK_CIMB = 2
        const val BANK_GSB = 3
        const val BANK_KTC = 4
        const val BANK_KBANK = 5
        const val BANK_KTB = 6
        const val BANK_BAY = 7
        const val BANK_SCB = 8
        const val BANK_TTB = 9
    }
}
