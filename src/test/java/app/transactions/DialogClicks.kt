package app.transactions

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.shadows.ShadowDialog

/** Compose dialogs are windows of their own, which ScreenHost does not read: these reach the latest one. */
object DialogClicks {
    private fun root(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    private fun dialogRoot() = root(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode

    /** Every text in the latest dialog. */
    fun dialogTexts(): List<String> = texts(dialogRoot())

    /** Taps the clickable node of the latest dialog whose own texts include [text]. */
    fun clickInDialog(text: String) {
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && text in texts(it) }
                ?: node.children.firstNotNullOfOrNull(::find)
        find(dialogRoot())!!.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
