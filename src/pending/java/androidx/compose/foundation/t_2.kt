/*
 * Draws five unrelated pieces of Compose UI through one Function3 class: a clickable element, a
 * transaction-rule list grouped into sections, a subscription payment bottom-sheet body, an
 * editable transaction header, and a floating bottom navigation toolbar. Each public constructor
 * fixes kind (0 to 4) and packs its arguments into the untyped slots first to sixth in its own
 * order, while flag is stored the same way by all of them. invoke gets a receiver scope or
 * Modifier, the Composer and the changed-flag Int as its three parameters. It casts the slots back
 * to the types its constructor stored and dispatches on kind, and any kind other than 0 to 3 falls
 * through to the toolbar branch. Kinds 1 to 3 may skip their body when the composer allows it, and
 * kinds 1 to 4 wrap their body in trace events while tracing is active.
 */
package androidx.compose.foundation

import app.ui.lambdas.DispatchAction
import android.view.View
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.contextmenu.h_2
import androidx.compose.foundation.contextmenu.l_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.j_2
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.FloatingToolbarDefaults
import androidx.compose.material3.HorizontalFloatingToolbar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import b2.AnimatedScopeHost
import b2.NavigationState
import ui.backhandler.ComposeActionLambda
import com.mirelio.drarino.UiHelpers
import com.mirelio.drarino.data.database.entity.CategoryEntity
import com.mirelio.drarino.data.database.entity.SubcategoryEntity
import com.mirelio.drarino.data.database.entity.SubscriptionEntity
import com.mirelio.drarino.data.database.entity.TransactionEntity
import com.mirelio.drarino.domain.model.rule.TransactionRule
import ui.composables.CreateRuleViewModel
import ui.composables.RulesScreenKt
import ui.composables.ToggleButtonContent
import app.graphics.AccountMenuState
import app.graphics.StateModifiers
import app.client.ModifierConfigLambda
import app.ui.composables.CurrencySelectLambda
import app.ui.composables.StateClickAction
import app.ui.composables.SubscriptionSurfaceContent
import app.transactions.BottomNavToolbarContent
import app.transactions.DateFieldComposable
import app.transactions.TransactionEditAction
import app.transactions.TransactionHeaderSlots
import app.transactions.TransactionViewModel
import java.math.BigDecimal
import java.util.Locale
import app.theme.LayoutSpacing
import app.ui.components.SectionHeader
import m6.CurrencyFormatter
import app.sms2.ArrayUtils
import app.sms2.StringUtils
import addscreen.AmountInputKt

