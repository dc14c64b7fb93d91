package local

import android.content.Context

/** An app-wide singleton over the application context. */
class ContextDataSource(context: Context)
