/*
 * Bundles many unrelated two-argument callbacks into one function object and picks the body by the
 * integer kind fixed at construction. Kinds 0 through 17 and 20 through 28 treat the two arguments
 * as a Compose composer and change flags. Each of those kinds emits a single text label, icon or
 * icon-in-circle through the private compose helper and returns Unit. Kinds 18 and 19 treat the
 * arguments as a class and a list of type arguments and return a serializer built through
 * SerializerLookup, with kind 19 wrapping it as nullable. Every other kind resumes a DataStore
 * scope's continuation with a failed UpdateResult.
 */
package ui.composables

import app.flow.DataStoreScope
import app.icons.BagIcon
import app.icons.Box2Icon
import app.icons.ClockIcon
import app.icons.EditIcon
import app.icons.HistoryIcon
import app.theme.AppColors
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.BugReport
import androidx.compose.material.icons.rounded.ChevronRight
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlin.reflect.KClass
import jobs.UpdateResult
import modules.DefaultModule
import serialization.SizeOrFirstAction
import serializers.SerializerLookup
import wrappers.SerializerWrappers
import java.util.concurrent.CancellationException

/**
 * The kind never changes after construction, so every call on one instance runs the same branch.
 * The caller must pass arguments of the types that branch casts to, or a ClassCastException is
 * thrown.
 */
class ComposableLambda2(
    private val kind: Int
) : (Any?, Any?) -> Any? {
    /**
     * Returns Unit for the UI branches and the fallback branch, and a serializer or null for kinds
     * 18 and 19.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (kind) {
            // Here and in every other compose branch, p1 must be the Composer and p2 the Int
            // change flags; a mismatch fails in the casts inside compose.
            0 -> compose(p1, p2) { Text("Field") }

            1 -> compose(p1, p2) { Text("Value") }

            2 -> compose(p1, p2) { Text("Action") }

            // Kinds 3 and 5 render the same primary-tinted icon, and kinds 4 and 6 render the same
            // chevron, so a caller gets identical output from either index.
            3 -> compose(p1, p2) {
                Icon(
                    imageVector = Box2Icon.getBox2Icon(),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.primary
                )
            }

            4 -> compose(p1, p2) {
                Icon(
                    imageVector = Icons.Rounded.ChevronRight,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }

            5 -> compose(p1, p2) {
                Icon(
                    imageVector = Box2Icon.getBox2Icon(),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.primary
                )
            }

            6 -> compose(p1, p2) {
                Icon(
                    imageVector = Icons.Rounded.ChevronRight,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }

            7 -> compose(p1, p2) { Text("Merchant Name") }

            8 -> compose(p1, p2) { Text("e.g., Amazon") }

            // Only this icon and the icons for kinds 14 and 15 carry a content description; the
            // other icons pass null, so accessibility services treat them as decorative.
            9 -> compose(p1, p2) {
                Icon(
                    imageVector = Icons.Rounded.Refresh,
                    contentDescription = "Reset to defaults"
                )
            }

            10 -> compose(p1, p2) { Text("Apply to Past Transactions") }

            11 -> compose(p1, p2) {
                Icon(
                    imageVector = HistoryIcon.getHistory(),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
            }

            12 -> compose(p1, p2) { Text("Delete") }

            13 -> compose(p1, p2) {
                Icon(
                    imageVector = BagIcon.getIcon(),
                    contentDescription = null
                )
            }

            14 -> compose(p1, p2) {
                Icon(
                    imageVector = Icons.Rounded.Add,
                    contentDescription = "Create Rule"
                )
            }

            15 -> compose(p1, p2) {
                Icon(
                    imageVector = Icons.Rounded.MoreVert,
                    contentDescription = "More actions"
                )
            }

            16 -> compose(p1, p2) { Text("Edit Rule") }

            17 -> compose(p1, p2) {
                Icon(
                    imageVector = EditIcon.getIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
            }

            18 -> {
                // p1 is the class to serialize and p2 its type arguments. serializersFor must
                // return non-null for this list, because the !! throws a NullPointerException
                // otherwise.
                val clazz = p1 as KClass<*>
                val types = p2 as List<*>
                val serializers = SerializerLookup.serializersFor(DefaultModule.instance, types, true)!!
                // The result may be null and is returned unchanged, unlike kind 19.
                SerializerLookup.parametrizedSerializer(clazz, serializers, SizeOrFirstAction(types, 0))
            }

            // Performs the same lookup as kind 18, except that SizeOrFirstAction gets 1 instead of
            // 0 and a non-null result is wrapped by SerializerWrappers.nullable; a null result
            // stays null.
            19 -> {
                val clazz = p1 as KClass<*>
                val types = p2 as List<*>
                val serializers = SerializerLookup.serializersFor(DefaultModule.instance, types, true)!!
                SerializerLookup.parametrizedSerializer(clazz, serializers, SizeOrFirstAction(types, 1))
                    ?.let { SerializerWrappers.nullable(it) }
            }

            // Kinds 20 and 22 use bodyLarge with medium weight, while kind 24 shows the same words
            // as kind 20 in the default text style.
            20 -> compose(p1, p2) {
                Text(
                    text = "SMS Scan Period",
                    style = MaterialTheme.typography.bodyLarge,
                    fontWeight = FontWeight.Medium
                )
            }

            // Kinds 21 and 23 share one layout, a 48 dp circle with the icon centred, and differ
            // only in the background and tint colours taken from AppColors.
            21 -> compose(p1, p2) {
                Box(
                    modifier = Modifier
                        .size(48.dp)
                        .background(AppColors.iconBackground, CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        ClockIcon.getClock(),
                        contentDescription = null,
                        tint = AppColors.iconTint
                    )
                }
            }

            22 -> compose(p1, p2) {
                Text(
                    text = "Unrecognized Bank Messages",
                    style = MaterialTheme.typography.bodyLarge,
                    fontWeight = FontWeight.Medium
                )
            }

            23 -> compose(p1, p2) {
                Box(
                    modifier = Modifier
                        .size(48.dp)
                        .background(AppColors.errorBackground, CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        Icons.Rounded.BugReport,
                        contentDescription = null,
                        tint = AppColors.errorTint
                    )
                }
            }

            24 -> compose(p1, p2) { Text("SMS Scan Period") }

            25 -> compose(p1, p2) { Text("Show Reported") }

            // Draws a fixed 16 dp check mark, smaller than the 24 dp icons of kinds 11 and 17.
            26 -> compose(p1, p2) {
                Icon(
                    imageVector = Icons.Default.Check,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
            }

            27 -> compose(p1, p2) { Text("Delete Message") }

            28 -> compose(p1, p2) {
                Text("Are you sure you want to delete this unrecognized message? This action cannot be undone.")
            }

            else -> {
                // Any kind outside 0 to 28 reaches this branch, including negative values. p1 must
                // be a DataStoreScope and p2 a Throwable or null.
                val s = p1 as DataStoreScope
                // A null error is replaced by a new CancellationException, so the resumed
                // UpdateResult always carries a cause alongside its false flag.
                val error = p2 as Throwable?
                s.continuation.resume(
                    UpdateResult(
                        false,
                        error ?: CancellationException(
                            "DataStore scope was cancelled before updateData could complete"
                        ),
                    )
                )
                // Ends the branch with Unit so its value is Unit whatever resume returns, matching
                // the compose branches.
                Unit
            }
        }

    // Runs the composable content with the composer and change flags passed in as p1 and p2.
    @Suppress("UNCHECKED_CAST")
    private fun compose(composer: Any?, changed: Any?, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
    }
}
