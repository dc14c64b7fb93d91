package app.navigation2

import app.accounts.AccountHeaderCard
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import com.mirelio.drarino.presentation.navigation.AccountDetail
import app.ui.composables.SubscriptionListSection

// Content of two navigation destinations; kind picks which one is rendered.
class DrarinoNavContentLambda private constructor(
    private val sharedScope: SharedTransitionScope,
    private val navigator: b2.y_2
,
    private val kind: Int
) : Function4<AnimatedContentScope, b2.i_2, Composer, Int, Unit> {
    override fun invoke(animatedScope: AnimatedContentScope, backStackEntry: b2.i_2, composer: Composer, changed: Int) =
        composer.draw { Content(animatedScope, backStackEntry) }

    /**
     * The two secondary constructors differ only in argument order. (navigator, sharedScope)
     * builds kind 1, the subscription list. (sharedScope, navigator) builds kind 0, the account
     * header.
     */
    constructor(navigator: b2.y_2, sharedScope: SharedTransitionScope) : this(sharedScope, navigator, 1)
    constructor(sharedScope: SharedTransitionScope, navigator: b2.y_2) : this(sharedScope, navigator, 0)

    @Composable
    private fun Content(animatedScope: AnimatedContentScope, backStackEntry: b2.i_2) {
        when (kind) {
            0 -> {
                val detail = a.a_2.G(backStackEntry, AccountDetail::class) as AccountDetail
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
                // The callback is keyed on navigator alone, so it survives recomposition and is
                // rebuilt only when the navigator instance changes.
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
