package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

// Holds the "DirectboxSend" vector once app.ui.lambdas.DataPrivacyLambda has built it; null until
// then.
object DirectboxSendIcon {
    var cachedVector: ImageVector? = null
}
