package app.ui.composables

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The graph's Subscriptions route under its caller's name: the built subscriptions screen. */
@Composable
fun SubscriptionListSection(
    modifier: Modifier?,
    onNavigateBack: () -> Unit,
    sharedScope: SharedTransitionScope,
    animatedScope: AnimatedContentScope,
) {
    SubscriptionsScreen(onNavigateBack)
}
