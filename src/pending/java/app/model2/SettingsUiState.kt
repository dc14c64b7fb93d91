package app.model2

import java.io.File

/**
 * importExportMessage and exportedBackupFile default to null; the seeding fields must always be
 * passed.
 */
data class SettingsUiState(
    val downloadStatus: ApplyAnimationContinuation,
    val downloadProgress: Int,
    val downloadedMB: Long,
    val totalMB: Long,
    val importExportMessage: String? = null,
    val exportedBackupFile: File? = null,
    val isSeeding: Boolean,
    val seedMessage: String?
)
