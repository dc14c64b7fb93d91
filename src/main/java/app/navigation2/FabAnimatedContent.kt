/*
 * Builds the floating-button column shown inside an animated visibility scope, with an optional
 * small button above the main add button. The small button appears only while isEditing or
 * isSelected. Its click goes to SelectionFabAction and its pointer gestures to TapGestureHandler,
 * and both receive the caller's fabExpanded and pendingClick states so the caller can react to
 * them. The main button navigates to AddTransaction and joins a shared-bounds transition under the
 * key fab_to_add. When blur effects are on, it also gets a clipped stateEffect layer.
 */
package app.navigation2

import app.balance.AccountRepository
import android.view.View
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.BoundsTransform
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.IosShare
import androidx.compose.material.icons.rounded.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.mirelio.drarino.presentation.navigation.AddTransaction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import app.graphics.AccountMenuState
import graphics.stateEffect
import androidx.navigation.NavHostController
import app.settingsui.UiState
import theme.FabSpacing

/**
 * Implements the (scope, Composer, changed) function shape, so an instance can be cast to a
 * composable content lambda and handed straight to AnimatedVisibility. All inputs are fixed at
 * construction, so fresh values arrive only through a new instance or through the State objects it
 * reads.
 */
class FabAnimatedContent(
    private val isSelected: Boolean,
    private val isEditing: Boolean,
    private val rootView: View,
    private val navViewModel: AccountRepository,
    private val isCompact: Boolean,
    private val backStack: NavHostController,
    private val sharedScope: SharedTransitionScope,
    private val sharedKey: AccountMenuState,
    private val fabExpanded: MutableState<Boolean>,
    private val pendingClick: MutableState<Boolean>,
    private val uiState: State<UiState>,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(animatedScope: AnimatedVisibilityScope, composer: Composer, changed: Int) = composer.draw { Content(animatedScope) }

    @OptIn(ExperimentalSharedTransitionApi::class)
    @Composable
    private fun Content(animatedScope: AnimatedVisibilityScope) {
        Column(
            horizontalAlignment = Alignment.End,
            verticalArrangement = Arrangement.spacedBy(FabSpacing.spacing8)
        ) {
            // Read once here so that the container colour and the stateEffect lambda below share
            // the same primaryContainer value.
            val primary = MaterialTheme.colorScheme.primaryContainer
            val onPrimary = MaterialTheme.colorScheme.onPrimaryContainer
            if (isEditing || isSelected) {
                // Remembered with these keys so the same action object survives recompositions.
                // fabExpanded is passed in but is not a key, so a different state object alone
                // does not rebuild the action.
                val onSmallFabClick = remember(isSelected, rootView, navViewModel, isEditing) {
                    SelectionFabAction(isSelected, rootView, navViewModel, isEditing, fabExpanded)
                }
                // A new handler is created whenever isSelected, rootView or isEditing change.
                // Because pointerInput is keyed on that handler, the gesture coroutine then
                // restarts and switches between long-press and tap detection.
                val tapHandler = remember(isSelected, rootView, isEditing) {
                    TapGestureHandler(isSelected, rootView, pendingClick, isEditing, fabExpanded)
                }
                // The icon is VisibilityOff while selected and IosShare when only editing.
                SmallFloatingActionButton(
                    onClick = { onSmallFabClick() },
                    modifier = Modifier.pointerInput(isSelected, tapHandler),
                    containerColor = MaterialTheme.colorScheme.tertiaryContainer,
                    contentColor = MaterialTheme.colorScheme.onTertiaryContainer,
                    content = { Icon(if (isSelected) Icons.Rounded.VisibilityOff else Icons.Rounded.IosShare, contentDescription = null) }
                )
            }
            // For example, isCompact true navigates to AddTransaction(1) and false to
            // AddTransaction(0). The lambda is rebuilt only when isCompact or backStack change.
            val onFabClick = remember(isCompact, backStack) { { Navigator.navigateTo(backStack, AddTransaction(if (isCompact) 1 else 0)) } }
            // Pairs this button with any element that uses the same key inside sharedScope, so the
            // two animate between each other's bounds during the transition.
            val sharedContentState = sharedScope.rememberSharedContentState(key = "fab_to_add")
            // Remembered so one BoundsTransform is reused across recompositions; every bounds
            // change animates with a spring of stiffness 400.
            val boundsTransform = remember { BoundsTransform { _, _ -> spring(stiffness = 400f) } }
            FloatingActionButton(
                onClick = onFabClick,
                modifier = with(sharedScope) {
                    // ScaleToBounds with FillBounds stretches the content to the animating bounds
                    // instead of laying it out again. skipToLookaheadSize keeps the button
                    // measured at its target size throughout.
                    Modifier
                        .sharedBounds(
                            sharedContentState = sharedContentState,
                            animatedVisibilityScope = animatedScope,
                            boundsTransform = boundsTransform,
                            resizeMode = SharedTransitionScope.ResizeMode
                                .ScaleToBounds(ContentScale.FillBounds, Alignment.Center)
                        )
                        .skipToLookaheadSize()
                }.let { sharedModifier ->
                    if (uiState.value.blurEffects) {
                        // Clipping comes before stateEffect so the effect stays inside the
                        // large-shape outline. Its lambda supplies the same primary colour used
                        // for the container.
                        sharedModifier.clip(shape = MaterialTheme.shapes.large)
                            .stateEffect(sharedKey) { primary }
                    } else {
                        sharedModifier
                    }
                },
                containerColor = primary,
                contentColor = onPrimary,
                content = NavHostLambdas.fabIcon
            )
        }
    }
}
