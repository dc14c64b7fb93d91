package g2

import android.app.Notification

/**
 * Short-name glue: NotificationCompat's API 36 step of building a notification (whether to ask for
 * a promoted ongoing notification). The builders here never ask, which is the platform's default,
 * so there is nothing to set.
 */
object l_2 {
    @JvmStatic
    fun f(builder: Notification.Builder) = Unit
}
