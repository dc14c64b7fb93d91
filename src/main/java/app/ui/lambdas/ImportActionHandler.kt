/*
 * Routes one callback argument to a view-model action chosen by a fixed integer selector. Selector
 * 0 saves a backup to a URI, 1 imports analysed PDF transactions using an account mapping, and 2
 * restores a backup. Any other value starts PDF analysis in the view model's scope. The result is
 * always Unit.
 */
package app.ui.lambdas

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ImportActionHandler(
    val viewModel: DataPrivacyViewModel,
    val actionSelector: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (actionSelector) {
            0 -> {
                val uri = p1 as Uri?
                if (uri != null) {
                    viewModel.saveBackupTo(uri)
                }
                // On a null URI, the pending exported file is cleared from state instead of being
                // saved.
                if (uri == null) viewModel.uiState.update { it.copy(exportedBackupFile = null) }
            }
            1 -> {
                val accountMapping = p1 as Map<String, AccountBalanceEntity>
                val result = viewModel.uiState.value.pdfAnalysisResult
                // The import runs only once a PDF analysis result is in state; otherwise the
                // mapping is dropped without effect.
                if (result != null) {
                    viewModel.importPdfTransactions(accountMapping)
                }
            }
            2 -> {
                val uri = p1 as Uri?
                if (uri != null) {
                    viewModel.importBackup(uri)
                }
            }
            else -> {
                val uri = p1 as Uri?
                if (uri != null) {
                    viewModel.viewModelScope.launch { PdfImportCoroutine(viewModel, uri).run() }
                }
            }
        }
        return Unit
    }
}
