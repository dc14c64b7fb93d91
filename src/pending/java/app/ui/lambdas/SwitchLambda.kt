/*
 * Packs thirty one-argument callbacks into one function object. The kind passed at construction
 * picks the branch, first and second are the two captured values, and the call argument arrives as
 * p1. Most branches only cast these three values and forward them to a library helper in the order
 * first, second, p1, returning that helper's result. Kinds 0, 1 and 28 and the fallback branch
 * hold their own logic. Respectively, they pass a backup configuration to a task and close a
 * dialog, fill a lazy list with account matches, adjust navigation options, and start one of two
 * view-model tasks depending on a Boolean.
 */
package app.ui.lambdas

import android.content.Context
import android.os.Parcel

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.InfiniteTransitionKt
import androidx.compose.animation.core.SuspendAnimationKt
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TransitionKt
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.foundation.contextmenu.ContextMenuAreaKt
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionContainerKt
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.SelectionManagerKt
import androidx.compose.foundation.text.selection.SelectionManager_androidKt
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.changelist.Operations
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.`SnapshotStateList$Companion$CREATOR$1`
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceRequestCache
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.impl.model.Dependency
import androidx.work.impl.model.DependencyDao_Impl
import androidx.work.impl.model.Preference
import androidx.work.impl.model.PreferenceDao_Impl
import androidx.work.impl.model.SystemIdInfo
import androidx.work.impl.model.SystemIdInfoDao_Impl
import androidx.work.impl.model.WorkName
import androidx.work.impl.model.WorkNameDao_Impl
import androidx.work.impl.model.WorkProgress
import androidx.work.impl.model.WorkProgressDao_Impl
import androidx.work.impl.model.WorkSpecDao_Impl
import androidx.work.impl.model.WorkTag
import androidx.work.impl.model.WorkTagDao_Impl
import androidx.work.impl.model.h_2

import app.backup.BackupConfiguration
import app.model2.SettingsUiState
import app.model2.ModelDownloadViewModel
import app.model2.StartDownloadTask
import app.model2.ViewModelTask
import java.util.NoSuchElementException

/**
 * kind is a val fixed at construction, so one instance always runs the same branch. A branch whose
 * casts do not match the captured values fails with ClassCastException.
 */
class SwitchLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val viewModel = first as DataManagementViewModel
                val showThemeDialog = second as MutableState<Boolean>
                // The call argument is the BackupConfiguration to hand on.
                val configuration = p1 as BackupConfiguration

                // The view model and the configuration are wrapped in a CheckboxScopeUpdate, with
                // a null third argument and a trailing 0, and passed to q9.d0.z.
                q9.d0.z(
                    androidx.lifecycle.x0_2.g(viewModel),
                    null,
                    null,
                    CheckboxScopeUpdate(viewModel, configuration, null, 0),
                    3
                )

                // The dialog flag is cleared right after the hand-off, without looking at any
                // result of the task.
                showThemeDialog.value = false
                return Unit
            }

            1 -> {
                val state = first as PdfAnalysisResult
                val accountSelections = second as SnapshotStateMap<AccountMatch, Long?>
                val notMatched = p1 as LazyListScope

                // Adds one item per entry in accountMatches, so an empty list adds none. With key
                // null, items are identified by position, while selections stay in the map keyed
                // by AccountMatch.
                notMatched.items(
                    count = state.accountMatches.size,
                    key = null,
                    contentType = ListItemAccessor(state.accountMatches, 0),
                    itemContent = composableLambdaInstance(
                        key = 802480018,
                        tracked = true,
                        block = LazyItemsContent(
                            state.accountMatches,
                            accountSelections,
                            0,
                        )
                    )
                )

                return Unit
            }

            2 -> {
                // Kinds 2 and 4 to 7 receive a DisposableEffectScope and return whatever the
                // forwarded helper returns.
                val transition = first as InfiniteTransition
                val animation = second as InfiniteTransition.TransitionAnimationState<*, *>
                return InfiniteTransitionKt.b(
                    transition,
                    animation,
                    p1 as DisposableEffectScope
                )
            }

            3 -> {
                // Kind 3 is called with an AnimationScope and forwards it with the captured block
                // and converter.
                return SuspendAnimationKt.c(
                    first as Function2<*, *, *>,
                    second as TwoWayConverter<*, *>,
                    p1 as AnimationScope<*, *>
                )
            }

            4 -> {
                val scope = first as q9.b0
                val transition = second as Transition<*>
                return Transition.b(
                    scope,
                    transition,
                    p1 as DisposableEffectScope
                )
            }

            5 -> {
                val transition = first as Transition<*>
                val targetState = second as Transition<*>
                return TransitionKt.e(
                    transition,
                    targetState,
                    p1 as DisposableEffectScope
                )
            }

            6 -> {
                val transition = first as Transition<*>
                val animation = second as Transition.DeferredAnimation<*, *>

                return TransitionKt.h(
                    transition,
                    animation,
                    p1 as DisposableEffectScope
                )
            }

            7 -> {
                val transition = first as Transition<*>
                val animation = second as Transition.TransitionAnimationState<*, *>
                return TransitionKt.g(
                    transition,
                    animation,
                    p1 as DisposableEffectScope
                )
            }

            8 -> {
                // Kind 8 is called with the Offset where the context menu is requested.
                return ContextMenuAreaKt.c(
                    first as () -> Any?,
                    second as ContextMenuState,
                    p1 as Offset
                )
            }

            9 -> {
                // Kind 9 is called with the AnnotatedString and passes it on with the captured
                // scope and clipboard.
                return SelectionContainerKt.l(
                    first as q9.b0,
                    second as Clipboard,
                    p1 as AnnotatedString
                )
            }

            10 -> {
                // Kinds 10 to 12 pass the same SelectionManager with a callback, a menu state or a
                // Context, along with the call argument.
                return SelectionManager.b(
                    first as SelectionManager,
                    second as Function1<*, *>,
                    p1 as Selection
                )
            }

            11 -> {
                return SelectionManagerKt.b(
                    first as SelectionManager,
                    second as ContextMenuState,
                    p1 as ContextMenuScope
                )
            }

            12 -> {
                return SelectionManager_androidKt.h(
                    first as SelectionManager,
                    second as Context,
                    p1 as TextContextMenuBuilderScope
                )
            }

            13 -> {
                val recomposer = first as Recomposer
                val cause = second as Throwable
                // Both the captured cause and the Throwable given at call time are passed on.
                return Recomposer.g(
                    recomposer,
                    cause,
                    p1 as Throwable
                )
            }

            // p1 is forwarded without a cast, so checking its type is left to Recomposer.b; kind
            // 15 does the same with Operations.a.
            14 -> return Recomposer.b(
                first as ControlledComposition,
                second as s.y0_2<*>,
                p1
            )

            15 -> return Operations.a(
                first as Operations,
                second as String,
                p1
            )

            // Kind 16 receives an Int at call time and forwards it with the captured Parcel and
            // ClassLoader.
            16 -> return `SnapshotStateList$Companion$CREATOR$1`.a(
                first as Parcel,
                second as ClassLoader,
                p1 as Int
            )

            17 -> return FontFamilyResolverImpl.c(
                first as FontFamilyResolverImpl,
                second as TypefaceRequest,
                p1 as Function1<*, *>
            )

            18 -> return TypefaceRequestCache.a(
                first as TypefaceRequestCache,
                second as TypefaceRequest,
                p1 as TypefaceResult
            )

            19 -> return EditProcessor.a(
                first as EditCommand,
                second as EditProcessor,
                p1 as EditCommand
            )

            // Kinds 20 to 27 each pass a DAO instance or value, plus an entity or a String, with
            // the t2.a_2 argument last.
            20 -> return DependencyDao_Impl.b(
                first as DependencyDao_Impl,
                second as Dependency,
                p1 as t2.a_2
            )

            21 -> return PreferenceDao_Impl.c(
                first as PreferenceDao_Impl,
                second as Preference,
                p1 as t2.a_2
            )

            22 -> return SystemIdInfoDao_Impl.e(
                first as SystemIdInfoDao_Impl,
                second as SystemIdInfo,
                p1 as t2.a_2
            )

            23 -> return WorkNameDao_Impl.c(
                first as WorkNameDao_Impl,
                second as WorkName,
                p1 as t2.a_2
            )

            24 -> return WorkProgressDao_Impl.d(
                first as WorkProgressDao_Impl,
                second as WorkProgress,
                p1 as t2.a_2
            )

            25 -> return WorkSpecDao_Impl.R(
                first as Data,
                second as String,
                p1 as t2.a_2
            )

            26 -> return WorkSpecDao_Impl.d(
                first as WorkInfo.State,
                second as String,
                p1 as t2.a_2
            )

            27 -> return WorkTagDao_Impl.a(
                first as WorkTagDao_Impl,
                second as WorkTag,
                p1 as t2.a_2
            )

            28 -> {
                val destination = first as b2.t_2
                val navController = (second as b2.y_2).b
                val options = p1 as b2.c0_2

                // The g and h fields of options.a are set to 0 before any check, so they are
                // cleared even when destination is not a b2.v or the loop below returns early.
                val builder = options.a
                builder.g = 0
                builder.h = 0

                // Only b2.v destinations get the pop-up settings; any other destination leaves
                // options untouched apart from the reset above.
                if (destination is b2.v) {

                    // Each element of the sequence is compared with the i field of
                    // navController.i(). If that call returns null, the comparison is against null
                    // and never matches, because every element is cast to a non-null b2.t_2.
                    val iterator = h9.a_2.Y(destination).iterator()

                    // nothing to change when the current destination's parent is already in the hierarchy
                    while (iterator.hasNext()) {
                        val next = iterator.next() as b2.t_2
                        // The current destination is read again on every step of the loop rather
                        // than once before it.
                        val currentDestination = navController.i()
                        if (next == currentDestination?.i) {
                            return Unit
                        }
                    }

                    // pop up to the last destination of the graph's start chain
                    val graph = navController.j()
                    // Walks the sequence to its end and keeps only the last element. An empty
                    // sequence throws NoSuchElementException with the message "Sequence is empty."
                    val startIterator = m9.m_2.Y(h_2(7), graph).iterator()
                    if (!startIterator.hasNext()) {
                        throw NoSuchElementException("Sequence is empty.")
                    }
                    var popUpTo = startIterator.next()
                    while (startIterator.hasNext()) {
                        popUpTo = startIterator.next()
                    }

                    // The h.a value of that last element becomes options.d, e is set to false and
                    // f to true.
                    options.d = (popUpTo as b2.t_2).h.a
                    options.e = false

                    options.e = false

                    options.f = true

                }

                return Unit
            }

            else -> {
                // Reached by kind 29 and by any other value outside 0 to 28.
                val viewModel = first as ModelDownloadViewModel
                val downloadState = second as State<SettingsUiState>

                // true starts a StartDownloadTask; false passes a ViewModelTask with kind 2 to the
                // same q9.d0.z call.
                val download = p1 as Boolean

                val settingsState = downloadState.value as SettingsUiState

                // While isLoading is true the argument is ignored and no task is started. The
                // settings state is read once per call from downloadState.value.
                if (!settingsState.isLoading) {

                    if (download) {
                        q9.d0.z(
                            androidx.lifecycle.x0_2.g(viewModel),
                            null,
                            null,
                            StartDownloadTask(viewModel, null),
                            3
                        )
                    } else {
                        q9.d0.z(
                            androidx.lifecycle.x0_2.g(viewModel),
                            null,
                            null,
                            ViewModelTask(2, null, viewModel),
                            3
                        )
                    }

                }

                return Unit
            }
        }
    }
}
