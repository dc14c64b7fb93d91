package app.navigation2

import app.balance.AccountRepository
import android.view.View
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.a_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.s_2
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.ue
import androidx.compose.runtime.Composable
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
import host.AnimatedScopeHost
import app.settingsui.UiState
import theme.FabSpacing

/**
 * Column of floating buttons shown inside AnimatedVisibility. The small button appears only while
 * editing or selecting, and the main button is always present.
 */
class FabAnimatedContent(
    private val isSelected: Boolean,
    private val isEditing: Boolean,
    private val rootView: View,
    private val navViewModel: AccountRepository,
    private val isCompact: Boolean,
    private val backStack: AnimatedScopeHost,
    private val sharedScope: SharedTransitionScope,
    private val sharedKey: AccountMenuState,
    private val fabExpanded: MutableState<Boolean>,
    private val pendingClick: MutableState<Boolean>,
    private val uiState: State<UiState>,
) : @Composable AnimatedVisibilityScope.() -> Unit {
    @OptIn(ExperimentalSharedTransitionApi::class)
    @Composable
    override fun invoke(animatedScope: AnimatedVisibilityScope) {
        Column(
            horizontalAlignment = Alignment.End,
            verticalArrangement = Arrangement.spacedBy(FabSpacing.spacing8)
        ) {
            // The colors are read once, so the effect lambda and the button share the same
            // container color.
            val primary = MaterialTheme.colorScheme.primaryContainer
            val onPrimary = MaterialTheme.colorScheme.onPrimaryContainer
            if (isEditing || isSelected) {
                // fabExpanded is not a key, so a different state object passed later is not picked
                // up until a key changes.
                val onSmallFabClick = remember(isSelected, rootView, navViewModel, isEditing) {
                    SelectionFabAction(isSelected, rootView, navViewModel, isEditing, fabExpanded)
                }
                // pendingClick and fabExpanded are likewise not keys. Only the captured state
                // objects are used.
                val tapHandler = remember(isSelected, rootView, isEditing) {
                    TapGestureHandler(isSelected, rootView, pendingClick, isEditing, fabExpanded)
                }
                // pointerInput restarts the gesture handler whenever isSelected or tapHandler
                // changes.
                SmallFloatingActionButton(
                    onClick = onSmallFabClick,
                    modifier = Modifier.pointerInput(isSelected, tapHandler),
                    containerColor = MaterialTheme.colorScheme.tertiaryContainer,
                    contentColor = MaterialTheme.colorScheme.onTertiaryContainer,
                    content = ue(isSelected, 8)
                )
            }
            val onFabClick = remember(isCompact, backStack) { s_2(isCompact, backStack, 6) }
            // Shared bounds are matched by key, so "fab_to_add" must equal the key on the
            // destination for the transition to animate.
            val sharedContentState = sharedScope.rememberSharedContentState(key = "fab_to_add")
            val boundsTransform = remember { a_2(6) }
            FloatingActionButton(
                onClick = onFabClick,
                modifier = with(sharedScope) {
                    // FillBounds scaling stretches the content to the animating bounds instead of
                    // relaying it out. skipToLookaheadSize measures at the target size throughout.
                    Modifier
                        .sharedBounds(
                            sharedContentState = sharedContentState,
                            animatedVisibilityScope = animatedScope,
                            boundsTransform = boundsTransform,
                            resizeMode = SharedTransitionScope.ResizeMode
                                .scaleToBounds(ContentScale.FillBounds, Alignment.Center)
                        )
                        .skipToLookaheadSize()
                }.let { sharedModifier ->
                    if (uiState.value.effectsEnabled) {
                        // Clipping comes before stateEffect so the effect stays inside the large
                        // shape.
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
