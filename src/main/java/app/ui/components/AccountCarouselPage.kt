/*
 * Builds the page-content lambda for a horizontal pager of account cards. For each page index it
 * looks up the account at that index, formats its balance in its currency and picks a category
 * label, then renders everything through accountCard. Clicking a card reports the account's
 * bankName and accountLast4 to the caller. The shared-transition scopes, the haze state and the
 * balance flag pass through unchanged.
 */
package app.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.util.CurrencyFormatter
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import dev.chrisbanes.haze.HazeState

/**
 * The lambda indexes accounts directly, so the pager's page count must not exceed accounts.size;
 * page 3 of a 3-item list throws IndexOutOfBoundsException.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
fun AccountCarouselPage(
    accounts: ArrayList<AccountBalanceEntity>,
    creditCards: kotlin.collections.List<AccountBalanceEntity>,
    sharedTransitionScope: SharedTransitionScope,
    onAccountClick: (String, String) -> kotlin.Unit,
    animatedVisibilityScope: AnimatedVisibilityScope,
    showBalance: Boolean,
    hazeState: HazeState,
): @Composable PagerScope.(Int) -> kotlin.Unit = { pageIndex ->
    val account = accounts[pageIndex]
    val type = account.bankName
    val amount = account.accountLast4
    val totalAmount =
        CurrencyFormatter.format(account.currency, account.balance)

    val cate = when {
        // Wallet is tested first, so a wallet that also appears in creditCards is still labelled
        // "Wallet".
        account.isWallet -> "Wallet"
        // Membership uses AccountBalanceEntity equality; any non-wallet account not found here
        // falls through to "Savings account".
        creditCards.contains(account) -> "Credit Card"
        else -> "Savings account"
    }

    accountCard(
        sharedTransitionScope,
        type,
        amount,
        totalAmount,
        cate,
        modifier = Modifier.fillMaxWidth(),
        onClick = {
            onAccountClick(account.bankName, account.accountLast4)
        },
        animatedVisibilityScope = animatedVisibilityScope,
        isWallet = account.isWallet,
        iconResId = account.iconResId,
        color = account.color,
        showBalance = showBalance,
        hazeState = hazeState,
    )
}
