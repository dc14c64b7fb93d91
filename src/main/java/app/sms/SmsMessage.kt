/*
 * Immutable record holding one SMS message's id, sender, timestamp, body and type.
 */
package app.sms

data class SmsMessage(
    val id: Long,
    val sender: String,
    val timestamp: Long,
    val body: String,
    val type: Int
)
