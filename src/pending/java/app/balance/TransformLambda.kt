/*
 * Packs many small lambdas into one function object: the integer passed in at construction picks
 * the behaviour that invoke runs on its single untyped argument. Each branch casts the argument to
 * the type it expects, and a wrong type throws ClassCastException. Branches cover negating ints,
 * joining key/value pairs, choosing a horizontal slide transition, measuring text lengths, and
 * formatting spending and transaction lines.
 */
package app.balance

import android.content.Context
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl
import app.conversion.convert
import app.format.CurrencyFormatter
import app.repository.CharSequenceHolder
import app.storage.StorageEntry
import com.mirelio.drarino.data.database.entity.TransactionType
import com.mirelio.drarino.data.model.CategorySpending
import com.mirelio.drarino.data.model.TransactionSummary
import app.prefs.HomeWidget
import java.time.format.DateTimeFormatter

class TransformLambda(private val type: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        return when (type) {
            // Negates the Int, so 40 becomes -40; cases 4, 5 and 12 to 15 do the same.
            0 -> -(p as Int)
            1 -> {
                val pair = p as Pair<*, *>
                val key = pair.first as String
                val value = pair.second
                // ("sort", 2) gives "sort=2"; ("sort", null) gives just "sort".
                if (value != null) "$key=$value" else key
            }
            // Returns 300L whatever the argument is.
            2 -> 300L
            3 -> p
            4 -> -(p as Int)
            5 -> -(p as Int)
            6 -> {
                val a = p as AnimatedContentTransitionScope<*>
                with(a) {
                    // If the target state is greater, for example 1 to 2, the new content enters
                    // from the right and the old content leaves to the left. Equal or lower states
                    // use the mirrored slide.
                    val transform = if ((a.targetState as Number).toInt() > (a.initialState as Number).toInt()) {
                        (slideInHorizontally { it } + fadeIn()) togetherWith
                            (slideOutHorizontally { -it } + fadeOut())
                    } else {
                        (slideInHorizontally { -it } + fadeIn()) togetherWith
                            (slideOutHorizontally { it } + fadeOut())
                    }
                    // SizeTransform with clip = false lets content draw outside the container
                    // bounds while its size animates.
                    transform using SizeTransform(clip = false)
                }
            }
            7 -> ProcessTextApi23Impl.a(p as Context)
            8 -> (p as CharSequence).length
            9 -> (p as CharSequenceHolder).text.length
            // "food" becomes "Food"; an empty string is returned unchanged.
            10 -> (p as String).replaceFirstChar { it.uppercase() }
            11 -> (p as HomeWidget).name
            12 -> -(p as Int)
            13 -> -(p as Int)
            14 -> -(p as Int)
            15 -> -(p as Int)
            16 -> {
                val cat = p as CategorySpending
                "- ${cat.category}: ${CurrencyFormatter.format(cat.amount)} (${cat.percentage.toInt()}%)"
            }

            17 -> {
                val txn = p as TransactionSummary
                val dt = txn.dateTime.format(
                    DateTimeFormatter.ofPattern("MMM d, h:mm a"),
                )
                // Any type other than INCOME, not just expenses, gets a minus sign.
                val sign = if (txn.transactionType == TransactionType.INCOME) "+" else "-"
                "- $dt: ${txn.merchantName} $sign${CurrencyFormatter.format(txn.amount)} (${txn.category})"
            }

            18 -> {
                val builder = p as ia.g_2
                builder.a = true
                builder.c = true
                builder.e = true
                builder.f = true
                // Sets four flags on the builder and returns Unit, so this case is used only for
                // its side effect.
                Unit
            }
            19 -> convert((p as StorageEntry).data)
            else -> {
                p as StorageEntry
                true
            }
        }
    }
}
