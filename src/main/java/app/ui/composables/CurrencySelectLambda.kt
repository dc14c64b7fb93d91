package app.ui.composables

import androidx.compose.runtime.MutableState

/**
 * Glue written from its caller (the home destination): a no-argument callback that switches the
 * captured flag on (the home's card filter mode, kept by the nav host).
 */
class CurrencySelectLambda(private val index: Int, private val state: MutableState<*>) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<Boolean>).value = true
    }
}
