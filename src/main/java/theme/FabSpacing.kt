package theme

import androidx.compose.ui.unit.dp

/** Glue written from its caller (the nav host's floating buttons): the gap between the buttons. */
object FabSpacing {
    val spacing8 = 8.dp
}
