/*
 * Packs many small zero-argument actions into one function type. kind selects a branch, and first
 * and second are the two captured values that the branch casts to what it needs. Most branches
 * that act for their side effects return Unit. Kinds 2 through 13, 20, 23, 24, 25 and the fallback
 * return the value they build or get back from the helper they call. The two secondary
 * constructors fix the kind and the value order. Any kind outside 0..28, negatives included,
 * reaches the final branch, which builds a name-to-index map from a serial descriptor.
 */
package app.ui.lambdas

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.core.AnimateAsStateKt
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderKt
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.SelectionManager_androidKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NextFrameEndCallbackQueue
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.retain.RetainKt
import androidx.compose.runtime.retain.RetainedValueHolder
import androidx.compose.runtime.retain.RetainedValuesStore
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.tooling.CompositionErrorContextImpl
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.CancelWorkRunnable
import androidx.work.impl.utils.StatusRunnable
import app.common.IdCoroutine
import app.subscription.SubscriptionCoroutine
import app.ui.composables.SubscriptionHost
import app.transactions.ExportState
import app.transactions.TransactionViewModel
import ui.composables.CreateRuleViewModel
import com.mirelio.drarino.data.database.entity.SubscriptionEntity
import com.mirelio.drarino.data.database.entity.TransactionEntity
import com.mirelio.drarino.data.database.entity.TransactionType
import com.mirelio.drarino.domain.model.rule.TransactionRule
import java.io.File
import java.math.BigDecimal
import java.net.URLEncoder
import java.util.UUID
import kotlinx.coroutines.flow.update
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * No cast is checked when the object is built, so a value of the wrong type for its kind fails
 * with ClassCastException only when invoke runs.
 */
class DispatchAction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {

    /**
     * Fixes kind 14. The flag is accepted but not stored, so true and false build the same action.
     */
    constructor(first: b2.l_2, second: b2.i_2, flag: Boolean) :
        this(14, first, second)

