package com.mirelio.drarino

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.settingsui.Holder
import applock.AppLockViewModel
import callbacks.Content

/**
 * MainActivity's content: callbacks.Content over the appearance settings and the app lock, both
 * from the activity's own view-model factory. Clearing the open transaction is the host's action.
 */
fun MainActivity.setAppContent() {
    val holder: Holder by viewModels()
    val appLockViewModel: AppLockViewModel by viewModels()
    setContent {
        Content(holder, appLockViewModel, editTransactionId.value) { editTransactionId.value = null }
    }
}
