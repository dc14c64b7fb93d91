package app.theme

import androidx.compose.ui.unit.dp

/** Layout sizes written from their callers: the side of the loading circle in the detail's Save button. */
object LayoutTokens {
    val ContentWidth = 20.dp
}
