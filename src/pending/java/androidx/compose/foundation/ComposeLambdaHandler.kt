/*
 * Packs many different callbacks behind one single-argument function type. The constructor stores
 * up to three captured values and a kind, and invoke casts those values and its argument to the
 * types of the case that kind selects. The cases cover tooltip semantics, staggered-grid
 * placement, text selection, DAO queries, lazy list and grid content, a channel drain, an HTTP
 * response reader, navigation clicks, rule saving, attachment copying, a saturation-value panel
 * drawing and lifecycle observation. Nothing is checked when a handler is built, so a kind paired
 * with wrongly typed values fails with ClassCastException only when invoked. Two secondary
 * constructors fix the kind and the order of captured values for cases 24 and 17.
 */
package androidx.compose.foundation

import accounts.AccountListSlots
import android.content.Context
import android.net.Uri
import android.view.View
import android.webkit.MimeTypeMap
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureContext
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureKt
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionStateKt
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt
import androidx.compose.material3.SheetState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.x0_2
import androidx.room.v0_2
import builders.NavOptionsLambda
import categories.CategoryRowSlots
import com.mirelio.drarino.data.database.dao.CardDao_Impl
import com.mirelio.drarino.data.database.dao.ExchangeRateDao_Impl
import com.mirelio.drarino.data.database.dao.RuleApplicationDao_Impl
import com.mirelio.drarino.data.database.dao.SubscriptionDao_Impl
import com.mirelio.drarino.data.database.dao.TransactionDao_Impl
import com.mirelio.drarino.data.database.dao.UnrecognizedSmsDao_Impl
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import com.mirelio.drarino.data.database.entity.CardType
import com.mirelio.drarino.data.model.Currency
import com.mirelio.drarino.domain.model.rule.TransactionRule
import com.mirelio.drarino.presentation.navigation.CreateRule
import components.ChipRowState
import components.ItemContent
import entries.EntryListSlots
import flows.ChannelHolder
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.math.BigDecimal
import java.net.HttpURLConnection
import java.time.LocalDateTime
import java.util.LinkedHashMap
import java.util.Locale
import java.util.UUID
import kotlin.jvm.internal.e0
import listing.ListItemContent
import listing.ListSlots
import listing.ListUiState
import lists.ItemContentType
import lists.ItemKey
import menus.MenuState
import messages.MessageItem
import navigation.NavItem
import navigation.NavigationActions
import observers.LifecycleEventHandler
import observers.ObservedState
import q9.d0
import rules.ElementHandler
import rules.RuleEditorViewModel
import rules.SaveRuleJob
import selectors.KeySelector
import storage.AttachmentStorage
import validation.ErrorClickHandler

/**
 * Holds three captured values and a selector; first, second and third mean something different for
 * each kind, as shown by the local names each case casts them to.
 */
