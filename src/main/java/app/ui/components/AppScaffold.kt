@file:JvmName("AppScaffoldKt")

package app.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import app.graphics.AccountMenuState
import app.graphics.applyAccountMenu

// The screens' top bar family, written from its callers (the screens and the restart wrappers
// beside this file): a large collapsing bar with a pinned regular bar fading in over it once the
// large one has collapsed. AppScaffold and AppScaffoldTopAppBar are the names the Java callers use
// for AppTopBar.

/**
 * scrollBehavior drives the pinned bar, collapsingScrollBehavior the large one. actions show only
 * when showActions; bottomContent goes under the large title.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTopBar(
    modifier: Modifier = Modifier,
    scrollBehavior: TopAppBarScrollBehavior,
    collapsingScrollBehavior: TopAppBarScrollBehavior,
    title: String,
    showNavigation: Boolean,
    showActions: Boolean = true,
    actions: (@Composable () -> Unit)? = null,
    navigationIcon: @Composable () -> Unit,
    bottomContent: (@Composable () -> Unit)? = null,
    hazeState: AccountMenuState,
    hazeEnabled: Boolean = true,
) {
    val collapsed = collapsingScrollBehavior.state.collapsedFraction
    Box(modifier) {
        AppScaffoldColoredTopAppBar(
            Modifier, collapsingScrollBehavior, title, showNavigation, 1f - collapsed, navigationIcon,
            { AppScaffoldToggle(showActions, actions != null) { actions?.invoke() } },
            bottomContent ?: {}, hazeState, hazeEnabled, MaterialTheme.colorScheme,
        )
        AppScaffoldTopAppBarWithActions(
            Modifier, scrollBehavior, title, hazeEnabled, showNavigation, navigationIcon,
            { actions?.invoke() }, collapsed, hazeState, showActions && actions != null,
        )
    }
}

@Composable
fun AppScaffold(
    modifier: Modifier = Modifier,
    scrollBehavior: TopAppBarScrollBehavior,
    collapsingScrollBehavior: TopAppBarScrollBehavior,
    title: String,
    showNavigation: Boolean,
    showActions: Boolean = true,
    actions: (@Composable () -> Unit)? = null,
    navigationIcon: @Composable () -> Unit,
    bottomContent: (@Composable () -> Unit)? = null,
    hazeState: AccountMenuState,
    hazeEnabled: Boolean = true,
) = AppTopBar(
    modifier, scrollBehavior, collapsingScrollBehavior, title, showNavigation, showActions, actions,
    navigationIcon, bottomContent, hazeState, hazeEnabled,
)

@Composable
fun AppScaffoldTopAppBar(
    modifier: Modifier = Modifier,
    scrollBehavior: TopAppBarScrollBehavior,
    collapsingScrollBehavior: TopAppBarScrollBehavior,
    title: String,
    showNavigation: Boolean,
    showActions: Boolean = true,
    actions: (@Composable () -> Unit)? = null,
    navigationIcon: @Composable () -> Unit,
    bottomContent: (@Composable () -> Unit)? = null,
    hazeState: AccountMenuState,
    hazeEnabled: Boolean = true,
) = AppTopBar(
    modifier, scrollBehavior, collapsingScrollBehavior, title, showNavigation, showActions, actions,
    navigationIcon, bottomContent, hazeState, hazeEnabled,
)

/** The large bar, drawn in colorScheme's background and faded by alpha as it collapses. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppScaffoldColoredTopAppBar(
    modifier: Modifier,
    scrollBehavior: TopAppBarScrollBehavior,
    title: String,
    showNavigation: Boolean,
    alpha: Float,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable () -> Unit,
    bottomContent: @Composable () -> Unit,
    hazeState: AccountMenuState,
    hazeEnabled: Boolean,
    colorScheme: ColorScheme,
) {
    LargeTopAppBar(
        title = { AppScaffoldContent(Modifier.alpha(alpha), title, bottomContent) },
        modifier = if (hazeEnabled) modifier.applyAccountMenu(hazeState) else modifier,
        navigationIcon = { AppScaffoldToggle(showNavigation, title != "Drarino", navigationIcon) },
        actions = { actions() },
        colors = TopAppBarDefaults.largeTopAppBarColors(
            containerColor = colorScheme.background,
            scrolledContainerColor = Color.Transparent,
        ),
        scrollBehavior = scrollBehavior,
    )
}

/** The pinned regular bar; shown while alpha (how far the large bar has collapsed) is above 0. */
@Composable
fun AppScaffoldTopAppBarWithActions(
    modifier: Modifier,
    scrollBehavior: TopAppBarScrollBehavior,
    title: String,
    hazeEnabled: Boolean,
    showNavigation: Boolean,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable () -> Unit,
    alpha: Float,
    hazeState: AccountMenuState,
    showActions: Boolean,
) {
    AnimatedVisibility(
        visible = alpha > 0f,
        enter = fadeIn(),
        exit = fadeOut(),
        content = RegularTopAppBarContent(
            title, modifier, hazeEnabled, hazeState, alpha, scrollBehavior, showNavigation, showActions,
            navigationIcon, actions,
        ),
    )
}

/** content shows only while both flags hold. */
@Composable
fun AppScaffoldToggle(enabled: Boolean, checked: Boolean, content: @Composable () -> Unit) {
    if (enabled && checked) {
        content()
    }
}

/** The large bar's title with whatever goes under it. */
@Composable
fun AppScaffoldContent(modifier: Modifier, title: String, content: @Composable () -> Unit) {
    Column(modifier) {
        Text(title)
        content()
    }
}
