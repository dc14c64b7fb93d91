package parser

import app.sms2.isTransactionMessage
import com.mirelio.drarino.sms.bank.BankRegistry
import sms.parse.ParsedPdfTransaction

/**
 * Reads an incoming SMS with the parser of the bank that sent it.
 */
class SmsParser {

    /**
     * Null when the body is no transaction (an OTP, offer, request or due reminder), when no
     * bank's parser knows [sender], or when the parser finds no transaction in the body.
     */
    fun parse(smsBody: String, sender: String, timestamp: Long): ParsedPdfTransaction? {
        if (!isTransactionMessage(smsBody)) return null
        return BankRegistry.getParserForSender(sender)?.parseSms(smsBody, sender, timestamp)
    }
}
