package homesection

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.graphics.AccountMenuState
import app.ui.components.AccountCarouselPage
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity

/**
 * The home accounts carousel (written from its callers): the accounts, then the cards, one page
 * each (AccountCarouselPage); a tap hands on the account's bank and last four digits.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun HomeSection(
    sharedTransitionScope: SharedTransitionScope,
    modifier: Modifier?,
    accounts: List<AccountBalanceEntity>,
    creditCards: List<AccountBalanceEntity>,
    onAccountClick: (String, String) -> Unit,
    animatedContentScope: AnimatedContentScope,
    showBalance: Boolean,
    menuState: AccountMenuState
) {
    val pages = ArrayList(accounts + creditCards)
    HorizontalPager(
        rememberPagerState { pages.size },
        modifier ?: Modifier,
        contentPadding = PaddingValues(horizontal = 16.dp),
        pageSpacing = 8.dp,
        pageContent = AccountCarouselPage(pages, creditCards, sharedTransitionScope, onAccountClick, animatedContentScope, showBalance, menuState)
    )
}
