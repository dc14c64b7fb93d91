/*
 * Packs several unrelated callbacks into one function object. A constructor stores up to six
 * captured values and a kind number, and each call to invoke casts those values back to the types
 * that kind expects before acting on its single argument. The kinds cover a call to
 * ExchangeRateDao_Impl.queryMultipleRates on a SQLiteConnection, filling lazy lists with chips,
 * budgets or transactions, drawing an animated pie or ring chart, registering every navigation
 * route, parsing typed hex colour text, applying an AutoTrackMode choice and changing a budget's
 * track type. The captured values must match what the chosen kind casts them to, because a
 * mismatch only shows up as a ClassCastException when invoke runs.
 */
package com.mirelio.drarino.data.database.dao

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.ViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.sqlite.SQLiteConnection
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import com.mirelio.drarino.data.database.entity.BudgetTrackType
import com.mirelio.drarino.presentation.navigation.About
import com.mirelio.drarino.presentation.navigation.AccountDetail
import com.mirelio.drarino.presentation.navigation.AddAccount
import com.mirelio.drarino.presentation.navigation.AddTransaction
import com.mirelio.drarino.presentation.navigation.Analytics
import com.mirelio.drarino.presentation.navigation.AppLock
import com.mirelio.drarino.presentation.navigation.Appearance
import com.mirelio.drarino.presentation.navigation.BudgetDetail
import com.mirelio.drarino.presentation.navigation.BudgetHistory
import com.mirelio.drarino.presentation.navigation.Budgets
import com.mirelio.drarino.presentation.navigation.Categories
import com.mirelio.drarino.presentation.navigation.Chat
import com.mirelio.drarino.presentation.navigation.CreateRule
import com.mirelio.drarino.presentation.navigation.DataPrivacy
import com.mirelio.drarino.presentation.navigation.DeveloperOptions
import com.mirelio.drarino.presentation.navigation.Home
import com.mirelio.drarino.presentation.navigation.Licenses
import com.mirelio.drarino.presentation.navigation.ManageAccounts
import com.mirelio.drarino.presentation.navigation.NotificationSettings
import com.mirelio.drarino.presentation.navigation.OnBoarding
import com.mirelio.drarino.presentation.navigation.Profile
import com.mirelio.drarino.presentation.navigation.Rules
import com.mirelio.drarino.presentation.navigation.Settings
import com.mirelio.drarino.presentation.navigation.SmsSettings
import com.mirelio.drarino.presentation.navigation.Subscriptions
import com.mirelio.drarino.presentation.navigation.TransactionDetail
import com.mirelio.drarino.presentation.navigation.Transactions
import com.mirelio.drarino.presentation.navigation.UnrecognizedSms
import app.ui.lambdas.ArityLambda
import app.ui.lambdas.ListItemAccessor
import app.repository.BudgetWithSpending
import app.model.ChartElement
import app.model.Stroke2
import app.model.TransactionRecord
import app.budget.AccountEntry
import app.budget.RangeEntry
import app.navigation.ComposeItemLambda
import app.navigation.SelectionActionsItem
import app.navigation2.NavHostContent
import app.navigation2.NavHostContent2
import app.navigation2.NavHostSingletons
import app.navigation2.SharedRouteContent
import app.navigation2.DrarinoNavContentLambda
import app.navigation2.DrarinoNavBudgetLambda
import app.navigation2.DrarinoNavSharedContentLambda
import app.navigation2.Navigator
import app.navigation2.composableAs
import app.navhost.addRoute
import app.accounts.AutoTrackMode
import app.sms2.ChartShape
import app.analytics.AnalyticsChipSingletons
import app.analytics.AnalyticsViewModel
import app.transactions.LazyChipItemContent
import app.transactions.TransactionFilterViewModel
import budget.ui.BudgetStore
import java.math.BigDecimal
import java.time.LocalDateTime
import kotlin.enums.EnumEntries
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** One-argument function whose behaviour is selected by [kind]; the captured values depend on the kind. */
class UpdateCardBalanceContinuation(
    val firstCaptured: Any?,
    val secondCaptured: Any?,
    val thirdCaptured: Any?,
    val fourthCaptured: Any?,
    val fifthCaptured: Any?,
    val sixthCaptured: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Builds the transaction-list variant and always sets kind 9, which reaches the else branch of
     * invoke. The arguments are stored in a different order from their declaration: displayDialog
     * goes first and transactions second. The else branch reads the slots back in that stored
     * order, so the two must change together.
     */
    constructor(
        transactions: List<*>,
        selectedTransactionIds: Set<*>,
        displayDialog: String,
        viewModel: Function2<*, *, *>,
        onDismissSelectedTransactionsDialog: Function1<*, *>,
        state: Function1<*, *>,
    ) : this(
        displayDialog, transactions, selectedTransactionIds,
        viewModel, onDismissSelectedTransactionsDialog, state, 9,
    )

    /**
     * Stores action in the first slot and shifts the other values one slot along, which matches
     * the reads in kinds 1 and 6. The caller supplies kind. The view model must be a
     * TransactionFilterViewModel for kind 1 or an AnalyticsViewModel for kind 6, or the cast in
     * invoke throws.
     */
    constructor(
        chartData: EnumEntries<*>,
        listState: ViewModel,
        selectedDateFilterType: State<*>,
        selectedChartType: State<*>,
        useExcludedIds: MutableState<*>,
        action: String,
        kind: Int,
    ) : this(
        action, chartData, listState, selectedDateFilterType,
        selectedChartType, useExcludedIds, kind,
    )

    /**
     * Chooses behaviour only from kind, and p must be the type that branch casts it to. Kind 0
     * returns whatever the query returns, and every other branch evaluates to Unit. Any kind
     * outside 0 to 8 falls to the else branch.
     */
    override fun invoke(p: Any?): Any? = when (kind) {
        // Passes the six captured slots in stored order and then the connection received as p. A
        // caller must therefore capture four strings, the DAO and a LocalDateTime in exactly that
        // order.
        0 -> ExchangeRateDao_Impl.queryMultipleRates(
            firstCaptured as String, secondCaptured as String,
            thirdCaptured as String, fourthCaptured as String,
            fifthCaptured as ExchangeRateDao_Impl, sixthCaptured as LocalDateTime,
            p as SQLiteConnection,
        )
        1 -> {
            val chartData = secondCaptured as EnumEntries<*>
            val listState = thirdCaptured as TransactionFilterViewModel
            val selectedDateFilterType = fourthCaptured as State<*>
            val selectedChartType = fifthCaptured as State<*>
            val useExcludedIds = sixthCaptured as MutableState<Boolean>
            // Emits one chip per enum entry with no explicit key, so items are identified by
            // position. LazyChipItemContent is also used by kinds 6 and 8, and only its last
            // argument, 0 here, tells the uses apart.
            val action = firstCaptured as String
            (p as LazyListScope).items(
                count = chartData.size,
                key = null,
                contentType = ListItemAccessor(chartData, 3),
                itemContent = composableAs(composableLambdaInstance(
                    802480018, true,
                    LazyChipItemContent(
                        chartData, listState, selectedDateFilterType,
                        selectedChartType, useExcludedIds, action, 0,
                    )
                ))
            )
            Unit
        }
        2 -> {
            // Draws one chart frame into the DrawScope received as p. As side effects it publishes
            // the draw centre through center and rebuilds slicesData with each slice's radius and
            // angular range, so readers of those values see only the latest frame.
            val shape = firstCaptured as ChartShape
            val center = secondCaptured as MutableState<Offset?>
            val slices = thirdCaptured as MutableState<List<AccountEntry>>
            val slicesData = fourthCaptured as MutableList<RangeEntry>
            val strokeUtil = fifthCaptured as List<TransactionRecord>
            val path = sixthCaptured as PathMeasure
            val draw = p as DrawScope
            center.value = draw.center
            // Radius is half the shorter side. A stroke straddles its path, so Stroke2 also
            // subtracts half the stroke width, converted with the scope's density. For example, an
            // 8 dp ring at density 2 (16 px) on a 200 by 300 px canvas gets radius 100 - 8 = 92,
            // and its outer edge stays at 100. Any other ChartShape subtype throws
            // NoWhenBranchMatchedException.
            val radius: Float = when (shape) {
                is ChartElement -> min(draw.size.width, draw.size.height) / 2
                is Stroke2 -> {
                    val inset = with(draw) { Dp(shape.width).toPx() }
                    min(draw.size.width, draw.size.height) / 2f - inset / 2f
                }
                else -> throw NoWhenBranchMatchedException()
            }

            // The sum of every slice's balance is the denominator for all angles. For balances 50
            // and 150 it is 200.
            val total = slices.value.sumOf { it.rawBalance.balance }
            // Cleared before the loop so ranges from an earlier frame never linger. After the loop
            // it holds one entry per slice, in slice order.
            slicesData.clear()

            slices.value.forEachIndexed { index, slice ->
                val rawBalance = slice.rawBalance
                val progress = slice.animationProgress
                val sweepAngleAnim = slice.sweepAngleAnim

                // Example: a balance of 50 out of a total of 200 gives 50 * 360 / 200 = 90
                // degrees, and a balance of 150 gives 270.
                val sliceAngle = (rawBalance.balance * 360) / total
                // Stroke2 slices are outlined with the ring width, and every other shape is
                // filled.
                val style = if (shape is Stroke2) {
                    Stroke(width = with(draw) { Dp(shape.width).toPx() })
                } else {
                    Fill
                }

                val pathDrawn: Path
                // A slice at 360 degrees or more holds the whole total, so it is drawn as a full
                // oval instead of an arc, and its recorded range is 0 to 360.
                if (sliceAngle >= 360) {
                    // Shadows the outer radius with the animated one, so at progress 0.5 a 100 px
                    // radius draws at 50 px.
                    val radius = radius * progress.value
                    slicesData.add(
                        RangeEntry(
                            slice.accountId,
                            radius,
                            0f,
                            360f
                        )
                    )
                    pathDrawn = Path().apply {
                        addOval(
                            Rect(
                                draw.center,
                                radius,
                            )
                        )
                    }
                } else {
                    // Start offset of this slice: the sum of the angles of the strokeUtil entries
                    // before index, each computed against the same total as the slices. With
                    // angles 90 and 270, the second slice's offset is 90, and the first slice's
                    // offset is 0 because no entries precede it.
                    val previousBalance = strokeUtil.filterIndexed { i, _ -> i < index }.sumOf { slice ->
                        (slice.balance * 360) / total
                    }

                    val innerRadius = radius * progress.value
                    val rect = Rect(
                        draw.center,
                        innerRadius
                    )

                    // sweepAngleAnim is added to the start and subtracted twice from the sweep,
                    // which trims an equal amount off both ends of the slice. With a value of 2, a
                    // 270-degree slice at offset 90 starts at 92, sweeps 266 and ends at 358.
                    val startAngle = sweepAngleAnim.value + previousBalance.toFloat()
                    val endAngle = sliceAngle.toFloat() - (sweepAngleAnim.value * 2 + 0f)

                    pathDrawn = Path().apply {
                        // forceMoveTo starts the arc as a new contour at its own start point
                        // rather than joining it to the path's current point.
                        arcTo(
                            rect = rect,
                            startAngleDegrees = startAngle,
                            sweepAngleDegrees = endAngle,
                            forceMoveTo = true
                        )
                    }

                    // Filled slices are closed back to the centre to form a wedge.
                    if (shape is ChartElement) {
                        // Measures the arc just built so its first point can be read back before
                        // the path is cleared and rebuilt as a wedge.
                        path.setPath(pathDrawn, false)
                        pathDrawn.reset()

                        // Distance 0 along the measured arc is its starting point. If the measure
                        // gives an unspecified offset, the moveTo is skipped.
                        val position = path.getPosition(0f)
                        if (position.isSpecified) {
                            pathDrawn.moveTo(position.x, position.y)
                        }

                        // Half the width and height is the same point as draw.center, which the
                        // rect is built around, so the wedge's straight edges meet at the arc's
                        // centre.
                        pathDrawn.lineTo(draw.size.width / 2, draw.size.height / 2)
                        pathDrawn.arcTo(
                            rect = rect,
                            startAngleDegrees = startAngle,
                            sweepAngleDegrees = endAngle,
                            forceMoveTo = true
                        )
                        pathDrawn.lineTo(draw.size.width / 2, draw.size.height / 2)
                    }

                    // The recorded radius is the animated one. rangeEnd is start plus sweep,
                    // clamped at 360, so the example above records 92 to 358, and a range pushed
                    // past 360 by a large offset stops at 360.
                    slicesData.add(
                        RangeEntry(
                            accountId = slice.accountId,
                            radius = radius * progress.value,
                            rangeStart = startAngle,
                            rangeEnd = (endAngle +
                                    startAngle)
                                .let { if (it >= 360f) 360f else it },
                        )
                    )

                }
                // Slices are drawn in list order, so a later slice paints over an earlier one
                // wherever they overlap.
                draw.drawPath(pathDrawn, color = slice.color.value, style = style)

            }
        }
        3 -> {
            // Registers every route of the navigation graph on the NavGraphBuilder received as p.
            // Here transitionScope is the NavHostController and selectedAccountIds is the
            // SharedTransitionScope, and each route's content class receives the subset of
            // captured values it needs.
            val transitionScope = firstCaptured as NavHostController
            val selectedAccountIds = secondCaptured as SharedTransitionScope
            val pendingCardFilterMode = thirdCaptured as MutableState<*>
            val sharedScope = fourthCaptured as State<*>
            val sensitiveDataAction = fifthCaptured as Function0<*>
            val stateFactory = sixthCaptured as TransactionFilterViewModel
            val navHostType2 = p as NavGraphBuilder

            // Overlay routes pass the same enter and exit pair for pushing and popping, so
            // arriving and returning animate the same way. The tab and detail groups further down
            // supply separate pop transitions.
            val overlayEnter = Navigator.overlayEnter
            val overlayExit = Navigator.overlayExit
            addRoute(
                navHostType2, AppLock::class, overlayEnter, overlayExit, overlayEnter, overlayExit,
                composableLambdaInstance(-624778494, true, NavHostContent(transitionScope, 0))
            )
            addRoute(
                navHostType2, OnBoarding::class, overlayEnter, overlayExit, overlayEnter, overlayExit,
                composableLambdaInstance(182481067, true, NavHostContent(transitionScope, 8))
            )

            val tabEnter = Navigator.tabEnter
            val tabExit = Navigator.tabExit
            val tabPopEnter = Navigator.tabPopEnter
            val tabPopExit = Navigator.tabPopExit
            // Home is the only route given pendingCardFilterMode.
            addRoute(
                navHostType2, Home::class, tabEnter, tabExit, tabPopEnter, tabPopExit,
                composableLambdaInstance(
                    -647167926, true,
                    DrarinoNavSharedContentLambda(selectedAccountIds, transitionScope, pendingCardFilterMode, 0)
                )
            )
            // Analytics shares DrarinoNavBudgetLambda with Budgets and BudgetDetail. The numbers
            // 2, 0 and 1 are the only difference between the three, and each appears once.
            addRoute(
                navHostType2, Analytics::class, tabEnter, tabExit, tabPopEnter, tabPopExit,
                composableLambdaInstance(
                    -1476816919, true,
                    DrarinoNavBudgetLambda(selectedAccountIds, transitionScope, sharedScope, 2)
                )
            )
            addRoute(
                navHostType2, Chat::class, tabEnter, tabExit, tabPopEnter, tabPopExit,
                composableLambdaInstance(1988501384, true, NavHostContent(transitionScope, 6))
            )

            val detailEnter = Navigator.detailEnter
            val detailExit = Navigator.detailExit
            val detailPopEnter = Navigator.detailPopEnter
            val detailPopExit = Navigator.detailPopExit
            // Detail routes take their content from NavHostContent or NavHostContent2, both built
            // with the controller. The trailing number is the only thing that separates routes
            // sharing a class, and here each number appears once per class: 0 to 10 for
            // NavHostContent and 0 to 7 for NavHostContent2.
            addRoute(
                navHostType2, Settings::class, detailEnter, detailExit, detailPopEnter, detailPopExit,
                composableLambdaInstance(1158852391, true, NavHostContent2(transitionScope, sharedScope, 5))
            )
            addRoute(
                navHostType2, About::class, detailEnter, detailExit, detailPopEnter, detailPopExit,
                composableLambdaInstance(329203398, true, NavHostContent2(transitionScope, sharedScope, 6))
            )
            addRoute(
                navHostType2, Licenses::class, detailEnter, detailExit, detailPopEnter, detailPopExit,
                composableLambdaInstance(-500445595, true, NavHostContent(transitionScope, 9))
            )
            addRoute(
                navHostType2, DataPrivacy::class, detailEnter, detailExit, detailPopEnter, detailPopExit,
                composableLambdaInstance(-1330094588, true, NavHostContent2(transitionScope, sharedScope, 7))
            )
            addRoute(
                navHostType2, DeveloperOptions::class, detailEnter, detailExit, detailPopEnter, detailPopExit,
                composableLambdaInstance(2135223715, true, NavHostContent(transitionScope, 10))
            )
            addRoute(
                navHostType2, SmsSettings::class, detailEnter, detailExit, detailPopEnter, detailPopExit,
                composableLambdaInstance(276391189, true, NavHostContent2(transitionScope, sharedScope, 0))
            )
            addRoute(
                navHostType2, Profile::class, detailEnter, detailExit, detailPopEnter, detailPopExit,
                composableLambdaInstance(-553257804, true, NavHostContent(transitionScope, 1))
            )
            addRoute(
                navHostType2, Appearance::class, detailEnter, detailExit, detailPopEnter, detailPopExit,
                composableLambdaInstance(-1382906797, true, NavHostContent(transitionScope, 2))
            )
            addRoute(
                navHostType2, NotificationSettings::class, detailEnter, detailExit, detailPopEnter, detailPopExit,
                composableLambdaInstance(2082411506, true, NavHostContent2(transitionScope, sharedScope, 1))
            )
            addRoute(
                navHostType2, Categories::class, detailEnter, detailExit, detailPopEnter, detailPopExit,
                composableLambdaInstance(1252762513, true, NavHostContent2(transitionScope, sharedScope, 2))
            )
            addRoute(
                navHostType2, UnrecognizedSms::class, detailEnter, detailExit, detailPopEnter, detailPopExit,
                composableLambdaInstance(423113520, true, NavHostContent(transitionScope, 3))
            )
            addRoute(
                navHostType2, ManageAccounts::class, detailEnter, detailExit, detailPopEnter, detailPopExit,
                composableLambdaInstance(-406535473, true, NavHostContent2(transitionScope, sharedScope, 3))
            )
            addRoute(
                navHostType2, AddAccount::class, detailEnter, detailExit, detailPopEnter, detailPopExit,
                composableLambdaInstance(-1236184466, true, NavHostContent(transitionScope, 4))
            )
            addRoute(
                navHostType2, Rules::class, detailEnter, detailExit, detailPopEnter, detailPopExit,
                composableLambdaInstance(-2065833459, true, NavHostContent2(transitionScope, sharedScope, 4))
            )
            addRoute(
                navHostType2, CreateRule::class, detailEnter, detailExit, detailPopEnter, detailPopExit,
                composableLambdaInstance(1399484844, true, NavHostContent(transitionScope, 5))
            )
            // TransactionDetail is the only route given sensitiveDataAction. It shares
            // SharedRouteContent with Transactions, and 0 and 1 separate the two.
            addRoute(
                navHostType2, TransactionDetail::class, overlayEnter, overlayExit, overlayEnter, overlayExit,
                composableLambdaInstance(
                    327076182, true,
                    SharedRouteContent(selectedAccountIds, sensitiveDataAction, transitionScope, sharedScope, 0)
                )
            )
            // Uses a prebuilt content object from NavHostSingletons, so this route captures
            // nothing from the current call.
            addRoute(
                navHostType2, AddTransaction::class, overlayEnter, overlayExit, overlayEnter, overlayExit,
                NavHostSingletons.addTransactionContent
            )
            // AccountDetail passes the SharedTransitionScope first and the controller second.
            // Subscriptions passes the same two values in the reverse order.
            addRoute(
                navHostType2, AccountDetail::class, detailEnter, detailExit, detailPopEnter, detailPopExit,
                composableLambdaInstance(-1332221804, true, DrarinoNavContentLambda(selectedAccountIds, transitionScope))
            )
            addRoute(
                navHostType2, Subscriptions::class, overlayEnter, overlayExit, overlayEnter, overlayExit,
                composableLambdaInstance(2133096499, true, DrarinoNavContentLambda(transitionScope, selectedAccountIds))
            )
            // Transactions is the only route given the TransactionFilterViewModel held in
            // stateFactory.
            addRoute(
                navHostType2, Transactions::class, overlayEnter, overlayExit, overlayEnter, overlayExit,
                composableLambdaInstance(
                    1303447506, true,
                    SharedRouteContent(selectedAccountIds, stateFactory, transitionScope, sharedScope, 1)
                )
            )
            addRoute(
                navHostType2, Budgets::class, detailEnter, detailExit, detailPopEnter, detailPopExit,
                composableLambdaInstance(
                    473798513, true,
                    DrarinoNavBudgetLambda(selectedAccountIds, transitionScope, sharedScope, 0)
                )
            )
            addRoute(
                navHostType2, BudgetDetail::class, detailEnter, detailExit, detailPopEnter, detailPopExit,
                composableLambdaInstance(
                    -355850480, true,
                    DrarinoNavBudgetLambda(selectedAccountIds, transitionScope, sharedScope, 1)
                )
            )
            addRoute(
                navHostType2, BudgetHistory::class, detailEnter, detailExit, detailPopEnter, detailPopExit,
                composableLambdaInstance(-1185499473, true, NavHostContent(transitionScope, 7))
            )
            Unit
        }
        4 -> {
            val hexColor = firstCaptured as MutableState<String>
            val onColorChange = secondCaptured as (Int) -> Unit
            val color = thirdCaptured as MutableIntState
            val hue = fourthCaptured as MutableFloatState
            val saturation = fifthCaptured as MutableFloatState
            val value = sixthCaptured as MutableFloatState
            val raw = p as String

            // Keeps only hex digits after upper-casing, so "#ab-12" becomes "AB12". The result is
            // then cut to six characters, so longer pasted input is truncated rather than
            // rejected.
            val filtered = raw.uppercase().filter { it.isDigit() || it in 'A'..'F' }
            val normalized = filtered.take(6)
            // The text state is updated on every call, even with fewer than six digits, so partial
            // input stays visible.
            hexColor.value = normalized

            // Only a complete six-digit value changes the colour. Shorter input leaves color, the
            // three HSV states and the callback untouched.
            if (normalized.length == 6) {
                try {
                    // A six-digit value after "#" is parsed as RRGGBB with full alpha.
                    val parsed = android.graphics.Color.parseColor("#$normalized")
                    color.intValue = parsed
                    val hsv = FloatArray(3)
                    // colorToHSV fills hue in degrees from 0 to 360 and saturation and value from
                    // 0 to 1. These keep the HSV states consistent with the typed colour.
                    android.graphics.Color.colorToHSV(parsed, hsv)
                    hue.floatValue = hsv[0]
                    saturation.floatValue = hsv[1]
                    value.floatValue = hsv[2]

                    // Called last, after every state holds the new colour. Any exception from
                    // parsing or from the callback is swallowed, and the assignments already made
                    // stay in place.
                    onColorChange(color.intValue)
                } catch (_: Exception) {
                }
            }
            Unit
        }
        5 -> {
            val allTransactionAccountTypes = firstCaptured as MutableState<List<AccountBalanceEntity>>
            val suggestedType = secondCaptured as MutableState<AccountBalanceEntity?>
            val accountType = thirdCaptured as MutableState<BigDecimal?>
            val trackTransactions = fourthCaptured as MutableState<Boolean?>
            val showAmountOnlyDisplayDialog = fifthCaptured as MutableState<Boolean>
            val forceOtherRecognition = sixthCaptured as MutableState<Boolean?>

            // Applies the chosen AutoTrackMode, and every mode sets trackTransactions to false.
            // TRANSACTIONS and DISABLED dereference suggestedType with !!, so it must be non-null
            // for those modes or a NullPointerException is thrown.
            val mode = p as AutoTrackMode
            when (mode) {
                AutoTrackMode.TRANSACTIONS -> {
                    // Folds from zero over every listed balance and then adds the suggested one,
                    // so an empty list yields just the suggested balance. Balances 100 and 50 plus
                    // a suggested 25 give 175.
                    val total = allTransactionAccountTypes.value.fold(BigDecimal.valueOf(0L)) { acc, item ->
                        acc.add(item.balance)
                    }.add(suggestedType.value!!.balance)

                    accountType.value = total
                    trackTransactions.value = false
                    showAmountOnlyDisplayDialog.value = true
                }

                // Touches neither accountType nor the dialog flag; it only raises
                // forceOtherRecognition.
                AutoTrackMode.AMOUNT_ONLY -> {
                    trackTransactions.value = false
                    forceOtherRecognition.value = true
                }

                AutoTrackMode.DISABLED -> {
                    // Uses the suggested balance alone, without the listed entries, and then shows
                    // the same dialog as TRANSACTIONS.
                    accountType.value = suggestedType.value!!.balance
                    trackTransactions.value = false
                    showAmountOnlyDisplayDialog.value = true
                }
            }
            Unit
        }
        6 -> {
            val actionFilterViewModel = secondCaptured as EnumEntries<*>
            val categoryBrowseViewModel = thirdCaptured as AnalyticsViewModel
            val selectedDateFilterType = fourthCaptured as State<*>
            val selectedChartType = fifthCaptured as State<*>
            val useExcludedIds = sixthCaptured as MutableState<Boolean>
            val action = firstCaptured as String

            // Builds the same chip list as kind 1, but framed by a fixed leading item and a fixed
            // trailing item. Items appear in the order they are emitted, and the chips receive the
            // AnalyticsViewModel and variant 1.
            val scope = p as LazyListScope
            scope.item(content = AnalyticsChipSingletons.leadingItem)
            scope.items(
                count = actionFilterViewModel.size,
                key = null,
                contentType = ListItemAccessor(actionFilterViewModel, 17),
                itemContent = composableAs(composableLambdaInstance(
                    802480018, true,
                    LazyChipItemContent(
                        actionFilterViewModel, categoryBrowseViewModel, selectedDateFilterType,
                        selectedChartType, useExcludedIds, action, 1,
                    )
                ))
            )
            scope.item(content = AnalyticsChipSingletons.trailingItem)
            Unit
        }
        7 -> {
            val coroutineScope = firstCaptured as CoroutineScope
            val modalBottomSheetState = secondCaptured as SheetState
            val transitionScope = thirdCaptured as BudgetStore
            val selectedCategory = fourthCaptured as MutableState<String>
            val itemIndex = fifthCaptured as MutableState<Int?>
            val expanded = sixthCaptured as MutableState<Boolean>

            val trackType = p as BudgetTrackType
            // Launched so that invoke returns at once. Inside, hide suspends until the sheet has
            // finished hiding, and only then are the track type updated and the selection reset.
            // If the scope is cancelled during hide, the later steps do not run.
            coroutineScope.launch {
                modalBottomSheetState.hide()
                transitionScope.updateTrackType(trackType)
                // Resets the selection: an empty category, no item index and a collapsed state.
                selectedCategory.value = ""
                itemIndex.value = null
                expanded.value = false
            }
            Unit
        }
        8 -> {
            // Lists budgets keyed by each BudgetWithSpending's budget.id through ArityLambda, so
            // every element must be a BudgetWithSpending. Compose also requires those ids to be
            // unique within the list. Because the items are keyed, their state follows the budget
            // when the list reorders.
            val transactions = firstCaptured as List<*>
            val sharedTransitionScope = secondCaptured as SharedTransitionScope
            val onItemAction = thirdCaptured as Function2<*, *, *>
            val onItemClick = fourthCaptured as Function1<*, *>
            val animatedContentScope = fifthCaptured as AnimatedContentScope
            // A nullable Long that is handed unchanged to every item's content, together with the
            // two animation scopes.
            val transactionTransitionIdPrefix = sixthCaptured as Long?

            (p as LazyListScope).items(
                count = transactions.size,
                key = ArityLambda(11, { budget: Any? -> (budget as BudgetWithSpending).budget.id }, transactions),
                contentType = ListItemAccessor(transactions, 22),
                itemContent = composableAs(composableLambdaInstance(
                    802480018,
                    true,
                    LazyChipItemContent(
                        transactions, sharedTransitionScope, onItemAction,
                        onItemClick, animatedContentScope, transactionTransitionIdPrefix, 2,
                    )
                ))
            )
            Unit
        }
        else -> {
            // Reached for kind 9 from the first constructor and for any other kind the when does
            // not match. Emits the transactions with positional keys using ComposeItemLambda
            // variant 3, then an optional selection-actions row and a footer.
            val transactions = secondCaptured as List<*>
            val selectedTransactionIds = thirdCaptured as Set<*>
            val displayDialog = firstCaptured as String
            val viewModel = fourthCaptured as Function2<*, *, *>
            val onDismissSelectedTransactionsDialog = fifthCaptured as Function1<*, *>
            val state = sixthCaptured as Function1<*, *>

            val scope = p as LazyListScope
            scope.items(
                count = transactions.size,
                key = null,
                contentType = ListItemAccessor(transactions, 29),
                itemContent = composableAs(composableLambdaInstance(
                    802480018,
                    true,
                    ComposeItemLambda(
                        transactions, displayDialog, selectedTransactionIds,
                        viewModel, onDismissSelectedTransactionsDialog, 3,
                    )
                ))
            )
            // Extra row only when several transactions are selected.
            if (selectedTransactionIds.size > 1) {
                // The item lambda captures the current list, selection and state callback, so the
                // actions row uses the values from the moment this list content was built.
                scope.item {
                    SelectionActionsItem(displayDialog, selectedTransactionIds, transactions, state)
                }
            }
            // Emitted unconditionally after the optional row, so the footer is always the last
            // item.
            scope.item(content = NavHostSingletons.footerItem)
            Unit
        }
    }
}
