package app.backup

/**
 * How much of the user's data a backup carries; [BackupConfiguration] always asks for all of it.
 */
enum class PrivacyLevel {
    FULL
}
