package app.model2

/**
 * Where the on-device model's download stands, as the settings screen shows it.
 */
enum class DownloadStatus {
    NOT_DOWNLOADED,
    DOWNLOADING,
    PAUSED,
    COMPLETED,
    FAILED
}
