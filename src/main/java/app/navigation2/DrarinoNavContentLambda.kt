/*
 * Renders one of two navigation destinations. Kind 0 shows the account header for the
 * AccountDetail route held in the back stack entry, and any other kind shows the subscription list
 * with a navigator-bound callback. The primary constructor is private, so kind is set only through
 * the two public constructors, and invoke forwards to Content via composer.draw.
 */
package app.navigation2

import app.accounts.AccountHeaderCard
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.mirelio.drarino.presentation.navigation.AccountDetail
import app.ui.composables.SubscriptionListSection

// Content of two navigation destinations; kind picks which one is rendered.
class DrarinoNavContentLambda private constructor(
    private val sharedScope: SharedTransitionScope,
    private val navigator: NavHostController
,
    private val kind: Int
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(animatedScope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) =
        composer.draw { Content(animatedScope, backStackEntry) }

    /**
     * The two constructors differ only in argument order: (navigator, sharedScope) yields kind 1,
     * the subscription list, while (sharedScope, navigator) yields kind 0, the account header.
     */
    constructor(navigator: NavHostController, sharedScope: SharedTransitionScope) : this(sharedScope, navigator, 1)
    constructor(sharedScope: SharedTransitionScope, navigator: NavHostController) : this(sharedScope, navigator, 0)

    @Composable
    private fun Content(animatedScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        when (kind) {
            0 -> {
                // Only bankName and accountLast4 of the decoded route are used, and the navigator
                // itself is passed down as well.
                val detail = backStackEntry.toRoute(AccountDetail::class) as AccountDetail
                AccountHeaderCard(
                    sharedScope,
                    navigator,
                    detail.bankName,
                    detail.accountLast4,
                    null,
                    animatedScope,
                )
            }
            else -> {
                // Remembered against navigator, so the callback is not recreated on every
                // recomposition.
                val onNavigate = remember(navigator) { b2.k(navigator, 7) } as () -> Unit
                SubscriptionListSection(
                    null,
                    onNavigate,
                    sharedScope,
                    animatedScope,
                )
            }
        }
    }
}
