package com.mirelio.drarino

import androidx.compose.runtime.mutableStateOf
import app.notifications.NotificationScheduler
import javax.inject.Inject

/**
 * The app's one activity. MainActivityBase (Hilt's) injects it from MainActivityComponentImpl once a
 * context is available, and gives hiltViewModel() the activity's view-model factory.
 */
class MainActivity : MainActivityBase() {

    @Inject
    lateinit var notificationScheduler: NotificationScheduler

    /** The transaction whose editor is open over the screens, or null. */
    val editTransactionId = mutableStateOf<Long?>(null)
}
