/*
 * Gives a back-stack entry a key that survives process recreation and, once the ViewModel is
 * cleared, removes that key's state from a SaveableStateHolder reached through a weak reference;
 * saveableStateHolderRef must be assigned before onCleared runs.
 */
package app.navigation

import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.util.ValueHolder
import java.lang.ref.WeakReference
import java.util.UUID

class SaveableStateViewModel(
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * A stored key is reused; otherwise a fresh UUID is written back so a recreated ViewModel
     * reads the same key.
     */
    val backStackEntryKey: String = savedStateHandle[SAVED_STATE_KEY]
        ?: UUID.randomUUID().toString().also {
            savedStateHandle[SAVED_STATE_KEY] = it
        }
    // Holds a WeakReference to the SaveableStateHolder
    lateinit var saveableStateHolderRef: ValueHolder

    override fun onCleared() {
        ((saveableStateHolderRef.value as WeakReference<*>).get() as SaveableStateHolder?)
            ?.removeState(backStackEntryKey)
        (saveableStateHolderRef.value as WeakReference<*>).clear()
    }

    private companion object {
        const val SAVED_STATE_KEY = "SaveableStateHolder_BackStackEntryKey"
    }
}
