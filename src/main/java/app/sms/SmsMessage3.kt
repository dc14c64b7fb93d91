/*
 * Holds one SMS record's id, sender, timestamp, body and type as an immutable data class.
 */
package app.sms

/**
 * SMS message data class
 */
data class SmsMessage3(
    val messageId: Long,
    val sender: String,
    val timestamp: Long,
    val body: String,
    val type: Int
) {
    override fun toString(): String =
        "SmsMessage(id=$messageId, sender=$sender, timestamp=$timestamp, body=$body, type=$type)"
}
