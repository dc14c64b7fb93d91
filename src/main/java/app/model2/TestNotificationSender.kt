/*
 * Writes one boolean, notifyEnabled, under one of three preference keys, and for the notifications
 * key also posts a single test notification. Each method reaches the preferences repository
 * through the view model and edits its DataStore directly. The view model launches
 * sendTestNotification. The notification path creates a channel and an intent that opens the main
 * activity. It then fills a Notification.Builder partly from a blank Notification and posts the
 * result under a fixed id. The methods share no state beyond the flag, so they can be called in
 * any order.
 */
package app.model2

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Icon
import android.os.Build
import android.text.TextUtils
import androidx.datastore.preferences.core.edit
import app.prefs.PreferencesRepository
import app.prefs.dataStore
import app.prefs.setLastScanTimestamp
import com.mirelio.drarino.R

class TestNotificationSender(
    private val viewModel: ModelDownloadViewModel,
    private val notifyEnabled: Boolean,

    ) {

    /**
     * This is a getter, so each use reads the view model's application context.
     */
    private val context get() = viewModel.context

    /**
     * The same notifyEnabled flag is reused here as the stored auto-download value.
     */
    suspend fun saveAutoDownload() {
        val repository = viewModel.userPreferencesRepository
        repository.context.dataStore.edit { preferences ->
            preferences[PreferencesRepository.AUTO_DOWNLOAD] = notifyEnabled
        }
    }

    /**
     * The setting is saved before anything is posted. A false value therefore still persists, and
     * a failed post leaves the saved value in place.
     */
    suspend fun sendTestNotification() {
        val repository = viewModel.userPreferencesRepository
        repository.context.dataStore.edit { preferences ->
            preferences[PreferencesRepository.NOTIFICATIONS_ENABLED] = notifyEnabled
        }
        // Send a single notification
        if (notifyEnabled) {
            // Any exception from here through the notify call is caught and dropped, so the caller
            // sees no error and the method simply returns.
            try {
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // The channel id is a non-empty literal, and that also decides the sound-reset
                // branch further down.
                val channelId = "transaction_notifications"

                // Create the notification channel
                val channel = NotificationChannel(
                    channelId,
                    "Transaction Notifications",
                    NotificationManager.IMPORTANCE_DEFAULT
                ).apply {
                    description = "Notifications for new transactions"
                }
                // Creating a channel whose id already exists does not add a second one, so
                // repeating this on each test leaves one channel.
                notificationManager.createNotificationChannel(channel)

                // This targets the main activity by class name. NEW_TASK is needed because the
                // start does not come from an activity, and CLEAR_TOP drops any activities above
                // an existing instance.
                val intent = Intent().setClassName(context, "com.mirelio.drarino.MainActivity").apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                // With request code 0 and UPDATE_CURRENT, repeated tests reuse one PendingIntent
                // and refresh its extras. IMMUTABLE stops the receiving side from changing the
                // intent.
                val pendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

                // Create the notification
                val notification = Notification().apply {
                    `when` = System.currentTimeMillis()
                    // Only the auto-cancel bit is set here, and the builder reads it back later
                    // through the flag tests.
                    flags = flags or Notification.FLAG_AUTO_CANCEL
                    audioStreamType = Notification.STREAM_DEFAULT
                    icon = R.drawable.drarino
                }
                val title: CharSequence = "Test Notification"
                val text: CharSequence = "This is a test notification from Drarino."

                // Build the notification
                val notificationBuilder = Notification.Builder(context, channelId).apply {
                    // Most fields copied from the blank Notification are defaults. For example,
                    // contentView, tickerText and vibrate are null, and the LED values are 0.
                    setWhen(notification.`when`)
                    setSmallIcon(notification.icon, notification.iconLevel)
                    setContent(notification.contentView)
                    setTicker(notification.tickerText, null)
                    setVibrate(notification.vibrate)
                    setLights(
                        notification.ledARGB,
                        notification.ledOnMS,
                        notification.ledOffMS
                    )
                    // flags holds only FLAG_AUTO_CANCEL. So this test and the next yield false,
                    // while the auto-cancel test yields true and a tap removes the notification.
                    setOngoing((notification.flags and Notification.FLAG_ONGOING_EVENT) != 0)
                    setOnlyAlertOnce((notification.flags and Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                    setAutoCancel((notification.flags and Notification.FLAG_AUTO_CANCEL) != 0)
                    setDefaults(notification.defaults)
                    setContentTitle(title)
                    setContentText(text)
                    setContentInfo(null)
                    setContentIntent(pendingIntent)
                    setDeleteIntent(notification.deleteIntent)
                    // No full-screen intent is passed. The high-priority test is false because
                    // that bit was never set.
                    setFullScreenIntent(null, (notification.flags and Notification.FLAG_HIGH_PRIORITY) != 0)
                    setLargeIcon(null as Icon?)
                    setNumber(0)

                    setProgress(0, 0, false)
                }

                // Apply the remaining attributes
                notificationBuilder.apply {
                    setSubText(null)
                    setUsesChronometer(false)
                    setPriority(0)
                }

                notificationBuilder.apply {
                    setShowWhen(true)
                    setLocalOnly(false)
                }

                notificationBuilder.apply {
                    setGroup(null)
                    setSortKey(null)
                    setGroupSummary(false)
                }

                notificationBuilder.apply {
                    setCategory(null)
                    setColor(0)
                    setVisibility(0)
                    setPublicVersion(null)
                    setSound(notification.sound, notification.audioAttributes)
                }

                notificationBuilder.apply {
                    setExtras(null)
                    setRemoteInputHistory(null as Array<CharSequence>?)
                }

                notificationBuilder.apply {
                    setBadgeIconType(0)
                    setSettingsText(null)
                    setShortcutId(null)
                    setTimeoutAfter(0L)
                    setGroupAlertBehavior(0)
                }

                // TextUtils.isEmpty of the constant channel id is false, so this always runs and
                // clears the sound, defaults, lights and vibration set earlier. On a channel, the
                // channel's own settings govern alerts.
                if (!TextUtils.isEmpty(channelId)) {
                    notificationBuilder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null)
                }

                // setAllowSystemGeneratedContextualActions and setBubbleMetadata exist only from
                // API 29 onward, so they sit behind this version check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    notificationBuilder.setAllowSystemGeneratedContextualActions(true)
                    notificationBuilder.setBubbleMetadata(null)
                }

                if (Build.VERSION.SDK_INT >= 36) {
                    g2.l_2.f(notificationBuilder)
                }

                // Build and send the notification
                val finalNotification = notificationBuilder.build()

                // Send the notification
                notificationManager.notify(999, finalNotification)
            } catch (e: Exception) {
                // Failures while posting the test notification are ignored
            }
        }
    }

    suspend fun saveScanAllTime() {
        val repository = viewModel.userPreferencesRepository
        if (notifyEnabled) {
            // Reset the stored timestamp before saving the setting
            repository.setLastScanTimestamp(0L)
        }
        repository.context.dataStore.edit { preferences ->
            preferences[PreferencesRepository.SCAN_ALL_TIME] = notifyEnabled
        }
    }

}
