package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry

/** Glue written from its callers (the graph): its content lambdas that capture nothing. */
object NavHostSingletons {
    /**
     * The AddTransaction route's own body: empty, as the add screen is drawn by the host's overlay
     * (SharedLayoutContent) above the screens while this route is current.
     */
    val addTransactionContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {}

    /** The last item of the onboarding's account list: room below it. */
    val footerItem: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(96.dp)) }
}
