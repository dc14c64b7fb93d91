package parser

import com.mirelio.drarino.sms.bank.BankRegistry
import sms.parse.ParsedPdfTransaction

/**
 * Reads an incoming SMS with the parser of the bank that sent it.
 */
class SmsParser {

    /**
     * Null when no bank's parser knows [sender] or the body holds no transaction; such a message
     * is kept as unrecognised by the caller.
     */
    fun parse(smsBody: String, sender: String, timestamp: Long): ParsedPdfTransaction? =
        BankRegistry.getParserForSender(sender)?.parseSms(smsBody, sender, timestamp)
}
