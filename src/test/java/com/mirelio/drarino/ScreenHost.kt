package com.mirelio.drarino

import android.os.Looper
import android.view.Choreographer
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import java.util.concurrent.TimeUnit
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Composes a screen in a Robolectric activity and reads and taps it through Compose's semantics
 * tree (the build has no Compose ui-test library).
 */
class ScreenHost(val activity: ComponentActivity) {

    /** Lets frames, the main looper and background work (Room, view-model coroutines) run. */
    fun settle(millis: Long = 600): ScreenHost {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS)
            // Robolectric draws no frames, and Compose measures what changed only as it draws:
            // measure and lay out as a frame would, as Compose's own test rule does.
            roots().forEach { it.measureAndLayoutForTest() }
            Thread.sleep(4)
        } while (System.currentTimeMillis() < end)
        return this
    }

    private fun root(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { root(view.getChildAt(it)) }
        else -> null
    }

    /**
     * The Compose roots of the activity's windows, its own first: bottom sheets, dialogs and
     * popups are windows of their own, tied to the activity's token or to its window's.
     */
    private fun roots(): List<ViewRootForTest> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        val decor = activity.window.decorView
        val tokens = setOf(activity.window.attributes.token, decor.windowToken)
        val others = views.filterIsInstance<View>().filter {
            it !== decor && (it.layoutParams as? WindowManager.LayoutParams)?.token in tokens
        }
        return (listOf(decor) + others).mapNotNull(::root)
    }

    fun nodes(): List<SemanticsNode> {
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            all += node
            node.children.forEach(::walk)
        }
        roots().forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return all
    }

    private fun SemanticsNode.words(): List<String> =
        (config.getOrNull(SemanticsProperties.Text).orEmpty() +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText))).map(AnnotatedString::text) +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** Every text and content description on the screen, in tree order. */
    fun texts(): List<String> = nodes().flatMap { it.words() }

    fun node(text: String): SemanticsNode = nodes().firstOrNull { text in it.words() }
        ?: error("no \"$text\" on the screen: ${texts()}")

    /** Taps the nearest clickable node that holds [text] or contains it; a disabled one fails, as a finger could not tap it. */
    fun click(text: String): ScreenHost {
        var node: SemanticsNode? = node(text)
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        checkNotNull(node) { "\"$text\" is not clickable" }
        check(SemanticsProperties.Disabled !in node.config) { "\"$text\" is disabled" }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        return settle()
    }

    /** Types [value] into the editable field that shows [text] (its label, placeholder or content). */
    fun type(text: String, value: String): ScreenHost {
        var node: SemanticsNode? = node(text)
        while (node != null && node.config.getOrNull(SemanticsActions.SetText) == null) node = node.parent
        checkNotNull(node) { "\"$text\" is not editable" }.config[SemanticsActions.SetText].action!!
            .invoke(AnnotatedString(value))
        return settle()
    }

    companion object {
        /**
         * Compose's main dispatcher lives as long as the process. A test that ends while it has
         * work posted leaves it marked busy with that post gone (the looper is reset), so it never
         * runs work again; running its pending frame callback clears the marks. Call before a
         * test's first activity.
         */
        fun resetMainDispatcher() {
            val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
            (AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }
                .get(main) as Choreographer.FrameCallback).doFrame(System.nanoTime())
        }

        fun show(content: @Composable () -> Unit): ScreenHost {
            resetMainDispatcher()
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            activity.setContent(content = content)
            return ScreenHost(activity).settle()
        }
    }
}
