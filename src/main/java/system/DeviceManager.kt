package system

import android.content.Context

/** An app-wide singleton over the application context. */
class DeviceManager(context: Context)
