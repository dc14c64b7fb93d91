package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

// Holds the "DirectboxReceive" vector once app.ui.lambdas.DataPrivacyLambda has built it; null
// until then.
object DirectboxReceiveIcon {
    var cachedVector: ImageVector? = null
}
