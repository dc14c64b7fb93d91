package app.navigation2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.Chat
import androidx.compose.material.icons.rounded.Analytics
import androidx.compose.material.icons.rounded.Home
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import app.graphics.AccountMenuState
import app.prefs.BarStyle
import com.mirelio.drarino.presentation.navigation.Analytics
import com.mirelio.drarino.presentation.navigation.Chat
import com.mirelio.drarino.presentation.navigation.Home
import dev.chrisbanes.haze.hazeEffect
import kotlin.reflect.KClass

// Glue written from its caller (DrarinoNavHost): the top-level routes and the bottom bar that
// switches between them. The tabs are the routes the graph gives the tab transitions.

object NavigationRoutes {
    /** One tab per top-level route: its route class, label and icon. */
    class Tab(val route: KClass<*>, val instance: Any, val label: String, val icon: ImageVector)

    val tabs = listOf(
        Tab(Home::class, Home.INSTANCE, "Home", Icons.Rounded.Home),
        Tab(Analytics::class, Analytics.INSTANCE, "Analytics", Icons.Rounded.Analytics),
        Tab(Chat::class, Chat.INSTANCE, "Chat", Icons.AutoMirrored.Rounded.Chat),
    )

    /** The top-level routes' qualified names, which a destination's route string contains. */
    val topLevelRoutes: List<String?> = tabs.map { it.route.qualifiedName }
}

/**
 * The bottom bar over the top-level routes, shown while [visible]. A tab opens its route once
 * (single top), keeping and restoring each tab's state, with home at the bottom of the stack.
 * [hideLabels] drops the labels and [hideIndicator] the selected pill; with [blurEffects] the bar
 * is a frosted surface over the screens ([menuState]).
 */
@Composable
fun BottomNavigation(
    modifier: Modifier,
    navController: NavHostController,
    destination: NavDestination?,
    barStyle: BarStyle,
    hideLabels: Boolean,
    hideIndicator: Boolean,
    blurEffects: Boolean,
    visible: Boolean,
    menuState: AccountMenuState,
) {
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = slideInVertically { it } + fadeIn(),
        exit = slideOutVertically { it } + fadeOut(),
    ) {
        val barModifier = if (blurEffects) Modifier.fillMaxWidth().hazeEffect(menuState) else Modifier.fillMaxWidth()
        NavigationBar(
            modifier = barModifier,
            containerColor = if (blurEffects) Color.Transparent else MaterialTheme.colorScheme.surfaceContainer,
        ) {
            NavigationRoutes.tabs.forEach { tab ->
                val selected = destination?.hasRoute(tab.route) == true
                NavigationBarItem(
                    selected = selected,
                    onClick = {
                        if (!selected) {
                            navController.navigate(tab.instance) {
                                popUpTo(Home.INSTANCE) { saveState = true }
                                launchSingleTop = true
                                restoreState = true
                            }
                        }
                    },
                    icon = { Icon(tab.icon, contentDescription = tab.label) },
                    label = if (hideLabels) null else ({ Text(tab.label) }),
                    alwaysShowLabel = barStyle == BarStyle.NORMAL,
                    colors = if (hideIndicator) {
                        NavigationBarItemDefaults.colors(indicatorColor = Color.Transparent)
                    } else {
                        NavigationBarItemDefaults.colors()
                    },
                )
            }
        }
    }
}
