package app.ui.action

import android.graphics.drawable.AnimatedImageDrawable
import app.gif.source.AnimationCallbackAdapter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Written from ImageDecoderTask, its one caller, which runs it on the main dispatcher: the
// animation's start and end callbacks registered on the drawable through AnimationCallbackAdapter.

class AnimationCallbacksAction(
    val drawable: AnimatedImageDrawable,
    val onStart: (() -> Any?)?,
    val onEnd: (() -> Any?)?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        drawable.registerAnimationCallback(AnimationCallbackAdapter(onStart, onEnd))
    }
}
