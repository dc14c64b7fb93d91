/*
 * Holds six captured values and runs one of two three-argument bodies chosen by b, which each
 * constructor fixes. The first constructor sets b to 0 and forwards everything to
 * ContextMenuScope.a. The second sets b to 1 and draws a home section inside a composable call.
 * The Boolean h is kept apart from the five object fields i through m, whose meaning differs per
 * constructor, and invoke casts them back to the types of the constructor that filled them.
 */
package androidx.compose.foundation.contextmenu

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

import b2.y_2

import app.graphics.a0_2

import homeactions.HomeNavigationLambda
import homesection.HomeSection
import homestate.HomeUiState

// Merged three-argument lambda class: invoke runs the body selected by b on the captured values.
class f_2 : Function3<Any?, Any?, Any?, Any?> {
	@JvmField
	val b: Int

	@JvmField
	val i: Any?

	@JvmField
	val j: Any?

	@JvmField
	val k: Any?

	@JvmField
	val h: Boolean

	@JvmField
	val l: Any?

	@JvmField
	val m: Any?

	constructor(
		function2: Function2<*, *, *>,
		scope: ContextMenuScope,
		modifier: Modifier,
		flag: Boolean,
		function3: Function3<*, *, *, *>?,
		function0: Function0<*>
	) {
		// Selector 0 relies on this constructor's field order, which the first branch of invoke
		// casts back.
		b = 0
		i = function2
		j = scope
		k = modifier
		h = flag
		l = function3
		m = function0
	}

	constructor(
		flag: Boolean,
		sharedTransitionScope: SharedTransitionScope,
		navController: y_2,
		animatedContentScope: AnimatedContentScope,
		effectState: a0_2,
		uiState: State<*>
	) {
		// Selector 1 makes invoke take the else branch, which expects this constructor's field
		// types.
		b = 1
		h = flag
		i = sharedTransitionScope
		j = navController
		k = animatedContentScope
		l = effectState
		m = uiState
	}

	/**
	 * In branch 0, p1 is the colors argument. Branch 1 reads only the composer from p2 and the
	 * change flags from p3.
	 */
	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
		return when (b) {
			0 -> ContextMenuScope.a(
				i as Function2<*, *, *>,
				j as ContextMenuScope,
				k as Modifier,
				h,
				l as Function3<*, *, *, *>?,
				m as Function0<*>,
				p1 as ContextMenuColors,
				p2 as Composer,
				p3 as Int
			)
			else -> {
				val sharedTransitionScope = i as SharedTransitionScope
				val navController = j as y_2
				val animatedContentScope = k as AnimatedContentScope
				val effectState = l as a0_2
				val uiState = m as State<*>
				val composer = p2 as Composer
				val changed = p3 as Int
				// When shouldExecute returns false the group is skipped with skipToGroupEnd, so
				// neither the state nor the navigation controller is read.
				if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
					if (isTraceInProgress()) {
						traceEventStart(
							790992342, changed, -1,
							"com.example.drarino.presentation.ui.features.home.HomeScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:498)"
						)
					}
					val sectionItems = (uiState.value as HomeUiState).sectionItems
					val sectionEntries = (uiState.value as HomeUiState).sectionEntries
					// The section shows only when the captured flag and the state's showSection
					// are both true.
					val showSection = h && (uiState.value as HomeUiState).showSection
					val changedInstance = composer.changedInstance(navController)
					var onClick = composer.rememberedValue()
					// The click lambda is rebuilt only when navController is a different instance
					// or nothing has been remembered yet. Otherwise the same lambda is reused
					// across recompositions.
					if (changedInstance || onClick === Composer.Empty) {
						onClick = HomeNavigationLambda(navController, 6)
						composer.updateRememberedValue(onClick)
					}
					HomeSection(
						sharedTransitionScope, null, sectionEntries, sectionItems, onClick as Function2<*, *, *>,
						animatedContentScope, showSection, effectState, composer, 12582912
					)
					// Guarded by the same check as the start call, so trace start and end calls
					// stay paired.
					if (isTraceInProgress()) {
						traceEventEnd()
					}
				} else {
					composer.skipToGroupEnd()
				}
				Unit
			}
		}
	}
}
