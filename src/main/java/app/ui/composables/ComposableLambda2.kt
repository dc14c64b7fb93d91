/*
 * Dispatches on a fixed index to one of many small behaviours behind a single three-argument
 * function type. Most indices render a piece of Compose UI by handing the three arguments to
 * render as scope, composer and change flags. That UI includes button labels, an
 * empty-subscriptions message, a snackbar, list spacers and a divider bar. Indices 13 and 14
 * instead read only the third argument and return a Boolean retry decision for Ktor requests, one
 * for thrown exceptions and one for responses. The index is fixed at construction, so each
 * instance keeps the same behaviour for its whole life.
 */
package app.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.icons.DeleteIcon
import app.icons.SubscriptionsIcon
import app.theme.CardTokens
import app.theme.IconTokens
import app.theme.LayoutSpacing
import app.navigation2.composableAs

import com.mirelio.drarino.UiHelpers

import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.utils.unwrapCancellationException

import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

/**
 * The unchecked-cast warning is silenced because render casts the untyped scope to the generic S,
 * which the runtime cannot check.
 */
@Suppress("UNCHECKED_CAST")
internal class ComposableLambda2(private val index: Int) : (Any?, Any?, Any?) -> Any? {
    /**
     * The meaning of each argument depends on the branch. UI branches take a scope, a Composer and
     * an Int of change flags, in that order. Branches 13 and 14 ignore the first two arguments and
     * need the third to be a Throwable or an HttpResponse, and a wrong type makes that cast throw.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        // The result is Unit for every rendering branch and a Boolean for 13 and 14, so callers
        // have to know which kind of index they hold. Any index outside 0 to 28, including
        // negative ones, falls to the else branch and shows Delete.
        return when (index) {
            // Indices 0 and 1 form a No and Yes, it's paid pair of row labels in titleMedium, the
            // same style as the later Cancel, OK and Delete labels.
            0 -> render(arg1, arg2, arg3) { _: RowScope ->
                Text(
                    text = "No",
                    style = MaterialTheme.typography.titleMedium,
                )
            }
            1 -> render(arg1, arg2, arg3) { _: RowScope ->
                Text(
                    text = "Yes, it's paid",
                    style = MaterialTheme.typography.titleMedium,
                )
            }
            // Empty-state content for a column. A 48dp icon, a headline and a hint are stacked and
            // centred horizontally, inside padding taken from CardTokens.contentPadding and
            // converted with .dp.
            2 -> render(arg1, arg2, arg3) { _: ColumnScope ->
                Column(
                    modifier = Modifier.fillMaxWidth().padding(CardTokens.contentPadding.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The null contentDescription makes accessibility services skip the icon, so
                    // the two texts below carry the meaning.
                    Icon(
                        imageVector = SubscriptionsIcon.imageVector(),
                        contentDescription = null,
                        modifier = Modifier.size(48.dp),
                        tint = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                    Spacer(Modifier.height(LayoutSpacing.medium))
                    Text(
                        text = "No subscriptions detected yet",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                    Spacer(Modifier.height(LayoutSpacing.small))
                    Text(
                        text = "Sync your SMS to detect subscriptions",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
            // Indices 3, 4, 5, 7 and 8 pass no style, so their text takes the ambient text style
            // of whatever hosts them, unlike the titleMedium labels.
            3 -> render(arg1, arg2, arg3) { _: RowScope ->
                Text(text = "Cancel")
            }
            4 -> render(arg1, arg2, arg3) { _: RowScope ->
                Text(text = "Export")
            }
            5 -> render(arg1, arg2, arg3) { _: RowScope ->
                Text(text = "Done")
            }
            // A share label made of a 16dp icon, then a 4dp gap, then the word, placed in order
            // along the row scope the caller supplies.
            6 -> render(arg1, arg2, arg3) { _: RowScope ->
                Icon(
                    imageVector = Icons.Rounded.Share,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                )
                Spacer(Modifier.width(4.dp))
                Text(text = "Share")
            }
            7 -> render(arg1, arg2, arg3) { _: RowScope ->
                Text(text = "Close")
            }
            8 -> render(arg1, arg2, arg3) { _: RowScope ->
                Text(text = "Retry")
            }
            // Builds its own full-width Row inside the caller's row scope, so the icon and label
            // stay centred across the whole width however the parent arranges its children.
            9 -> render(arg1, arg2, arg3) { _: RowScope ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                ) {
                    // Unlike the other icons here, this one has a content description, so screen
                    // readers announce Delete Transaction for it.
                    Icon(
                        imageVector = DeleteIcon.imageVector(),
                        contentDescription = "Delete Transaction",
                        modifier = Modifier.size(IconTokens.small),
                    )
                    Spacer(Modifier.width(LayoutSpacing.small))
                    Text(
                        text = "Delete",
                        style = MaterialTheme.typography.labelLarge,
                    )
                }
            }
            // Here the first argument is the SnackbarData itself rather than a layout scope. The
            // message and action therefore come from the caller, and this branch only sets the
            // shape and colours.
            10 -> render(arg1, arg2, arg3) { data: SnackbarData ->
                Snackbar(
                    snackbarData = data,
                    shape = MaterialTheme.shapes.large,
                    containerColor = MaterialTheme.colorScheme.secondaryContainer,
                    contentColor = MaterialTheme.colorScheme.onSecondaryContainer,
                )
            }
            // Indices 11, 21, 23, 25, 26 and 28 render the same Cancel label, 22 and 24 the same
            // OK label, and 27 the same Delete label as the else branch. Each is a separate
            // branch, so editing one leaves the others unchanged.
            11 -> render(arg1, arg2, arg3) { _: RowScope ->
                Text(
                    text = "Cancel",
                    style = MaterialTheme.typography.titleMedium,
                )
            }
            12 -> render(arg1, arg2, arg3) { _: RowScope ->
                Text(
                    text = "Resync All",
                    style = MaterialTheme.typography.titleMedium,
                )
            }
            // Returns true to ask for another attempt. A null or non-Throwable third argument
            // makes the cast throw instead of returning a decision. For example, an
            // IllegalStateException that unwrapping leaves unchanged gives true, and a
            // SocketTimeoutException gives false. Coroutine cancellation also gives false, because
            // on the JVM Kotlin's CancellationException is this java.util.concurrent type.
            13 -> {
                // Retry on any exception except timeouts and cancellation
                val throwable = arg3 as Throwable

                // Reading the plugin loads HttpRequestRetryKt, whose timeout test the lines below are.
                HttpRequestRetry
                val rootCause = throwable.unwrapCancellationException()
                // The three type tests run on the value from unwrapCancellationException, but the
                // CancellationException test runs on the original throwable. Any other throwable
                // yields true.
                !(
                    rootCause is HttpRequestTimeoutException ||
                    rootCause is ConnectTimeoutException ||
                    rootCause is SocketTimeoutException ||
                    throwable is CancellationException
                )
            }
            // Only arg3 is read here, and it must be an HttpResponse.
            14 -> {
                // Retry on server errors (5xx)
                val httpResponse = arg3 as HttpResponse
                // Only statuses 500 through 599 inclusive ask for a retry: 503 gives true, while
                // 404 and 429 give false.
                httpResponse.status.value in 500..599
            }
            // Indices 15 to 20 are list items built in a LazyItemScope. Indices 15, 16 and 17 are
            // vertical gaps of the medium spacing, 64dp and the large spacing, while 18 and 20 are
            // both 16dp horizontal gaps.
            15 -> render(arg1, arg2, arg3) { _: LazyItemScope ->
                Spacer(Modifier.height(LayoutSpacing.medium))
            }
            16 -> render(arg1, arg2, arg3) { _: LazyItemScope ->
                Spacer(Modifier.height(64.dp))
            }
            17 -> render(arg1, arg2, arg3) { _: LazyItemScope ->
                Spacer(Modifier.height(LayoutSpacing.large))
            }
            18 -> render(arg1, arg2, arg3) { _: LazyItemScope ->
                Spacer(Modifier.width(16.dp))
            }
            // A thin vertical divider. The modifier handed to UiHelpers.backgroundRounded,
            // together with 8 and the onBackground colour at half alpha, is 2.5dp wide and 30dp
            // tall with 4dp padding on each side. As passed in, it therefore spans 10.5dp
            // horizontally.
            19 -> render(arg1, arg2, arg3) { _: LazyItemScope ->
                Spacer(
                    UiHelpers.backgroundRounded(
                        8,
                        Modifier.padding(horizontal = 4.dp).height(30.dp).width(2.5.dp),
                        MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f),
                    )
                )
            }
            20 -> render(arg1, arg2, arg3) { _: LazyItemScope ->
                Spacer(Modifier.width(16.dp))
            }
            21 -> render(arg1, arg2, arg3) { _: RowScope ->
                Text(
                    text = "Cancel",
                    style = MaterialTheme.typography.titleMedium,
                )
            }
            22 -> render(arg1, arg2, arg3) { _: RowScope ->
                Text(
                    text = "OK",
                    style = MaterialTheme.typography.titleMedium,
                )
            }
            23 -> render(arg1, arg2, arg3) { _: RowScope ->
                Text(
                    text = "Cancel",
                    style = MaterialTheme.typography.titleMedium,
                )
            }
            24 -> render(arg1, arg2, arg3) { _: RowScope ->
                Text(
                    text = "OK",
                    style = MaterialTheme.typography.titleMedium,
                )
            }
            25 -> render(arg1, arg2, arg3) { _: RowScope ->
                Text(
                    text = "Cancel",
                    style = MaterialTheme.typography.titleMedium,
                )
            }
            26 -> render(arg1, arg2, arg3) { _: RowScope ->
                Text(
                    text = "Cancel",
                    style = MaterialTheme.typography.titleMedium,
                )
            }
            27 -> render(arg1, arg2, arg3) { _: RowScope ->
                Text(
                    text = "Delete",
                    style = MaterialTheme.typography.titleMedium,
                )
            }
            28 -> render(arg1, arg2, arg3) { _: RowScope ->
                Text(
                    text = "Cancel",
                    style = MaterialTheme.typography.titleMedium,
                )
            }
            else -> render(arg1, arg2, arg3) { _: RowScope ->
                Text(
                    text = "Delete",
                    style = MaterialTheme.typography.titleMedium,
                )
            }
        }
    }

    // Runs composable content with the composer and change flags passed in as plain arguments (an
    // unchecked cast: a compiled composable lambda would fail Kotlin's arity check for three)
    private fun <S> render(scope: Any?, composer: Any?, changed: Any?, content: @Composable (S) -> Unit) {
        // The cast scope as S is unchecked because S is erased, so a wrong scope type only fails
        // later inside the content. The Composer and Int casts are checked and throw at once on a
        // null or wrong type.
        composableAs<(S, Composer, Int) -> Unit>(content).invoke(scope as S, composer as Composer, changed as Int)
    }
}