class ComposeLambdaHandler(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Fixes kind 24 and stores selectedId as first and items as second, matching case 24, which
     * reads first as a String and second as the list; onSelect becomes third.
     */
    constructor(items: List<*>, selectedId: String, onSelect: (Any?) -> Any?) : this(selectedId, items, onSelect, 24)

    // The engine argument is accepted but not captured.
    constructor(callContext: u8.h_2, requestData: p7.d_2, engine: w7.d_2, requestTime: d8.d_2) :
        this(callContext, requestData, requestTime, 17)

    /**
     * Each case casts the captured values and the argument only when it runs, so a mismatched type
     * throws ClassCastException here; any kind outside 0 to 28 falls to the last branch. Cases
     * that build UI or react to events return Unit, while the others return whatever their callee
     * returns.
     */
    override fun invoke(value: Any?): Any? =
        when (kind) {
            // Kinds 0 to 5 forward all four values to a single call; the position of each cast
            // must match that callee's parameter list, which differs between cases 1 and 2 even
            // though both call LazyStaggeredGridMeasureKt.
            0 ->
                BasicTooltipKt.c(
                    first as String,
                    second as q9.b0,
                    third as BasicTooltipState,
                    value as SemanticsPropertyReceiver,
                )
            1 ->
                LazyStaggeredGridMeasureKt.a(
                    first as List<*>,
                    second as LazyStaggeredGridMeasureContext,
                    third as LazyLayoutMeasureScope,
                    value as Placeable.PlacementScope,
                )
            // Case 2 takes the context first and an ArrayList second, the reverse of case 1, so
            // swapping constructor arguments between these kinds breaks the casts.
            2 ->
                LazyStaggeredGridMeasureKt.c(
                    first as LazyStaggeredGridMeasureContext,
                    second as ArrayList<*>,
                    third as LazyLayoutMeasureScope,
                    value as Placeable.PlacementScope,
                )
            3 ->
                TextFieldSelectionState.l(
                    first as e0,
                    second as TextFieldSelectionState,
                    third as e0,
                    value as Offset,
                )
            4 ->
                TextFieldSelectionStateKt.a(
                    first as () -> Any?,
                    second as TextFieldSelectionState,
                    third as () -> Any?,
                    value as Offset,
                )
            5 ->
                TextFieldSelectionState_androidKt.d(
                    first as TextFieldSelectionState,
                    second as q9.b0,
                    third as Context,
                    value as TextContextMenuBuilderScope,
                )
            6 -> {
                val entries = first as SnapshotStateList<b2.i_2>
                val entry = second as b2.i_2
                val itemProvider = third as c2.q_2
                // The entry is added before c2.m_2 is built, so the new object receives a list
                // that already holds the entry.
                entries.add(entry)
                c2.m_2(itemProvider, entry, entries, 0)
            }
            // Kinds 7 to 13 each pass the captured values, the DAO instance and the argument to
            // one DAO helper; the DAO sits first, second or third depending on the helper, and the
            // argument is always last.
            7 -> CardDao_Impl.a(first as String, second as String, third as CardDao_Impl, value as t2.a_2)
            8 -> CardDao_Impl.d(first as String, second as CardDao_Impl, third as CardType, value as t2.a_2)
            9 -> ExchangeRateDao_Impl.g(first as String, second as ExchangeRateDao_Impl, third as LocalDateTime, value as t2.a_2)
            // Case 10 has no String argument; the two LocalDateTime values are passed in the order
            // they were captured.
            10 ->
                RuleApplicationDao_Impl.b(
                    first as RuleApplicationDao_Impl,
                    second as LocalDateTime,
                    third as LocalDateTime,
                    value as t2.a_2,
                )
            11 -> SubscriptionDao_Impl.a(first as String, second as SubscriptionDao_Impl, third as BigDecimal, value as t2.a_2)
            12 -> TransactionDao_Impl.q(first as String, second as String, third as TransactionDao_Impl, value as t2.a_2)
            13 -> UnrecognizedSmsDao_Impl.e(first as String, second as String, third as UnrecognizedSmsDao_Impl, value as t2.a_2)
            14 -> {
                val onError = first as androidx.compose.foundation.contextmenu.d_2
                val holder = second as ChannelHolder
                val onValue = third as ElementHandler
                val error = value as Throwable?
                onError.invoke(error)
                // The error callback runs before the channel is touched, then channel.l receives
                // false and the same error, which may be null, before the remaining elements are
                // drained.
                val channel = holder.channel as s9.h_2
                channel.l(false, error)
                // Hands every element still in the channel to the element handler.
                while (true) {
                    // The loop ends at the first step where s9.o_2.a yields null; each non-null
                    // element goes to the handler together with the same error.
                    val next = s9.o_2.a(channel.c()) ?: break
                    onValue.invoke(next, error)
                }
                Unit
            }
            15 -> {
                val sheetState = first as SheetState
                val sendCurrencyCode = second as (Any?) -> Any?
                val currency = third as Currency
                // The currency code is sent only once the sheet reports it is hidden; while the
                // sheet is still visible the case does nothing and returns Unit.
                if (!sheetState.isVisible) {
                    sendCurrencyCode.invoke(currency.code)
                }
                Unit
            }
            16 -> {
                val s = first as String
                val startStr = second as State<*>
                val rowState = third as ChipRowState
                val scope = value as LazyListScope
                // Adds a single item whose content is built from s, startStr and rowState; its key
                // and content type stay at their defaults.
                scope.item(
                    content =
                        composableLambdaInstance(
                            918333800,
                            true,
                            androidx.compose.material3.carousel.a_2(s, startStr, rowState, 6),
                        ),
                )
                Unit
            }
            17 -> {
                val callContext = first as u8.h_2
                val requestData = second as p7.d_2
                val requestTime = third as d8.d_2
                val connection = value as HttpURLConnection
                val responseCode = connection.responseCode
                val responseMessage = connection.responseMessage
                // With a message, a new status object is built from the code and that message;
                // without one, the code is looked up in t7.v.q, and a code absent from that map
                // gets the text "Unknown Status Code".
                val httpStatusCode =
                    if (responseMessage != null) {
                        t7.v(responseCode, responseMessage)
                    } else {
                        (t7.v.q.get(responseCode) as t7.v?) ?: t7.v(responseCode, "Unknown Status Code")
                    }
                // Responses with these status codes carry no body.
                val body: io.ktor.utils.io.t_2 =
                    if (listOf(t7.v.m.b, t7.v.i.b).contains(responseCode)) {
                        io.ktor.utils.io.s_2.b
                    } else {
                        var stream: BufferedInputStream? = null
                        try {
                            // HttpURLConnection throws IOException when inputStream is read for an
                            // error status, so the catch falls back to errorStream; a stream that
                            // is already buffered is reused and any other is wrapped with an
                            // 8192-byte buffer.
                            val inputStream: InputStream? = connection.inputStream
                            if (inputStream != null) {
                                stream = inputStream as? BufferedInputStream ?: BufferedInputStream(inputStream, 8192)
                            }
                        } catch (e: IOException) {
                            val errorStream: InputStream? = connection.errorStream
                            if (errorStream != null) {
                                stream = errorStream as? BufferedInputStream ?: BufferedInputStream(errorStream, 8192)
                            }
                        }
                        // When neither stream is available, the body is the same value used for
                        // the bodiless status codes.
                        if (stream != null) {
                            i8.c_2(aa.b_2(stream), callContext)
                        } else {
                            io.ktor.utils.io.s_2.b
                        }
                    }
                val headerFields = connection.headerFields
                // Header names are lowercased with the default locale, and a null name, which
                // HttpURLConnection uses for the status line, is stored under the empty key; two
                // names differing only in case collapse into one entry holding the list seen
                // later.
                val lowercaseHeaders = LinkedHashMap<String, List<String>>(r8.c0_2.H(headerFields.size))
                for ((name, values) in headerFields) {
                    lowercaseHeaders[name?.lowercase(Locale.getDefault()) ?: ""] = values
                }
                // A second pass keeps only the names that n9.o_2.n0 rejects, and that map alone is
                // passed to t7.o_2.
                val headerValues = LinkedHashMap<String, List<String>>()
                for ((name, values) in lowercaseHeaders) {
                    if (!n9.o_2.n0(name)) {
                        headerValues[name] = values
                    }
                }
                val headers = t7.o_2(headerValues)
                // If requestData.f holds a value for p7.e_2.a, the case throws ClassCastException
                // instead of building a response.
                if (requestData.f.d(p7.e_2.a) != null) {
                    throw ClassCastException()
                }
                p7.g_2(httpStatusCode, requestTime, headers, t7.u.d, body, callContext)
            }
            18 -> {
                val view = first as View
                val navController = second as b2.y_2
                val navItem = third as NavItem
                // Haptic constant 1 is HapticFeedbackConstants.VIRTUAL_KEY; the feedback fires
                // before navigating to the item's route.
                view.performHapticFeedback(1)
                NavigationActions.navigate(navController, navItem.route, NavOptionsLambda(23))
                Unit
            }
            19 -> {
                val createRule = first as CreateRule
                val viewModel = second as RuleEditorViewModel
                val navController = third as b2.y_2
                val rule = value as TransactionRule
                // Both branches start the same SaveRuleJob on the view model's x0_2.g value; only
                // its last argument differs, 1 when ruleId is present and 0 for a new rule.
                if (createRule.ruleId != null) {
                    d0.z(
                        x0_2.g(viewModel),
                        null,
                        null,
                        SaveRuleJob(viewModel, rule, null, 1),
                        3,
                    )
                } else {
                    d0.z(
                        x0_2.g(viewModel),
                        null,
                        null,
                        SaveRuleJob(viewModel, rule, null, 0),
                        3,
                    )
                }
                // Navigation back runs right after d0.z returns, in either branch.
                NavigationActions.navigateBack(navController)
                Unit
            }
            20 -> {
                val balances = first as List<*>
                val balance = second as AccountBalanceEntity
                val lambda = third as (Any?) -> Any?
                val scope = value as LazyListScope
                // Lays out a top slot, one header item for balance, one item per balance and a
                // bottom slot, so two balances give five items.
                scope.item(content = AccountListSlots.top)
                scope.item(
                    content =
                        composableLambdaInstance(
                            -1787289765,
                            true,
                            androidx.compose.foundation.contextmenu.h_2(balance, lambda, 9),
                        ),
                )
                // Items get no key, so the lazy list identifies them by position; ItemContentType
                // and ItemContent both receive the same balances list.
                scope.items(
                    balances.size,
                    null,
                    ItemContentType(balances, 6),
                    composableLambdaInstance(802480018, true, ItemContent(balances, balance, lambda, 1)),
                )
                scope.item(content = AccountListSlots.bottom)
                Unit
            }
            21 -> {
                val context = first as Context
                val resolver = second as AttachmentStorage
                val sendPath = third as (Any?) -> Any?
                val data = value as Uri?
                if (data != null) {
                    // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, so persistable read access
                    // to the picked Uri is kept; a null Uri skips the whole case.
                    context.contentResolver.takePersistableUriPermission(data, 1)
                    // Copies the picked file into the attachments directory and reports its relative path.
                    val appContext = resolver.context
                    var path: String? = null
                    try {
                        val input = appContext.contentResolver.openInputStream(data)
                        if (input != null) {
                            val type = appContext.contentResolver.getType(data)
                            // An unknown or null MIME type falls back to the bin extension, and
                            // the name joins a 0_ prefix with a random UUID, so repeated picks of
                            // the same Uri get distinct files.
                            val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type) ?: "bin"
                            val fileName = "0_" + UUID.randomUUID() + "." + extension
                            val directory = File(appContext.filesDir, "attachments")
                            if (!directory.exists()) {
                                directory.mkdirs()
                            }
                            // Both streams are closed by use even when copying fails; any
                            // exception leaves path null and is printed, and sendPath is then not
                            // called.
                            input.use {
                                val output = FileOutputStream(File(directory, fileName))
                                output.use { v0_2.r(input, it) }
                            }
                            path = "attachments/" + fileName
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (path != null) {
                        sendPath.invoke(path)
                    }
                }
                Unit
            }
            22 -> {
                val angle = first as MutableFloatState
                val x = second as MutableFloatState
                val y = third as MutableFloatState
                val scope = value as DrawScope
                // Saturation and value are fixed at 1, so angle picks a pure hue (120 gives pure
                // green); the horizontal white-to-hue gradient and the vertical
                // transparent-to-black overlay then cover the whole panel.
                val pureColor = Color(android.graphics.Color.HSVToColor(floatArrayOf(angle.floatValue, 1.0f, 1.0f)))
                scope.drawRect(
                    brush =
                        Brush.horizontalGradient(
                            colors =
                                listOf(
                                    Color.White,
                                    pureColor,
                                ),
                        ),
                )
                scope.drawRect(
                    brush =
                        Brush.verticalGradient(
                            colors =
                                listOf(
                                    Color.Transparent,
                                    Color.Black,
                                ),
                        ),
                )
                // x and y are fractions of the size, with y inverted so that 1 is the top; on a
                // 200 by 100 panel, x 0.25 and y 0.8 put the cursor at (50, 20).
                val cursorX = scope.size.width * x.floatValue
                val cursorY = scope.size.height * (1.0f - y.floatValue)
                with(scope) {
                    // The cursor is a white ring of radius 8 dp with a 2 dp stroke, and a thinner
                    // black ring of radius 7 dp is drawn over it at the same center.
                    drawCircle(
                        color = Color.White,
                        radius = Dp(8.0f).toPx(),
                        center = Offset(cursorX, cursorY),
                        style = Stroke(Dp(2.0f).toPx()),
                    )
                    drawCircle(
                        color = Color.Black,
                        radius = Dp(7.0f).toPx(),
                        center = Offset(cursorX, cursorY),
                        style = Stroke(Dp(0.5f).toPx()),
                    )
                }
                Unit
            }
            23 -> {
                val items = first as List<*>
                val showScrollToBottom = second as MutableState<*>
                val unreadCount = third as MutableState<*>
                val scope = value as LazyGridScope
                // Adds one grid item per element of items, with no key and no span, and passes
                // both states to each item's content.
                scope.items(
                    items.size,
                    null,
                    null,
                    ItemContentType(items, 15),
                    composableLambdaInstance(
                        -1117249557,
                        true,
                        ItemContent(items, showScrollToBottom, unreadCount, 4),
                    ),
                )
                Unit
            }
            24 -> {
                val styles = first as String
                val items = second as List<*>
                val lambda = third as (Any?) -> Any?
                val scope = value as LazyListScope
                // Wraps the category items between a start slot and an end slot, so three items
                // give five entries; styles is the selectedId passed to the secondary constructor.
                scope.item(content = CategoryRowSlots.start)
                scope.items(
                    items.size,
                    null,
                    ItemContentType(items, 19),
                    composableLambdaInstance(802480018, true, ItemContent(items, styles, lambda, 6)),
                )
                scope.item(content = CategoryRowSlots.end)
                Unit
            }
            25 -> {
                val entries = first as List<*>
                val onClick = second as (Any?) -> Any?
                val selected = third as List<*>
                val scope = value as LazyListScope
                // Puts a header item built from onClick and selected before the entries and a
                // bottom slot after them; unlike cases 20 and 24, there is no top slot.
                scope.item(
                    content =
                        composableLambdaInstance(
                            1279780815,
                            true,
                            androidx.compose.foundation.contextmenu.h_2(21, onClick, selected),
                        ),
                )
                scope.items(
                    entries.size,
                    null,
                    ItemContentType(entries, 23),
                    composableLambdaInstance(802480018, true, ItemContent(entries, selected, onClick, 7)),
                )
                scope.item(content = EntryListSlots.bottom)
                Unit
            }
            26 -> {
                val itemsState = first as State<*>
                val messageState = second as State<*>
                val uiState = third as State<*>
                val scope = value as LazyListScope
                // The list is read from itemsState each time the case runs, and a non-empty
                // message takes precedence over the loading slot, so loading appears only when the
                // message is empty.
                val items = itemsState.value as List<*>
                scope.items(
                    items.size,
                    null,
                    ItemContentType(items, 27),
                    composableLambdaInstance(802480018, true, ListItemContent(items, 1)),
                )
                // messageState must hold a non-null String; the bottom slot is added in every
                // outcome.
                if ((messageState.value as String).length > 0) {
                    scope.item(
                        content =
                            composableLambdaInstance(
                                -1884392724,
                                true,
                                MessageItem(messageState, 20),
                            ),
                    )
                } else if ((uiState.value as ListUiState).isLoading) {
                    scope.item(content = ListSlots.loading)
                }
                scope.item(content = ListSlots.bottom)
                Unit
            }
            27 -> {
                val validationErrors = first as MutableState<*>
                val onErrorClick = second as ErrorClickHandler
                val onFieldFocus = third as f9.e_2
                val scope = value as LazyListScope
                val errors = validationErrors.value as List<*>
                // Only this case supplies item keys, built by ItemKey from KeySelector(28) and the
                // errors list.
                val keySelector = KeySelector(28)
                scope.items(
                    errors.size,
                    ItemKey(16, keySelector, errors),
                    ItemContentType(errors, 28),
                    composableLambdaInstance(802480018, true, ItemContent(errors, onErrorClick, onFieldFocus, 9)),
                )
                Unit
            }
            28 -> {
                val view = first as View
                val onDismiss = second as () -> Any?
                val showMenu = third as MutableState<*>
                // Haptic constant 0 is HapticFeedbackConstants.LONG_PRESS; the menu is hidden
                // before onDismiss runs.
                view.performHapticFeedback(0)
                MenuState.setVisible(showMenu, false)
                onDismiss.invoke()
                Unit
            }
            else -> {
                val lifecycleOwner = first as LifecycleOwner
                val observedState = second as ObservedState
                val provider = third as (Any?) -> Any?
                val ref = kotlin.jvm.internal.f0()
                val observer = LifecycleEventHandler(observedState, ref, provider)
                lifecycleOwner.lifecycle.addObserver(observer)
                c2.m_2(lifecycleOwner, observer, ref, 1)
            }
        }
}
