package app.transaction

import android.net.Uri

/**
 * Written from its one reader, app.transactions.UriStateCollector, which turns each event of a
 * data import into the screen's state.
 */
sealed class ImportEvent

/** The import is running; [progress] goes from 0 to 1. */
class ImportProgressEvent(@JvmField val message: String, @JvmField val progress: Float) : ImportEvent()

/** A file was picked. */
class ImportFileEvent(@JvmField val uri: Uri, @JvmField val name: String, @JvmField val count: Int, @JvmField val size: Long) : ImportEvent()

class ImportErrorEvent(@JvmField val message: String) : ImportEvent()
