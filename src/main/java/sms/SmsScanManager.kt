package sms

import android.content.Context
import androidx.work.WorkManager

/**
 * Gives the SMS scan screen the WorkManager its inbox scan runs on and is watched through.
 */
class SmsScanManager(private val context: Context) {
    val workManager: WorkManager
        get() = WorkManager.getInstance(context)
}
