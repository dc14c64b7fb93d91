/*
 * Holds the suspending operations that the budget screens call. They start two item animations
 * after a delay, delete an account balance or a budget through repository DAOs and then refresh,
 * and poll the system DownloadManager for a single download. The methods share no state, and each
 * reads what it needs from the view model passed in. observeDownload both reads and writes the
 * view model's download state flow, so its loop ends as soon as that status leaves DOWNLOADING.
 */
package app.budget

import android.app.DownloadManager
import android.database.Cursor
import app.accounts.AccountsViewModel
import app.model.ModelItem
import app.model.ScaleItem
import app.model2.DownloadStatus
import app.model2.ModelDownloadViewModel
import app.repository.SnackbarState
import budget.ui.BudgetStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class BudgetOperation {

    suspend fun runScales(
        scope: CoroutineScope,
        items: List<ScaleItem>,
        model: ModelItem,
        delayMillis: Long
    ) {
        val fadeAnimation = ScaleAnimation(1)
        val scaleAnimation = ScaleAnimation(0)

        // The delay comes before both launches, so the two animations start together; runScales
        // returns once they are launched, without waiting for them to finish.
        delay(delayMillis)

        // Index 0 gets the fade animation (case 1), and index 1 gets the scale animation, which in
        // case 0 first waits each item's own delay.
        scope.launch { BackupRestorer(items, model, fadeAnimation, 0) }
        scope.launch { BackupRestorer(items, model, scaleAnimation, 1) }
    }

    suspend fun deleteBalance(
        viewModel: AccountsViewModel,
        accountName: String,
        currency: String,
        balanceId: Long
    ) {
        val dao = viewModel.accountBalanceRepository.dao
        // Deletes only while the account has more than one balance in that currency, so its last
        // balance is never removed; with a count of 0 or 1 the method does nothing and reports
        // nothing.
        if (dao.getBalanceCountForAccount(accountName, currency) > 1) {
            dao.deleteBalanceById(balanceId)
            // Reloading starts only after the delete call has returned.
            viewModel.loadBalances(accountName, currency)
            viewModel.refresh()
        }
    }

    suspend fun deleteBudget(
        viewModel: BudgetStore,
        budgetId: Long,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ) {
        // A failed delete reports its message and returns before any refresh.
        try {
            viewModel.budgetSpendingRepository.dao.deleteBudget(budgetId)
        } catch (e: Exception) {
            onError(e.message ?: "Failed to delete budget")
            return
        }
        // By this point the row is already deleted, yet an error from refreshBudgets still goes to
        // onError with the same fallback text, and onSuccess is skipped.
        try {
            viewModel.refreshBudgets()
            onSuccess()
        } catch (e: Exception) {
            onError(e.message ?: "Failed to delete budget")
        }
    }

    suspend fun observeDownload(
        scope: CoroutineScope,
        viewModel: ModelDownloadViewModel,
        downloadId: Long
    ) {
        val repo = viewModel.modelRepository
        val prefs = viewModel.userPreferences
        val stateFlow = viewModel.downloadState

        // Polls once a second; the loop also ends when this method itself sets PAUSED, COMPLETED
        // or FAILED below, since only DOWNLOADING keeps it going.
        while (scope.isActive && stateFlow.value.downloadStatus == DownloadStatus.DOWNLOADING) {
            val query = DownloadManager.Query().setFilterById(downloadId)
            val cursor: Cursor? = viewModel.downloadManager.query(query)

            // A null or empty cursor skips this round without changing state, and the loop tries
            // again after the delay.
            if (cursor?.moveToFirst() == true) {
                val downloadedCol = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                val totalCol = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                val statusCol = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)

                if (downloadedCol != -1 && totalCol != -1) {
                    val downloaded = cursor.getLong(downloadedCol)
                    val total = cursor.getLong(totalCol)
                    // Integer percent: 52,428,800 of 104,857,600 bytes gives 50, with 50 and 100
                    // in the MB fields. A total of 0 or less, as when the size is not yet known,
                    // gives 0. MB values are truncated, so 1.9 MB shows as 1.
                    val progress = if (total > 0) ((downloaded * 100) / total).toInt() else 0

                    stateFlow.update {
                        it.copy(
                            downloadProgress = progress,
                            downloadedMB = downloaded / (1024 * 1024),
                            totalMB = total / (1024 * 1024)
                        )
                    }
                }

                if (statusCol != -1) {
                    when (cursor.getInt(statusCol)) {
                        DownloadManager.STATUS_PAUSED -> {
                            stateFlow.update { it.copy(downloadStatus = DownloadStatus.PAUSED) }
                        }
                        // Success sets progress to 100 whatever the last byte counts were.
                        DownloadManager.STATUS_SUCCESSFUL -> {
                            stateFlow.update {
                                it.copy(
                                    downloadStatus = DownloadStatus.COMPLETED,
                                    downloadProgress = 100
                                )
                            }
                            prefs.migrate()
                            repo.updateState(SnackbarState.READY)
                        }
                        DownloadManager.STATUS_FAILED -> {
                            stateFlow.update { it.copy(downloadStatus = DownloadStatus.FAILED) }
                            prefs.migrate()
                            repo.updateState(SnackbarState.NOT_DOWNLOADED)
                        }
                    }
                }
            }

            // Closed every round, including rounds where no row was found.
            cursor?.close()
            delay(1000L) // Update every second
        }
    }

}
