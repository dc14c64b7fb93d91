package com.mirelio.drarino.sms.bank

import sms.bank.BankProfile
import sms.bank.ContentInfo

/**
 * The bank SMS parsers, one per bank, and the lookup of the one a sender belongs to.
 */
object BankRegistry {

    // Ids 0 to 9 are the listed banks and 10 is read by BankProfile as UOB Thailand. In id order
    // KTC (4) is tried before KTB (6), whose name is part of KTC's.
    private val parsers: List<ContentInfo> = (BankProfile.BANK_BAAC..10).map { BankProfile(it) }

    /** The first parser whose bank matches [sender], or null when the sender is no known bank. */
    fun getParserForSender(sender: String): ContentInfo? =
        parsers.firstOrNull { it.matchesSender(sender) }
}
