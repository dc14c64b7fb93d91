package androidx.compose.foundation.text.selection

/** A tap on a switcher's button (kind 4, the type switcher's): hands the button's [index] to [onSelect]. */
class SwitcherButtonClick(private val onSelect: Function1<*, *>, private val index: Int, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onSelect as (Int) -> Any?)(index)
    }
}
