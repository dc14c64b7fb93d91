package app.model2

import java.io.File

/**
 * The download starts as not downloaded; importExportMessage and exportedBackupFile default to null.
 */
data class SettingsUiState(
    val downloadStatus: DownloadStatus = DownloadStatus.NOT_DOWNLOADED,
    val downloadProgress: Int = 0,
    val downloadedMB: Long = 0,
    val totalMB: Long = 0,
    val importExportMessage: String? = null,
    val exportedBackupFile: File? = null,
    val isSeeding: Boolean = false,
    val seedMessage: String? = null,
    val isLoading: Boolean = false
)
