package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

// Placeholder app icon (see AppIcons.kt): a calendar, one solid page with a top bar.
object CalendarIcon {
    private val calendar: ImageVector = solidIcon("Calendar") {
        moveTo(4f, 5f); lineTo(20f, 5f); lineTo(20f, 21f); lineTo(4f, 21f); close()
        moveTo(7f, 2f); lineTo(9f, 2f); lineTo(9f, 6f); lineTo(7f, 6f); close()
        moveTo(15f, 2f); lineTo(17f, 2f); lineTo(17f, 6f); lineTo(15f, 6f); close()
    }

    @JvmStatic
    fun getCalendarIcon(): ImageVector = calendar
}
