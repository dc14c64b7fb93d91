/*
 * Supplies one composable function object whose body draws one of thirteen small UI fragments,
 * chosen by the integer variant fixed at construction. All variants share one State holder whose
 * value is untyped, so each branch casts it to the type that variant expects: lock state,
 * settings, a count, a query string, account form, budget history, chat state, preferences, a
 * rotation angle or theme state. If a variant is paired with a State of the wrong type, the cast
 * throws during composition. Variant 1 also writes a lazily built vector into GlassIcons.glass, so
 * that cached icon is shared by every instance.
 */
package app.ui.lambdas

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.CreditCard
import androidx.compose.material.icons.filled.DarkMode
import androidx.compose.material3.Badge
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialShapes
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.toShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.mirelio.drarino.R
import app.accounts.AccountFormState
import charts.SpendingLineChart
import app.chat.ChatUiState
import app.icons.GlassIcons
import app.icons.SendIcon
import app.model2.SettingsUiState
import app.prefs.UserPreferences
import app.settingsui.UiState
import app.theme.AppColors
import app.theme.LayoutSpacing
import components.LoadingCircle
import app.ui.compose2.ScreenContentLambda
import applock.AppLockUiState
import budget.ui.BudgetHistoryUiState

// Renders one of several small composable contents, chosen by variant
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
class ComposeLambda(val state: State<*>, val variant: Int) : @Composable () -> Unit {
    /**
     * The body reads state.value afresh on every run, so each recomposition shows the current
     * value rather than one captured when the lambda was built.
     */
    @Composable
    override fun invoke() {
        val current = this.variant
        // Variant 0 turns timeoutMinutes into a sentence: 0 means immediate lock, 1 uses the
        // singular, and any other value, for example 5, gives "Lock after 5 minutes in
        // background".
        if (current == 0) {
            val timeout = (this.state.value as AppLockUiState).timeoutMinutes
            val minutes = timeout
            val text = when (minutes) {
                0 -> {
                    "Lock immediately when app goes to background"
                }

                1 -> {
                    "Lock after 1 minute in background"
                }

                else -> "Lock after $timeout minutes in background"
            }
            Text(text = text)
        } else if (current == 1) {
            // Variant 1 draws a 48dp circle; while settings are seeding, it shows a 24dp spinner
            // in place of the icon.
            val modifier = Modifier.size(48.dp).background(AppColors.iconCircleBackground, CircleShape)
            Box(modifier = modifier, contentAlignment = Alignment.Center) {
                if ((state.value as SettingsUiState).isSeeding) {
                    CircularProgressIndicator(modifier = Modifier.size(24.dp), color = AppColors.iconCircleContent, strokeWidth = 2.dp)
                } else {
                    // Builds the glass icon once and caches it
                    var imageVector = GlassIcons.glass
                    // The vector is built only while GlassIcons.glass is still null and is then
                    // stored there. Later compositions, including those of other instances, reuse
                    // the same ImageVector instead of rebuilding its paths.
                    if (imageVector == null) {
                        imageVector = ImageVector.Builder(
                            name = "Glass",
                            defaultWidth = 24.dp,
                            defaultHeight = 24.dp,
                            viewportWidth = 24.0f,
                            viewportHeight = 24.0f
                        ).apply {
                            // The clip path traces the full 24 by 24 viewport, the same square as
                            // the declared viewport bounds.
                            group(
                                clipPathData = PathData {
                                    moveTo(0.0f, 0.0f)
                                    horizontalLineToRelative(24.0f)
                                    verticalLineToRelative(24.0f)
                                    horizontalLineToRelative(-24.0f)
                                    close()
                                }
                            ) {
                                // The two paths are filled white, but Icon applies its tint to
                                // them, so the colour seen on screen is
                                // AppColors.iconCircleContent.
                                path(fill = SolidColor(Color.White)) {
                                    moveTo(15.84f, 22.0f)
                                    horizontalLineTo(8.16f)
                                    curveTo(3.97f, 22.0f, 3.14f, 19.47f, 4.5f, 16.39f)
                                    lineTo(5.94f, 13.12f)
                                    curveTo(5.94f, 13.12f, 9.0f, 13.0f, 12.0f, 14.0f)
                                    curveTo(15.0f, 15.0f, 17.83f, 13.11f, 17.83f, 13.11f)
                                    lineTo(18.02f, 12.99f)
                                    lineTo(19.51f, 16.4f)
                                    curveTo(20.85f, 19.48f, 19.97f, 22.0f, 15.84f, 22.0f)
                                    close()
                                }
                                path(fill = SolidColor(Color.White)) {
                                    moveTo(15.44f, 6.74f)
                                    horizontalLineTo(15.28f)
                                    lineTo(17.41f, 11.6f)
                                    lineTo(17.0f, 11.86f)
                                    curveTo(16.98f, 11.87f, 14.72f, 13.32f, 12.47f, 12.58f)
                                    curveTo(10.12f, 11.79f, 7.76f, 11.65f, 6.6f, 11.63f)
                                    lineTo(8.74f, 6.74f)
                                    horizontalLineTo(8.44f)
                                    curveTo(7.79f, 6.74f, 7.19f, 6.48f, 6.76f, 6.05f)
                                    curveTo(6.33f, 5.62f, 6.07f, 5.02f, 6.07f, 4.37f)
                                    curveTo(6.07f, 3.07f, 7.13f, 2.0f, 8.44f, 2.0f)
                                    horizontalLineTo(15.55f)
                                    curveTo(16.21f, 2.0f, 16.8f, 2.27f, 17.23f, 2.7f)
                                    curveTo(17.79f, 3.26f, 18.08f, 4.08f, 17.86f, 4.95f)
                                    curveTo(17.6f, 6.03f, 16.56f, 6.74f, 15.44f, 6.74f)
                                    close()
                                }
                            }
                        }.build()
                        GlassIcons.glass = imageVector
                    }
                    Icon(imageVector = imageVector, contentDescription = null, tint = AppColors.iconCircleContent)
                }
            }
        } else if (current == 2) {
            // Variant 2 adds a plural suffix based on the count. A count of 1 gives "1 message
            // from potential banks", 3 gives "3 messages from potential banks", and zero or a
            // negative count gives the fallback text.
            val count = (this.state.value as Number).toInt()
            val messageText = if (count > 0) "$count message${if (count > 1) "s" else ""} from potential banks" else "No unrecognized messages"
            Text(text = messageText, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        } else if (current == 3) {
            val horizontalArrangement = Arrangement.spacedBy(8.dp)
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = horizontalArrangement) {
                // Variant 3 shows the badge only for a positive count, and the chevron in every
                // case. The badge body is ScreenContentLambda variant 0, built over the same state
                // object.
                if ((state.value as Number).toInt() > 0) {
                    Badge(containerColor = MaterialTheme.colorScheme.primary, content = ScreenContentLambda(state, 0))
                }
                Icon(imageVector = Icons.Default.ChevronRight, contentDescription = null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        } else if (current == 4) {
            // Variant 4: a null value gives the general placeholder, while a value such as "Food"
            // gives "Search in Food...". maxLines 1 with an ellipsis keeps a long scope name on
            // one line.
            val query = this.state.value as String?
            val placeholder = if (query != null) "Search in $query..." else "Search transactions"
            Text(
                text = placeholder,
                color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        } else if (current == 5) {
            // Variants 5 and 6 key on the account type's enum ordinal, so ordinals 0 and 1 share a
            // result and any ordinal above 3 throws. Reordering or adding enum constants therefore
            // changes or breaks these branches.
            val typeIcon = when ((this.state.value as AccountFormState).accountType.ordinal) {
                0, 1 -> Icons.Default.AccountBalance
                2 -> Icons.Default.CreditCard
                3 -> Icons.Default.AccountBalanceWallet
                else -> throw NoWhenBranchMatchedException()
            }
            Icon(imageVector = typeIcon, contentDescription = null)
        } else if (current == 6) {
            val accountTypeOrdinal = (this.state.value as AccountFormState).accountType.ordinal
            // Picks the example hint for the name field, using the same ordinal mapping as the
            // icon branch above so that the icon and hint stay matched.
            val hint = when (accountTypeOrdinal) {
                0, 1 -> "e.g., HDFC Bank"
                2 -> "e.g., HDFC Credit Card"
                3 -> "e.g., Cash"
                else -> throw NoWhenBranchMatchedException()
            }
            Text(text = hint)
        } else if (current == 7) {
            // Variant 7 reads both fields from one cast of the current value. The chart receives
            // every point unchanged, and the column only adds the shared content padding around
            // it.
            val chartPoints = (this.state.value as BudgetHistoryUiState).chartPoints
            val budget = (this.state.value as BudgetHistoryUiState).budget
            val paddedModifier = Modifier.padding(LayoutSpacing.contentPadding)
            val horizontalAlignment = Alignment.Start
            Column(modifier = paddedModifier, verticalArrangement = Arrangement.Top, horizontalAlignment = horizontalAlignment) {
                val budgetCurrency = budget?.currency
                // Uses a default currency code when there is no budget yet or when its currency is
                // null, so the chart always receives a non-null code.
                val currencyCode = budgetCurrency ?: "INR"
                SpendingLineChart(
                    dataPoints = chartPoints,
                    currencyCode = currencyCode
                )
            }
        } else if (current == 8) {
            // Variant 8 replaces the send icon with a 24dp loading circle while the chat is
            // loading. Only the idle icon carries a content description.
            if ((this.state.value as ChatUiState).isLoading) {
                LoadingCircle(modifier = Modifier.size(24.dp), strokeWidth = 6)
            } else {
                Icon(imageVector = SendIcon.vector(), contentDescription = "Send", modifier = Modifier.size(18.dp))
            }
        } else if (current == 9) {
            // Variant 9 truncates the numeric value to Int before formatting, so 42 gives "42
            // Transactions" and a fractional 2.7 would show as 2.
            val countText = "${(this.state.value as Number).toInt()} Transactions"
            Text(
                text = countText,
                color = MaterialTheme.colorScheme.onPrimaryContainer.copy(alpha = 0.8f),
                style = MaterialTheme.typography.bodySmall
            )
        } else if (current == 10) {
            // Variant 10 shows "User" when the preferences are null or when userName is null;
            // otherwise it shows the stored name as it is.
            val preferences = this.state.value as UserPreferences?
            var name = if (preferences != null) preferences.userName else null
            if (name == null) {
                name = "User"
            }
            Text(
                text = name,
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                style = MaterialTheme.typography.bodyLarge,
                fontWeight = FontWeight.Medium
            )
        } else if (current == 11) {
            // Variant 11 rotates the box together with its cookie-shaped clip by the angle, then
            // rotates the image back by the same amount. Only the clip outline appears to spin
            // while the picture stays upright: at 30f, the box turns +30 degrees and the image -30
            // degrees, a net of zero.
            val rotationAngle = (this.state.value as Number).toFloat()
            val clippedModifier = Modifier
                .size(48.dp)
                .rotate(rotationAngle)
                .clip(MaterialShapes.Cookie9Sided.toShape())
            val alignment = Alignment.Center
            Box(modifier = clippedModifier, contentAlignment = alignment) {
                Image(
                    painter = painterResource(R.drawable.lead_developer),
                    contentDescription = "lead developer",
                    modifier = Modifier.rotate(-rotationAngle).size(48.dp)
                )
            }
        } else {
            // Any variant value not matched above falls through to this branch, the dark-mode
            // button. Its background and icon tint both read isDarkMode, using primary-container
            // colours when dark mode is on and neutral surface colours otherwise.
            val backgroundColor = if ((this.state.value as UiState).isDarkMode) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceContainerHigh
            Box(modifier = Modifier.size(48.dp).background(backgroundColor, CircleShape), contentAlignment = Alignment.Center) {
                val tint = if ((state.value as UiState).isDarkMode) MaterialTheme.colorScheme.onPrimaryContainer else MaterialTheme.colorScheme.onSurfaceVariant
                Icon(imageVector = Icons.Default.DarkMode, contentDescription = null, tint = tint)
            }
        }
    }

}
