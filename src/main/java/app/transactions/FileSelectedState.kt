package app.transactions

import android.net.Uri

/** Written from its one caller, UriStateCollector: the file picked for a data import. */
data class FileSelectedState(val uri: Uri, val name: String, val count: Int, val size: Long) : UiState()
