package helper

import android.content.Context

/** An app-wide singleton over the application context. */
class ContextHelper(context: Context)