/**
 * Composable content shared by several screens; [kind] selects which content is drawn.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
class t_2 private constructor(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val flag: Boolean,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Kind 4: boxScope goes to first, menuState to second, items to third, navigationState to
     * fourth, view to fifth and host to sixth, and the else branch of invoke casts them back in
     * exactly that order.
     */
    constructor(
        boxScope: BoxScopeInstance,
        flag: Boolean,
        menuState: AccountMenuState,
        items: List<*>,
        navigationState: NavigationState,
        view: View,
        host: AnimatedScopeHost,
    ) : this(4, boxScope, flag, menuState, items, navigationState, view, host)

    /**
     * Kind 1: rules goes to first, viewModel to second, onAction to third, menuState to fourth,
     * firstState to fifth and secondState to sixth. Parameter order and slot order differ, so a
     * change here must be mirrored in the casts of branch 1.
     */
    constructor(
        rules: State<*>,
        viewModel: CreateRuleViewModel,
        onAction: Function1<*, *>,
        flag: Boolean,
        menuState: AccountMenuState,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
    ) : this(1, rules, flag, viewModel, onAction, menuState, firstState, secondState)

    /**
     * Kind 3: transaction goes to first, viewModel to second, menuState to third, onAmountAction
     * to fourth, category to fifth and subcategory to sixth.
     */
    constructor(
        transaction: TransactionEntity,
        onAmountAction: () -> Unit,
        viewModel: TransactionViewModel,
        flag: Boolean,
        menuState: AccountMenuState,
        category: CategoryEntity?,
        subcategory: SubcategoryEntity?,
    ) : this(3, transaction, flag, viewModel, menuState, onAmountAction, category, subcategory)

    /**
     * Kind 2: subscription goes to first, category to second, subcategory to third, onFirstClick
     * to fourth, onSecondClick to fifth and expandedState to sixth.
     */
    constructor(
        flag: Boolean,
        subscription: SubscriptionEntity,
        category: CategoryEntity?,
        subcategory: SubcategoryEntity?,
        onFirstClick: () -> Unit,
        onSecondClick: () -> Unit,
        expandedState: MutableState<Boolean>,
    ) : this(2, subscription, flag, category, subcategory, onFirstClick, onSecondClick, expandedState)

    /**
     * Kind 0: firstLabel goes to first, secondLabel to second, role to third, onClick to fourth,
     * onSecondClick to fifth and onThirdClick to sixth.
     */
    constructor(
        flag: Boolean,
        firstLabel: String?,
        role: Role?,
        onClick: () -> Unit,
        onSecondClick: (() -> Unit)?,
        onThirdClick: (() -> Unit)?,
        secondLabel: String?,
    ) : this(0, firstLabel, flag, secondLabel, role, onClick, onSecondClick, onThirdClick)

    /**
     * The unchecked casts depend on each constructor having stored the matching types. A mismatch
     * between kind and slots is not caught at compile time and shows up as a ClassCastException
     * during composition.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        // Reorders the slots for ClickableKt.d as firstLabel, role, secondLabel and then the three
        // click callbacks. p1 is cast to a Modifier, and this kind does no skip check and emits no
        // trace events.
        0 -> ClickableKt.d(flag, first as String?, third as Role?, second as String?, fourth as () -> Unit, fifth as (() -> Unit)?, sixth as (() -> Unit)?, p1 as Modifier, p2 as Composer, p3 as Int)
        1 -> {
            val modifier = p1 as LazyItemScope
            val composer = p2 as Composer
            val changedFlags = p3 as Int
            // The flags are masked before the comparison: changedFlags 16 gives 16, so the first
            // argument is false and the composer may skip, while 17 gives 17 and the body runs.
            // Bit 0 is passed on separately.
            if (composer.shouldExecute(changedFlags and 0x11 != 16, changedFlags and 1)) {
                if (isTraceInProgress()) {
                    // The start and end trace calls are guarded by the same isTraceInProgress
                    // check, so an event opened here is closed at the end of this branch.
                    traceEventStart(1727083721, changedFlags, -1, "com.mirelio.drarino.presentation.ui.features.settings.rules.RulesScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RulesScreen.kt:219)")
                }
                // The State value is read during composition, so a new rule list makes this lambda
                // recompose.
                val rules = (first as State<*>).value as List<TransactionRule>
                // Rules are shown in sections chosen by keywords in the rule name
                val groupedRules = rules.groupBy { rule ->
                    when {
                        // The checks are tried top to bottom and the first match wins, so a rule
                        // named "Fuel EMI" goes to Daily Expenses and never to Recurring Payments.
                        // A name that matches none of them goes to Other.
                        StringUtils.textMatches(rule.name, "Food", true) || StringUtils.textMatches(rule.name, "Fuel", true) -> "Daily Expenses"
                        StringUtils.textMatches(rule.name, "Salary", true) || StringUtils.textMatches(rule.name, "Cashback", true) -> "Income & Cashback"
                        StringUtils.textMatches(rule.name, "Rent", true) || StringUtils.textMatches(rule.name, "EMI", true) || StringUtils.textMatches(rule.name, "Subscription", true) -> "Recurring Payments"
                        StringUtils.textMatches(rule.name, "Investment", true) || StringUtils.textMatches(rule.name, "Transfer", true) -> "Banking & Investments"
                        StringUtils.textMatches(rule.name, "Healthcare", true) -> "Healthcare"
                        else -> "Other"
                    }
                }
                // groupBy keeps sections in the order their first rule appears in the list, not in
                // the order of the when branches. For example, if the list starts with a "Rent"
                // rule followed by a "Food" rule, Recurring Payments is drawn above Daily
                // Expenses.
                groupedRules.forEach { (category, categoryRules) ->
                    if (categoryRules.isNotEmpty()) {
                        // The filled path and the empty path use distinct replace-group keys, so
                        // the composer's slot table stays aligned when a section changes between
                        // them.
                        composer.startReplaceGroup(-228868949)
                        // The section title is the grouping key string itself.
                        SectionHeader.Content(Modifier.padding(LayoutSpacing.standard), false, category, null, composer, 6, 26)
                        // Each rule caches four callbacks in the composer slots in a fixed order.
                        // rememberedValue reads slots by position, so adding, removing or
                        // reordering one of these blocks shifts every later slot.
                        categoryRules.forEach { rule ->
                            val hasActiveFilter = (composer.changedInstance(second as CreateRuleViewModel) or composer.changedInstance(rule))
                            var accountInfo = composer.rememberedValue()
                            if (hasActiveFilter || accountInfo === Composer.Empty) {
                                accountInfo = ComposeActionLambda(25, second, rule)
                                composer.updateRememberedValue(accountInfo)
                            }
                            val onAccountClick = accountInfo as Function1<*, *>
                            // This uses the same keys as the previous callback but its own slot,
                            // so it is cached and rebuilt independently.
                            val hasActiveFilter_2 = (composer.changedInstance(second as CreateRuleViewModel) or composer.changedInstance(rule))
                            var accountInfo_2 = composer.rememberedValue()
                            if (hasActiveFilter_2 || accountInfo_2 === Composer.Empty) {
                                accountInfo_2 = DispatchAction(18, second, rule)
                                composer.updateRememberedValue(accountInfo_2)
                            }
                            val onToggle = accountInfo_2 as () -> Unit
                            val changed = composer.changedInstance(rule)
                            var accountInfo_3 = composer.rememberedValue()
                            // This one is keyed only on the rule. The two MutableState objects
                            // from fifth and sixth are the ones captured when it was built, and
                            // they stay until the rule instance changes.
                            if (changed || accountInfo_3 === Composer.Empty) {
                                accountInfo_3 = j_2(rule, fifth as MutableState<*>, sixth as MutableState<*>, 9)
                                composer.updateRememberedValue(accountInfo_3)
                            }
                            val onEditClick = accountInfo_3 as () -> Unit
                            // Here the key is the onAction function from third, compared with
                            // changed rather than changedInstance, together with the rule.
                            val hasActiveFilter_3 = (composer.changed(third as Function1<*, *>) or composer.changedInstance(rule))
                            var accountInfo_4 = composer.rememberedValue()
                            if (hasActiveFilter_3 || accountInfo_4 === Composer.Empty) {
                                accountInfo_4 = DispatchAction(19, third, rule)
                                composer.updateRememberedValue(accountInfo_4)
                            }
                            // flag and the menu state from fourth are passed through to every
                            // RuleItem unchanged.
                            RulesScreenKt.RuleItem(rule, onAccountClick, onToggle, onEditClick, accountInfo_4 as () -> Unit, flag, fourth as AccountMenuState, composer, 1572864)
                        }
                        // This closes the group opened for this section before the next section
                        // starts its own.
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-227712866)
                        composer.endReplaceGroup()
                    }
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skipping keeps the output from the previous composition in place.
                composer.skipToGroupEnd()
            }
            // The branch returns Unit because invoke must return Any?.
            Unit
        }
        2 -> {
            // Going by the slot order, showNotesDialog holds the subscription, isPaid the
            // category, and isLoading the subcategory. onNotesDismiss and onSaveNotes are the
            // first and second click callbacks, and tempNotes is the expanded state.
            var showNotesDialog = first as SubscriptionEntity
            val isPaid = second as CategoryEntity?
            val isLoading = third as SubcategoryEntity?
            val onNotesDismiss = fourth as () -> Unit
            val onSaveNotes = fifth as () -> Unit
            val tempNotes = sixth as MutableState<Boolean>
            val modifier = p1 as ColumnScope
            val composer = p2 as Composer
            val changedFlags = p3 as Int
            // This uses the same skip test as branch 1: the body runs unless the masked flags
            // equal 16 and the composer agrees to skip.
            if (composer.shouldExecute(changedFlags and 0x11 != 16, changedFlags and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(903122880, changedFlags, -1, "com.mirelio.drarino.presentation.ui.features.subscriptions.PaymentStatusBottomSheet.<anonymous> (SubscriptionsScreen.kt:649)")
                }
                // The column is padded 24dp on each side and 40dp at the bottom, and its children
                // are centred horizontally.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp)
                        .padding(bottom = 40.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = "Track Payment",
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.headlineSmall
                    )
                    UiHelpers.spacer(16f, Modifier, composer, 6)
                    // When flag is true the card uses errorContainer at full opacity. Otherwise it
                    // uses secondaryContainer, and the 0.7 alpha copy applies only to that else
                    // branch.
                    val cardColor = if (flag) MaterialTheme.colorScheme.errorContainer
                                   else MaterialTheme.colorScheme.secondaryContainer
                                       .copy(alpha = 0.7f)
                    // The card body is built from the subscription, category, subcategory and
                    // flag. rememberComposableLambda with a fixed key keeps one lambda instance
                    // across recompositions.
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        shape = MaterialTheme.shapes.large,
                        colors = CardDefaults.cardColors(
                            containerColor = cardColor
                        ),
                        content = rememberComposableLambda(-1634620200, true, u(showNotesDialog, isPaid, isLoading, flag, 5)) as (@Composable ColumnScope.() -> Unit)
                    )
                    // Together with the 16 and 24 spacers around it, this sets the fixed vertical
                    // rhythm between the title, card, question and buttons.
                    UiHelpers.spacer(24f, Modifier, composer, 6)
                    Text(
                        text = "Is this subscription paid?",
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyLarge
                    )
                    UiHelpers.spacer(24f, Modifier, composer, 6)
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        // The outlined button runs the first click callback and the filled button
                        // the second. Both have weight 1f, so they split the row width equally
                        // after the 16dp gap.
                        OutlinedButton(
                            onClick = onNotesDismiss,
                            modifier = Modifier.weight(1f).height(56.dp),
                            content = CurrencySelectLambda.outlinedButtonContent
                        )
                        Button(
                            onClick = onSaveNotes,
                            modifier = Modifier.weight(1f).height(56.dp),
                            content = CurrencySelectLambda.buttonContent
                        )
                    }
                    // The message toggle only concerns the subscription's smsBody.
                    val notes = showNotesDialog.smsBody
                    // A null or blank smsBody drops the spacer, the toggle button and the message
                    // surface entirely.
                    if (notes != null && !StringUtils.isBlank(notes)) {
                        Spacer(Modifier.height(24.dp))
                        // remember without keys keeps the action built on first composition, which
                        // is bound to the tempNotes instance seen at that time.
                        val onToggleMessage = remember { StateClickAction(0, tempNotes) }
                        TextButton(
                            onClick = onToggleMessage,
                            content = rememberComposableLambda(-1415062350, true, ToggleButtonContent(2, tempNotes)) as (@Composable RowScope.() -> Unit)
                        )
                        // Reading tempNotes.value here subscribes this scope to it, so each toggle
                        // recomposes and shows or hides the Surface.
                        if (tempNotes.value) {
                            UiHelpers.spacer(8f, Modifier, composer, 6)
                            Surface(
                                modifier = Modifier.fillMaxWidth(),
                                shape = RoundedCornerShape(12.dp),
                                color = MaterialTheme.colorScheme.surfaceVariant,
                                content = rememberComposableLambda(633178905, true, SubscriptionSurfaceContent(showNotesDialog, 0)) as (@Composable () -> Unit)
                            )
                        }
                    }
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        3 -> {
            // Going by the slot order, isExpanded holds the view model, isLoading the menu state,
            // and onEditClick the amount callback. categories and linkedSubscription hold the
            // category and subcategory.
            var transaction = first as TransactionEntity
            val isExpanded = second as TransactionViewModel
            val isLoading = third as AccountMenuState
            val onEditClick = fourth as () -> Unit
            val categories = fifth as CategoryEntity?
            val linkedSubscription = sixth as SubcategoryEntity?
            val p1 = p1 as ColumnScope
            val composer = p2 as Composer
            val changedFlags = p3 as Int
            // This uses the same skip test as the other branches that receive changed flags.
            if (composer.shouldExecute(changedFlags and 0x11 != 16, changedFlags and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-1490714135, changedFlags, -1, "com.mirelio.drarino.presentation.ui.features.transactions.EditableTransactionHeader.<anonymous> (TransactionDetailScreen.kt:814)")
                }
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(LayoutSpacing.standard),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // stripTrailingZeros turns 12.500 into 12.5. It turns 1000.00 into 1E+3, which
                    // toPlainString prints as "1000". Any zero amount is replaced by
                    // BigDecimal.ZERO, so it prints as "0".
                    val formatted = transaction.amount.stripTrailingZeros().let {
                        if (it.signum() == 0) BigDecimal.ZERO else it
                    }.toPlainString()
                    val locale: Locale = CurrencyFormatter.defaultLocale
                    // The amount callback from fourth is handed to AmountInput, and the symbol
                    // shown is derived from the transaction's currency.
                    AmountInputKt.AmountInput(formatted, CurrencyFormatter.currencySymbol(transaction.currency), onEditClick, Modifier.fillMaxWidth(), 0f, null, composer, 3072)

                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        @OptIn(ExperimentalLayoutApi::class)
                        FlowRow(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            content = rememberComposableLambda(-2038824904, true, h_2(6, transaction, isExpanded)) as (@Composable FlowRowScope.() -> Unit)
                        )
                    }
                    // The handler is keyed on the view model, so a new view model instance
                    // rebuilds it. The same constructor is used with 3, 4 and 5 for the date,
                    // merchant and description handlers.
                    val onDateChanged = remember(isExpanded) { TransactionEditAction(isExpanded, 3) }
                    // The flag and the menu state from third are passed to DateField alongside the
                    // transaction's dateTime.
                    DateFieldComposable.DateField(transaction.dateTime, onDateChanged, flag, isLoading, composer, 0)
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(1.5.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        val mName = transaction.merchantName
                        // The merchant field is rounded at the top and nearly square at the
                        // bottom, and the description field is the reverse. With the 1.5dp gap the
                        // two read as one stacked block.
                        val merchantShape = RoundedCornerShape(
                            topStart = 16.dp,
                            topEnd = 16.dp,
                            bottomEnd = 4.dp,
                            bottomStart = 4.dp
                        )
                        // A blank merchant name puts the merchant field into its error style.
                        val isNameBlank = StringUtils.isBlank(transaction.merchantName)
                        // The disabled colours reuse the normal text, container and icon colours,
                        // so a disabled merchant field keeps the same look apart from its
                        // primary-coloured label.
                        val merchantColors = TextFieldDefaults.colors(
                            disabledTextColor = MaterialTheme.colorScheme.onSurface,
                            focusedContainerColor = MaterialTheme.colorScheme.surfaceContainerLow,
                            unfocusedContainerColor = MaterialTheme.colorScheme.surfaceContainerLow,
                            disabledContainerColor = MaterialTheme.colorScheme.surfaceContainerLow,
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent,
                            disabledIndicatorColor = Color.Transparent,
                            disabledLeadingIconColor = MaterialTheme.colorScheme.onSurfaceVariant,
                            disabledTrailingIconColor = MaterialTheme.colorScheme.onSurfaceVariant,
                            focusedLabelColor = MaterialTheme.colorScheme.primary,
                            unfocusedLabelColor = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
                            disabledLabelColor = MaterialTheme.colorScheme.primary
                        )
                        // This handler has its own remember slot keyed on the view model, like the
                        // date handler above.
                        val onMerchantChange = remember(isExpanded) { TransactionEditAction(isExpanded, 4) }
                        TextField(
                            value = mName,
                            onValueChange = onMerchantChange,
                            modifier = Modifier.fillMaxWidth(),
                            label = TransactionHeaderSlots.merchantLabel,
                            leadingIcon = rememberComposableLambda(1737099084, true, l_2(transaction, categories, linkedSubscription, 9)) as (@Composable () -> Unit),
                            isError = isNameBlank,
                            singleLine = true,
                            shape = merchantShape,
                            colors = merchantColors
                        )
                        // A null description is shown as an empty field.
                        val descText = transaction.description ?: ""
                        val descriptionShape = RoundedCornerShape(
                            topStart = 4.dp,
                            topEnd = 4.dp,
                            bottomEnd = 16.dp,
                            bottomStart = 16.dp
                        )
                        val descriptionColors = TextFieldDefaults.colors(
                            focusedContainerColor = MaterialTheme.colorScheme.surfaceContainerLow,
                            unfocusedContainerColor = MaterialTheme.colorScheme.surfaceContainerLow,
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent,
                            focusedLabelColor = MaterialTheme.colorScheme.primary,
                            unfocusedLabelColor = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f)
                        )
                        val onDescriptionChange = remember(isExpanded) { TransactionEditAction(isExpanded, 5) }
                        TextField(
                            value = descText,
                            onValueChange = onDescriptionChange,
                            modifier = Modifier.fillMaxWidth(),
                            label = TransactionHeaderSlots.descriptionLabel,
                            leadingIcon = TransactionHeaderSlots.descriptionIcon,
                            shape = descriptionShape,
                            colors = descriptionColors
                        )
                    }
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            val scope = first as BoxScope
            val constant = second as AccountMenuState
            val existingTransaction = third as List<*>
            val transaction = fourth as NavigationState
            val state = fifth as View
            val animatedScopeHost = sixth as AnimatedScopeHost
            val modifier = p1 as AnimatedVisibilityScope
            val composer = p2 as Composer
            val hasActiveFilter = p3 as Int
            // This branch has no shouldExecute check, so its body runs on every invocation.
            if (isTraceInProgress()) {
                traceEventStart(-1376199707, hasActiveFilter, -1, "com.mirelio.drarino.presentation.navigation.DrarinoBottomNavigation.<anonymous>.<anonymous> (DrarinoBottomNavigation.kt:172)")
            }
            // The gradient runs from transparent at the top to gradientEndColor at the bottom
            // behind the toolbar, so content scrolling underneath fades out.
            val gradientColors = arrayOf(
                Color.Transparent,
                UiHelpers.gradientEndColor(MaterialTheme, composer, MaterialTheme.`$stable`)
            )
            // align needs the BoxScope receiver, which is why the outer scope from first is
            // entered with with(scope).
            Box(
                modifier = with(scope) { Modifier.fillMaxWidth().align(Alignment.BottomCenter) }
                    .background(brush = Brush.verticalGradient(ArrayUtils.asList(gradientColors))),
                contentAlignment = Alignment.BottomCenter,
            ) {
                // The shadow is applied before the clip so it is drawn outside the clipped shape.
                // The shadow is 0dp when flag is true and 16dp otherwise, and
                // navigationBarsPadding keeps the toolbar above the system navigation bar.
                val toolbarModifier = Modifier
                    .align(Alignment.BottomCenter)
                    .animateContentSize(MaterialTheme.motionScheme.fastSpatialSpec())
                    .navigationBarsPadding()
                    .shadow(elevation = (if (flag) 0 else 16).dp, shape = MaterialTheme.shapes.extraLarge)
                    .clip(FloatingToolbarDefaults.ContainerShape)
                // This starts as an empty Modifier, so then() adds nothing when flag is false.
                var stateModifier: Modifier = Modifier
                if (flag) {
                    // Because remember sits inside the if, its slot exists only while flag is
                    // true. Turning flag off and on again builds a new config.
                    val config = remember { ModifierConfigLambda(28) }
                    stateModifier = StateModifiers.withState(stateModifier, constant, config)
                }
                // The toolbar is always expanded, and zIndex 1000 draws it above its siblings. Its
                // container is drawn at 0.7 alpha when flag is true and fully opaque otherwise.
                HorizontalFloatingToolbar(
                    expanded = true,
                    modifier = toolbarModifier.then(stateModifier).zIndex(1000f),
                    colors = FloatingToolbarDefaults.standardFloatingToolbarColors(
                        MaterialTheme.colorScheme.surfaceContainerLow.copy(alpha = if (flag) 0.7f else 1.0f)
                    ),
                    content = rememberComposableLambda(224757250, true, BottomNavToolbarContent(existingTransaction, transaction, flag, state, animatedScopeHost)) as (@Composable RowScope.() -> Unit)
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            Unit
        }
    }
}
