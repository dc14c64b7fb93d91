package app.navigation2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Chat
import androidx.compose.material.icons.automirrored.rounded.Chat
import androidx.compose.material.icons.outlined.Analytics
import androidx.compose.material.icons.outlined.Home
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

/** One top-level route of the bar: the route, its class, its title and its icons. */
class NavigationItem(val route: Any, val routeClass: KClass<*>, val title: String, val icon: ImageVector, val selectedIcon: ImageVector)

object NavigationRoutes {
    val tabs = listOf(
        NavigationItem(Home.INSTANCE, Home::class, "Home", Icons.Outlined.Home, Icons.Rounded.Home),
        NavigationItem(Analytics.INSTANCE, Analytics::class, "Analytics", Icons.Outlined.Analytics, Icons.Rounded.Analytics),
        NavigationItem(Chat.INSTANCE, Chat::class, "Chat", Icons.AutoMirrored.Outlined.Chat, Icons.AutoMirrored.Rounded.Chat),
    )

    /** The top-level routes' qualified names, which a destination's route string contains. */
    val topLevelRoutes: List<String?> = tabs.map { it.routeClass.qualifiedName }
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
                val selected = destination?.hasRoute(tab.routeClass) == true
                NavigationBarItem(
                    selected = selected,
                    onClick = {
                        if (!selected) {
                            navController.navigate(tab.route) {
                                popUpTo(Home.INSTANCE) { saveState = true }
                                launchSingleTop = true
                                restoreState = true
                            }
                        }
                    },
                    icon = { Icon(if (selected) tab.selectedIcon else tab.icon, contentDescription = tab.title) },
                    label = if (hideLabels) null else ({ Text(tab.title) }),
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
