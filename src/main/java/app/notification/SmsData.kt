package app.notification

// SMS body being assembled, with its timestamp
data class SmsData(
    val body: StringBuilder,
    var timestamp: Long
)
