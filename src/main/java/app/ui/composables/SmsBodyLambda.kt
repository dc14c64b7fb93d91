/*
 * Renders a subscription's SMS body as small monospace text when an instance is invoked inside
 * composition, and the two branches differ only in how the padding value is supplied.
 */
package app.ui.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.LayoutSpacing
import com.mirelio.drarino.data.database.entity.SubscriptionEntity

// Shows a subscription's SMS body in a monospace font; variant 0 pads by 16.dp,
// any other variant uses the shared spacing value.
class SmsBodyLambda(
    val subscription: SubscriptionEntity,
    val variant: Int,
) {
    @Composable
    operator fun invoke() {
        // Only variant 0 takes the first branch, and 1, -1 or any other value falls through to
        // else.
        when (variant) {
            0 -> {
                val v = subscription.smsBody
                val ts = MaterialTheme.typography.bodySmall
                // smsBody must be non-null when this runs, because the !! throws otherwise.
                Text(
                    text = v!!,
                    style = ts.copy(fontFamily = FontFamily.Monospace),
                    modifier = Modifier.padding(16.dp),
                )
            }
            else -> {
                val v = subscription.smsBody
                val ts = MaterialTheme.typography.bodySmall
                Text(
                    text = v!!,
                    style = ts.copy(fontFamily = FontFamily.Monospace),
                    modifier = Modifier.padding(Dp(LayoutSpacing.spacing16)),
                )
            }
        }
    }
}
