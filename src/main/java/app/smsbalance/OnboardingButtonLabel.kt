/*
 * Fills a button's row with a label chosen by stepIndex, followed by a spacing gap and a forward
 * arrow. Only step 4 reads isScanning and isScanned, and scanning takes priority, so when both are
 * true the label is "Scanning...". Any unlisted step shows "Continue".
 */
package app.smsbalance

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.theme.LayoutSpacing

@Composable
fun RowScope.OnboardingButtonLabel(
    stepIndex: Int,
    isScanning: Boolean,
    isScanned: Boolean
) {
    val contentString = when (stepIndex) {
        1 -> "Get Started"
        2 -> "Save & Continue"
        3 -> "Enable Permissions"
        4 -> {
            if (isScanning) {
                "Scanning..."
            } else if (isScanned) {
                "Continue"
            } else {
                "Scan Now"
            }
        }
        5 -> "Finish"
        6 -> "Save & Finish"
        else -> "Continue"
    }

    Text(text = contentString)

    // The value of LayoutSpacing.spacing8 is used directly as a dp width.
    Spacer(modifier = Modifier.width(Dp(LayoutSpacing.spacing8)))

    // The arrow has no content description, so accessibility services announce only the text.
    Icon(
        imageVector = Icons.AutoMirrored.Rounded.ArrowForward,
        contentDescription = null
    )
}
