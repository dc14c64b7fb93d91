package app.smsbalance

import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Merges the selected accounts into [target], launched in the view model's scope.
 */
class AccountBalanceMigrator(
    private val viewModel: SmsScanViewModel,
    private val sources: List<AccountBalanceEntity>,
    private val target: AccountBalanceEntity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.migrateAccountBalances(sources, target)
}
