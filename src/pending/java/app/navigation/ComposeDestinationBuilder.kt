/*
 * Builds a ComposeDestination for a route class. instantiateDestination creates it from the
 * navigator and the content lambda, and build lets the base builder fill in the common fields
 * before copying the four transition lambdas onto the result. Transitions must be assigned before
 * build(), since later changes are not copied.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestinationBuilder
import kotlin.reflect.KClass

class ComposeDestinationBuilder(
    val composeNavigator: ComposeNavigator,
    route: KClass<*>,
    val content: (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit
) : NavDestinationBuilder<ComposeDestination>(composeNavigator, route, emptyMap()) {
    /**
     * Each transition defaults to null, and a null is copied to the destination unchanged.
     */
    var enterTransition: ((Any?) -> Any?)? = null
    var exitTransition: ((Any?) -> Any?)? = null
    var popEnterTransition: ((Any?) -> Any?)? = null
    var popExitTransition: ((Any?) -> Any?)? = null

    override fun instantiateDestination(): ComposeDestination = ComposeDestination(
        composeNavigator,
        content
    )

    override fun build(): ComposeDestination {
        return super.build().also { navDestination ->
            navDestination.enterTransition = this.enterTransition
            navDestination.exitTransition = this.exitTransition
            navDestination.popEnterTransition = this.popEnterTransition
            navDestination.popExitTransition = this.popExitTransition
        }
    }
}