    /**
     * Fixes kind 23 and swaps the arguments: the String becomes first and the s2.h_2 becomes
     * second, matching the order in which branch 23 casts them.
     */
    constructor(first: s2.h_2, second: String) :
        this(23, second, first)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            // Runs action only when text is non-null; the text itself is never passed on.
            0 -> {
                val text = first as String?
                val action = second as () -> Any?
                if (text != null) {
                    action.invoke()
                }
                Unit
            }
            1 -> {
                val callback = first as (Any?) -> Any?
                val values = second as SnapshotStateMap<*, *>
                // toMap copies the snapshot map, so the callback gets a fixed map that later
                // writes to values do not change.
                callback.invoke(values.toMap())
                Unit
            }
            // Kinds 2 through 13 only forward both captured values to a library helper and return
            // whatever it returns.
            2 -> {
                val channel = first as s9.l_2
                AnimateAsStateKt.a(channel, second)
            }
            3 -> {
                val state = first as State<*>
                val gridState = second as LazyStaggeredGridState
                LazyStaggeredGridItemProviderKt.a(state, gridState)
            }
            4 -> {
                val selectionState = first as TextFieldSelectionState
                val handle = second as Handle
                TextFieldSelectionState.f(selectionState, handle)
            }
            5 -> {
                val manager = first as SelectionManager
                val state = second as MutableState<*>
                SelectionManager_androidKt.f(manager, state)
            }
            6 -> {
                val manager = first as TextFieldSelectionManager
                val state = second as MutableState<*>
                TextFieldSelectionManager_androidKt.k(manager, state)
            }
            7 -> {
                val composer = first as ComposerImpl
                val reference = second as MovableContentStateReference
                ComposerImpl.f(composer, reference)
            }
            8 -> {
                val queue = first as NextFrameEndCallbackQueue
                val callback = second as () -> Any?
                NextFrameEndCallbackQueue.a(queue, callback)
            }
            9 -> {
                val set = first as s.y0_2
                val composition = second as ControlledComposition
                Recomposer.e(set, composition)
            }
            10 -> {
                val holder = first as RetainedValueHolder
                val store = second as RetainedValuesStore
                RetainKt.a(holder, store)
            }
            11 -> {
                val context = first as CompositionErrorContextImpl
                CompositionErrorContextImpl.a(context, second)
            }
            12 -> {
                val workManager = first as WorkManagerImpl
                val id = second as UUID
                CancelWorkRunnable.c(workManager, id)
            }
            13 -> {
                val mapper = first as (Any?) -> Any?
                val database = second as WorkDatabase
                StatusRunnable.e(mapper, database)
            }
            14 -> {
                val stateHolder = first as b2.l_2
                val target = second as b2.i_2
                // The lock on stateHolder.a covers both the read of the flow's value and the write
                // back through k, so two trims that hold this lock cannot interleave and drop an
                // update.
                synchronized(stateHolder.a) {
                    val stateFlow = stateHolder.b
                    val list = stateFlow.value as Iterable<*>
                    // Keep only the entries that come before the target
                    val filtered = ArrayList<Any?>()
                    // Equality decides the cut, and the loop stops at the first match. For
                    // example, [A, B, C, B] with target B keeps [A], and a target absent from the
                    // list keeps every entry.
                    for (item in list) {
                        if (item == target) break
                        filtered.add(item)
                    }
                    stateFlow.k(null, filtered)
                }
                Unit
            }
            // Kinds 15 and 16 only store the second value as a function field on first and return
            // Unit; nothing is invoked here.
            15 -> {
                (first as c.h_2).d = second as () -> Unit
                Unit
            }
            16 -> {
                (first as c.k).e = second as (Any?, Any?) -> Any?
                Unit
            }
            17 -> {
                val navigator = first as c2.q_2
                val entry = second as b2.i_2
                navigator.e(entry, false)
                Unit
            }
            18 -> {
                // Only the rule's id goes into the RuleCoroutine, not the TransactionRule object
                // that was handed in.
                val viewModel = first as CreateRuleViewModel
                val ruleId = (second as TransactionRule).id
                q9.d0.z(androidx.lifecycle.x0_2.g(viewModel), null, null, RuleCoroutine(viewModel, ruleId, null, 7), 3)
                Unit
            }
            19 -> {
                val callback = first as (Any?) -> Any?
                val rule = second as TransactionRule
                callback.invoke(rule)
                Unit
            }
            20 -> {
                val source = first as k3.g_2
                val reference = second as kotlin.jvm.internal.g_2
                n9.m_2.N(q8.j_2(source, reference))
            }
            21 -> {
                val selected = first as MutableState<SubscriptionEntity?>
                val viewModel = second as SubscriptionHost
                // The selection is read before it is cleared. A null selection starts no coroutine
                // but is still reset to null.
                val subscription = selected.value
                if (subscription != null) {
                    val id = subscription.id
                    q9.d0.z(androidx.lifecycle.x0_2.g(viewModel), null, null, IdCoroutine(viewModel, id, null, 1), 3)
                }
                selected.value = null
                Unit
            }
            22 -> {
                val viewModel = first as SubscriptionHost
                val subscription = second as SubscriptionEntity
                // Unlike kind 21, this passes the whole SubscriptionEntity to the coroutine rather
                // than its id, and it clears nothing afterward.
                q9.d0.z(androidx.lifecycle.x0_2.g(viewModel), null, null, SubscriptionCoroutine(viewModel, subscription, null, 0), 3)
                Unit
            }
            23 -> {
                val serialName = first as String
                val serializer = second as s2.h_2
                // serializer.b is cast to an array of enum constants. Its size sets the count
                // given to ha.y_2, and k is then called with each constant's name and false, in
                // array order.
                val entries = serializer.b as Array<Enum<*>>
                val descriptor: ha.d1_2 = ha.y_2(serialName, entries.size)
                for (entry in entries) {
                    descriptor.k(entry.name, false)
                }
                descriptor
            }
            24 -> {
                val serialName = first as String
                val serializer = second as ha.y0_2
                // No child descriptors are passed: the SerialDescriptor array is empty.
                ta.l_2.m(serialName, fa.l_2.h, arrayOf<SerialDescriptor>(), androidx.compose.foundation.contextmenu.d_2(serializer, 29))
            }
            25 -> {
                val context = first as Context
                // The path is built from the application context, so any Context passed in yields
                // the same datastore/user_preferences.preferences_pb under filesDir. The File is
                // only named here, not created or read.
                val fileName = "user_preferences" + ".preferences_pb"
                val filesDir = context.applicationContext.filesDir
                File(filesDir, "datastore/" + fileName)
            }
            26 -> {
                val context = first as Context
                val exportState = second as MutableState<*>
                val intent = android.content.Intent("android.intent.action.SEND").apply {
                    type = "text/csv"
                    val fileState = exportState.value as ExportState
                    // The cast to ExportState.Success means this action expects the export to have
                    // finished; the Success URI is attached as the stream extra.
                    val uri = (fileState as ExportState.Success).uri
                    putExtra("android.intent.extra.STREAM", uri)
                    putExtra("android.intent.extra.SUBJECT", "Drarino Transactions Export")
                    addFlags(1)
                }
                // createChooser shows the system picker titled Share CSV rather than opening a
                // default handler directly.
                context.startActivity(
                    android.content.Intent.createChooser(
                        intent,
                        "Share CSV"
                    )
                )
                Unit
            }
            27 -> {
                val viewModel = first as TransactionViewModel
                val context = second as Context
                // The report is built from whichever transaction the UI state holds at the moment
                // this runs.
                val transaction: TransactionEntity? = viewModel.mutableUiState.value.transaction
                val url: String
                if (transaction == null) {
                    url = ""
                } else {
                    // Missing fields get placeholders. A null smsBody becomes Transaction: Cafe -
                    // 12.50 for merchant Cafe and amount 12.50, a null sender becomes Unknown
                    // Sender and a null bank becomes Manual.
                    val body = transaction.smsBody
                        ?: ("Transaction: " + transaction.merchantName + " - " + transaction.amount)
                    val sender = transaction.smsSender ?: "Unknown Sender"
                    val bank = transaction.bankName ?: "Manual"
                    val title = "[Parsing Issue] " + transaction.merchantName + " - " + transaction.amount
                    val merchantName = transaction.merchantName
                    val amount: BigDecimal = transaction.amount
                    val currency = transaction.currency
                    val transactionType: TransactionType = transaction.transactionType
                    // trimIndent drops the first and last blank lines and then the smallest common
                    // indent of the rest. A multi-line SMS body whose later lines start at column
                    // zero makes that indent zero, so the twelve-space prefixes stay.
                    val issueBody = (
                        "\n            ### Transaction Details\n            - **Merchant:** " + merchantName +
                            "\n            - **Amount:** " + amount + " " + currency +
                            "\n            - **Type:** " + transactionType +
                            "\n            - **Bank:** " + bank +
                            "\n            - **Sender:** " + sender +
                            "\n            \n            ### Original SMS\n            ```\n            " + body +
                            "\n            ```\n            \n            ### Expected Behavior\n            _Describe what was wrong (e.g., wrong category, wrong date, etc.)_\n        "
                        ).trimIndent()
                    // URLEncoder encodes the title and body as UTF-8 form data, so spaces become +
                    // and characters such as #, & and newlines are percent-escaped, which keeps
                    // them inside their query parameters.
                    url = "https://github.com/example-dev/Drarino/issues/new?title=" +
                        URLEncoder.encode(title, "UTF-8") + "&body=" + URLEncoder.encode(issueBody, "UTF-8")
                }
                n9.o_2.H0(200, url)
                val uri = Uri.parse(url)
                val intent = Intent("android.intent.action.VIEW", uri)
                // Any exception from startActivity is swallowed, so a failed launch leaves the
                // screen as it was.
                try {
                    context.startActivity(intent)
                } catch (e: Exception) {
                    // No app available to open the link
                }
                Unit
            }
            28 -> {
                val viewModel = first as TransactionViewModel
                val type = second as TransactionType
                // The type is written first. A null editedTransaction stays null, but a category
                // is still chosen and applied below.
                viewModel.mutableUiState.update { state ->
                    val edited: TransactionEntity? = state.editedTransaction?.copy(transactionType = type)
                    state.copy(editedTransaction = edited)
                }
                // Default category for the newly selected type
                val category = when (type) {
                    TransactionType.INCOME -> "Salary"
                    TransactionType.EXPENSE -> "Miscellaneous"
                    TransactionType.CREDIT -> "Credit Bill"
                    // This reads the state after the update above. A toAccount equal to wallet
                    // yields Cash Withdrawal; anything else, including a null edited transaction,
                    // yields Self Transfer.
                    TransactionType.TRANSFER ->
                        if (viewModel.mutableUiState.value.editedTransaction?.toAccount == "wallet")
                            "Cash Withdrawal"
                        else
                            "Self Transfer"
                    TransactionType.INVESTMENT -> "Investment"
                }
                viewModel.updateCategory(category)
                Unit
            }
            else -> {
                // This is the fallback for every other kind. It maps each alternative name from an
                // element's ia.r_2 annotation to that element's index. For example, element 0 with
                // names a and b and element 2 with name c gives {a=0, b=0, c=2}.
                val descriptor = first as SerialDescriptor
                val json = second as ia.d_2
                val map = mutableMapOf<String, Int>()
                val configuration = json.a
                ja.p_2.n(json, descriptor)
                val elementsCount = descriptor.f()
                for (i in 0 until elementsCount) {
                    val annotations = descriptor.h(i)
                    // Elements with zero ia.r_2 annotations, or with more than one, contribute
                    // nothing; an annotation is read only when exactly one is present.
                    val deprecatedList = annotations.filterIsInstance<ia.r_2>()
                    val deprecated =
                        if (deprecatedList.size == 1)
                            deprecatedList[0]
                        else null
                    if (deprecated != null) {
                        val names = deprecated.names
                        if (names != null) {
                            for (alternative in names) {
                                // The label only shapes the error message: enum value when the
                                // descriptor's e() equals fa.k.e, and property otherwise.
                                val what =
                                    if (descriptor.e() == fa.k.e)
                                        "enum value"
                                    else
                                        "property"
                                val name = alternative
                                // A name repeated anywhere, even within one element's own list,
                                // throws da.j_2. The message looks up the earlier index in map to
                                // name both elements; for example, b on element 2 after b on
                                // element 0 cites elements 2 and 0.
                                val conflict = map.containsKey(alternative)
                                if (conflict) {
                                    throw da.j_2("The suggested name '$name' for $what ${descriptor.g(i)} is already one of the names for $what ${descriptor.g((r8.c0_2.F(name, map) as Number).toInt())} in $descriptor")
                                }
                                map[alternative] = i
                            }
                        }
                    }
                }
                // When no element contributed a name, emptyMap is returned instead of the mutable
                // map built above.
                if (map.isEmpty()) emptyMap<String, Int>() else map
            }
        }
    }
}
