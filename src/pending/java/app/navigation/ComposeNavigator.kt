/*
 * A navigator for "composable" destinations. d walks the entries in order; unless an entry is
 * already in both navigatorState.c and the back stack, it adds the current top entry and the new
 * entry to c, then passes the entry to state.f. pendingPop is snapshot state: popBackStack sets it
 * to true and d resets it to false, so composition can observe a pending pop.
 */
package app.navigation

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

@Navigator.Name("composable")
class ComposeNavigator : Navigator<ComposeDestination>() {
    val pendingPop = mutableStateOf(false)
    override fun createDestination(): ComposeDestination {
        // Destinations made here have empty content.
        return ComposeDestination(this) { _, _, _, _ -> }
    }

    override fun d(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?
    ) {
        entries.forEach { entry ->
            val navigatorState = state
            val transitions = navigatorState.c
            // An entry that is already transitioning and already on the back stack is left alone
            if (!(transitions.value.any { it === entry }
                        && navigatorState.backStack.value.any { it === entry })
            ) {
                // The old top is read before state.f runs, so it is still the entry being covered.
                val previousEntry = navigatorState.backStack.value.lastOrNull()
                if (previousEntry != null) {
                    transitions.value = transitions.value + previousEntry
                }
                transitions.value = transitions.value + entry
                navigatorState.f(entry)
            }
        }
        // Reset after the loop, even when entries is empty.
        pendingPop.value = false
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.e(popUpTo, savedState)
        pendingPop.value = true
    }

    fun transitionToStarted(entry: NavBackStackEntry) {
        val navigatorState = state
        navigatorState.c.value = navigatorState.c.value + entry
        // The entry is already in c when this check runs; if it fails, IllegalStateException is
        // thrown before the lifecycle changes.
        check(navigatorState.h.b.f.contains(entry)) {
            "Cannot transition entry that is not in the back stack"
        }
        entry.c(Lifecycle.State.STARTED)
    }
}
