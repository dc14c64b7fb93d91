package app.navigation2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Visibility
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Glue written from its callers (the nav host's overlay): the fixed parts of its dialog, which
 * shows the home's hidden amounts again, and the add button's icon.
 */
object NavHostLambdas {
    val dismissButton: @Composable () -> Unit = {}
    val icon: @Composable () -> Unit = { Icon(Icons.Rounded.Visibility, contentDescription = null) }
    val title: @Composable () -> Unit = { Text("Show amounts") }
    val text: @Composable () -> Unit = { Text("Show the amounts on the home screen again?") }
    val fabIcon: @Composable () -> Unit = { Icon(Icons.Rounded.Add, contentDescription = "Add") }
}

/** The add button of the home's floating buttons under the name the overlay gives its small button. */
typealias SelectionFabAction = HapticDismissAction

/**
 * Glue written from its caller (the overlay's work status card): 0 cancels the SMS scan the card
 * reports on, 1 clears the finished scan's record, which takes the card away.
 */
class RepositoryAction(private val viewModel: app.balance.AccountRepository, private val index: Int) : () -> Unit {
    override fun invoke() {
        val workManager = androidx.work.WorkManager.getInstance(viewModel.context)
        when (index) {
            0 -> workManager.cancelUniqueWork(SMS_SCAN_WORK)
            else -> workManager.pruneWork()
        }
    }

    companion object {
        /** The unique name SmsScanViewModel.scheduleSmsScan gives the scan. */
        const val SMS_SCAN_WORK = "optimized_sms_reader_work"
    }
}
