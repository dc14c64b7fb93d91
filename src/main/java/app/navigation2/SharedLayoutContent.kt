/*
 * Lays out the shared-transition screen: transaction content that fades with visible, a button
 * cluster pinned bottom-end, a confirmation dialog, an export sheet and a work-status card. The
 * MutableState flags showDialog and sheetVisible tie these together. The button cluster and its
 * TapGestureHandler set them to true, this code reads them on the next recomposition to open the
 * dialog or sheet, and their dismiss callbacks reset them. The blurEffects setting from uiState
 * decides, for each overlay, whether stateEffect is applied and, for the dialog, whether the
 * container is half transparent.
 */
package app.navigation2

import app.balance.AccountRepository
import app.balance.BalanceUiState
import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.work.WorkInfo
import app.ui.components.WorkStatusCard
import app.graphics.AccountMenuState
import graphics.stateEffect
import androidx.navigation.NavHostController
import app.prefs.BarStyle
import app.settingsui.UiState
import app.theme.LayoutSpacing
import androidx.navigation.NavBackStackEntry
import app.transactions.ExportTransactionsDialog
import com.mirelio.drarino.data.database.entity.TransactionEntity
import app.transactions.TransactionLambda
import app.transactions.TransactionsUiState

/**
 * Like FabAnimatedContent, implements the composable-lambda function shape so it can be passed as
 * SharedTransitionScope content. Plain constructor values are snapshots, while the State
 * parameters are read during composition, so changes to them recompose this content.
 */
class SharedLayoutContent(
    private val visible: Boolean,
    private val sharedKey: AccountMenuState,
    private val showSheet: Boolean,
    private val navViewModel: AccountRepository,
    private val backStack: NavHostController,
    private val panelState: State<*>,
    private val uiState: State<UiState>,
    private val hasSelection: Boolean,
    private val hasFilter: Boolean,
    private val isSearching: Boolean,
    private val isCompact: Boolean,
    private val rootView: View,
    private val sheetVisible: MutableState<Boolean>,
    private val showDialog: MutableState<Boolean>,
    private val listState: State<TransactionsUiState>,
    private val prefsState: State<BalanceUiState>,
    private val workInfo: State<WorkInfo?>,
) : Function3<SharedTransitionScope, Composer, Int, Unit> {
    override fun invoke(scope: SharedTransitionScope, composer: Composer, changed: Int) = composer.draw { Content(scope) }

    @OptIn(ExperimentalSharedTransitionApi::class)
    @Composable
    private fun Content(scope: SharedTransitionScope) {
        // Transaction content is composed only while visible, fading in and out. It receives the
        // same scope so it can take part in the same shared transitions.
        AnimatedVisibility(
            visible = visible,
            modifier = Modifier.fillMaxSize(),
            enter = fadeIn(),
            exit = fadeOut(),
            content = { TransactionLambda(visible, scope, backStack, panelState as State<NavBackStackEntry?>, uiState).invoke(this) }
        )
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // The button cluster shows when any of the four flags is true, and fades and scales
            // out only when all four are false.
            val showWorkStatus =
                hasSelection || showSheet || hasFilter || isSearching
            // Guarded branches work like this: FAB on a compact layout gives 56dp, MORPHING_FAB on
            // compact gives 84dp, and any other combination, including either style when not
            // compact, falls to 10dp.
            val dynamicBottomPadding = when (uiState.value.navigationBarStyle) {
                BarStyle.FAB if isCompact -> 56.dp
                BarStyle.MORPHING_FAB if isCompact -> 84.dp
                else -> 10.dp
            }
            // Padding applies in order: spacing4, then the bar-dependent bottom gap, then the
            // navigation-bar insets, so the gaps add up. FabAnimatedContent's arguments bind by
            // position. hasSelection becomes isSelected, showSheet becomes isEditing, hasFilter
            // becomes isCompact, sheetVisible becomes fabExpanded and showDialog becomes
            // pendingClick.
            AnimatedVisibility(
                visible = showWorkStatus,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(Dp(LayoutSpacing.spacing4))
                    .padding(bottom = dynamicBottomPadding)
                    .navigationBarsPadding(),
                enter = fadeIn() + scaleIn(),
                exit = fadeOut() + scaleOut(),
                content = FabAnimatedContent(
                    hasSelection,
                    showSheet,
                    rootView,
                    navViewModel,
                    hasFilter,
                    backStack,
                    scope,
                    sharedKey,
                    sheetVisible,
                    showDialog,
                    uiState
                ) as @Composable AnimatedVisibilityScope.() -> Unit
            )
        }
        // Shown while showDialog is true, which the long-press path in TapGestureHandler sets.
        // Dismissing or confirming sets it back to false, and confirming also calls
        // setVisible(true) first.
        if (showDialog.value) {
            val uiSpecs = MaterialTheme.colorScheme
            val baseColor = uiSpecs.surfaceContainerLow
            // With blur effects on, the container alpha drops to 0.5, so an opaque
            // surfaceContainerLow becomes half transparent and content underneath shows through.
            val containerColor = when (uiState.value.blurEffects) {
                true -> baseColor.copy(alpha = 0.5f)
                false -> baseColor
            }
            // The clip uses the same 16dp rounded shape as the dialog, so the optional stateEffect
            // stays within its corners.
            AlertDialog(
                onDismissRequest = { showDialog.value = false },
                confirmButton = { TextButton(onClick = { navViewModel.setVisible(true); showDialog.value = false }) { Text("Show") } },
                modifier = Modifier
                    .clip(
                        RoundedCornerShape(16.dp)
                    )
                    .then(
                        if (uiState.value.blurEffects) {
                            Modifier.stateEffect(sharedKey) { baseColor }
                        } else {
                            Modifier
                        }
                    ),
                dismissButton = NavHostLambdas.dismissButton,
                icon = NavHostLambdas.icon,
                title = NavHostLambdas.title,
                text = NavHostLambdas.text,
                shape = RoundedCornerShape(16.dp),
                containerColor = containerColor
            )
        }
        // Needs both flags. sheetVisible is set by the tap path, which is enabled only when
        // showSheet is true, and the sheet's dismiss callback clears only sheetVisible.
        if (sheetVisible.value && showSheet) {
            ExportTransactionsDialog(
                listState.value.transactions as List<TransactionEntity>,
                { sheetVisible.value = false },
                uiState.value.blurEffects,
                lazyListState = sharedKey
            )
        }
        // The second argument is true once preferences have finished loading. The two
        // RepositoryAction callbacks differ only by their 0 and 1 argument, and both are
        // remembered per navViewModel so they are not rebuilt on every recomposition.
        WorkStatusCard(
            null,
            !prefsState.value.isLoading,
            workInfo.value,
            remember(navViewModel) { RepositoryAction(navViewModel, 0) },
            remember(navViewModel) { RepositoryAction(navViewModel, 1) },
            uiState.value.blurEffects,
            sharedKey,
        )
    }
}
