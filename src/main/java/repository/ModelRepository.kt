package repository

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

enum class ModelState {
    NOT_DOWNLOADED,
    READY
}

/**
 * Whether the on-device model is on disk, shared by the chat and the settings screens.
 */
class ModelRepository(context: Context) {
    private val localSource = ChatLocalSource(context)

    val mutableModelState = MutableStateFlow(if (localSource.isModelDownloaded()) ModelState.READY else ModelState.NOT_DOWNLOADED)
    val statusFlow: MutableStateFlow<ModelState> get() = mutableModelState
    val modelState: StateFlow<ModelState> get() = mutableModelState

    fun isModelDownloaded(): Boolean = localSource.isModelDownloaded()

    fun isReady(): Boolean = isModelDownloaded()

    fun setState(state: ModelState) {
        mutableModelState.value = state
    }
}
