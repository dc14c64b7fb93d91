package app.navhost

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import androidx.navigation.get
import app.navigation2.EnterSpec
import app.navigation2.ExitSpec
import app.navigation2.composableAs
import kotlin.reflect.KClass

// Glue written from its caller (the graph): the typed `composable<T>` of Navigation Compose for a
// route class given at run time, with its four transitions.

fun addRoute(
    builder: NavGraphBuilder,
    route: KClass<*>,
    enter: EnterSpec,
    exit: ExitSpec,
    popEnter: EnterSpec,
    popExit: ExitSpec,
    content: Any,
) {
    // A composable destination body, compiled as (AnimatedContentScope, NavBackStackEntry, Composer, changed).
    val body: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = composableAs(content)
    val destination = ComposeNavigatorDestinationBuilder(
        builder.provider[ComposeNavigator::class], route, emptyMap(), body,
    )
    destination.enterTransition = enter
    destination.exitTransition = exit
    destination.popEnterTransition = popEnter
    destination.popExitTransition = popExit
    builder.destination(destination)
}
