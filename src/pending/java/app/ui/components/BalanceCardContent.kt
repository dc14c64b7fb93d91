/*
 * Shows either a collapsed or an expanded view of a balance card, chosen by a shared MutableState
 * that the caller owns. Both views sit in one Column, and each has its own AnimatedVisibility
 * bound to opposite values of the flag. When the flag flips, one view fades and shrinks away while
 * the other fades and expands in. This function reads the flag but never writes it.
 */
package app.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.mirelio.drarino.data.database.entity.TransactionEntity
import java.math.BigDecimal

/**
 * Content of the balance card: a collapsed balance view and an expanded transactions view,
 * switched by [expanded].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showBalanceCard(
    expanded: MutableState<Boolean>,
    transactions: List<TransactionEntity>,
    title: String,
    balanceAmount: BigDecimal,
    transactionCount: Int,
    showBalance: Boolean,
    accountType: String,
    transactionTitle: String,
    currencyFormat: String,
    limitAmount: BigDecimal,
    daysAgo: Int,
    onClick: () -> Unit,
    bankName: String,
    accountName: String,
) {
    // Centred horizontally so the two views stay aligned while one is still leaving and the other
    // is entering.
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Collapsed state - just show balance card
        AnimatedVisibility(
            visible = !expanded.value,
            enter = fadeIn() + expandVertically(animationSpec = MaterialTheme.motionScheme.fastSpatialSpec()),
            exit = fadeOut() + shrinkVertically(animationSpec = MaterialTheme.motionScheme.fastSpatialSpec()),
        ) {
            // The collapsed view receives only the transaction list, title, balance and count. The
            // other parameters are used by the expanded view alone.
            showCollapsedBalanceContent(
                transactions = transactions,
                title = title,
                balanceAmount = balanceAmount,
                transactionCount = transactionCount,
            )
        }
        
        // Visible exactly when the collapsed view is hidden. Enter and exit use the same fast
        // spatial spec as the collapsed view, so the two transitions run in step.
        AnimatedVisibility(
            visible = expanded.value,
            enter = fadeIn() + expandVertically(animationSpec = MaterialTheme.motionScheme.fastSpatialSpec()),
            exit = fadeOut() + shrinkVertically(animationSpec = MaterialTheme.motionScheme.fastSpatialSpec()),
        ) {
            // onClick is only passed to the expanded view. The collapsed view receives no click
            // callback here.
            showExpandedBalanceContent(
                transactions = transactions,
                showBalance = showBalance,
                accountType = accountType,
                transactionTitle = transactionTitle,
                title = title,
                currencyFormat = currencyFormat,
                limitAmount = limitAmount,
                daysAgo = daysAgo,
                onClick = onClick,
                bankName = bankName,
                accountName = accountName,
            )
        }
    }
}
