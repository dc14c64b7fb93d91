/*
 * Immutable state for the backup and PDF-import screen; each update replaces it by copy, so fields
 * not named in a copy keep their values.
 */
package app.ui.lambdas

import app.backup.BackupConfiguration
import java.io.File

data class DataPrivacyUiState(
    val importExportMessage: String? = null,
    val exportedBackupFile: File? = null,
    val backupConfiguration: BackupConfiguration = BackupConfiguration(true, true, true, true, 0),
    val isPdfProcessing: Boolean = false,
    val pdfAnalysisResult: PdfAnalysisResult? = null,
    val pdfProcessingError: String? = null,
    val hasNewAccountsCreated: Boolean = false,
)
