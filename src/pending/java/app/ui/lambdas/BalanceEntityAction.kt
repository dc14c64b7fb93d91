/*
 * Renders one of nineteen composable bodies from a single `Function3` object, chosen by the
 * integer `kind` and fed by five untyped slots. Each constructor fills the slots in its own order,
 * and each body casts the slots back to the types it expects, so the slot a constructor writes
 * must match the cast in the body for that kind. Compose calls `invoke` with a layout scope, the
 * composer and change flags, and `invoke` forwards them to `content`, which switches on `kind`.
 * Kinds 0 to 17 have their own bodies, and any other value falls through to the licenses list,
 * which takes `PaddingValues` instead of a scope. Most bodies share state through
 * `State`/`MutableState` objects handed in by the caller, and they write back to those objects to
 * close sheets, menus or pickers.
 */
package app.ui.lambdas

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.rounded.SwapVert
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialShapes
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.toShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import com.mirelio.drarino.data.database.entity.BudgetEntity
import com.mirelio.drarino.data.database.entity.CardEntity
import com.mirelio.drarino.data.database.entity.CardType
import com.mirelio.drarino.data.database.entity.CategoryEntity
import com.mirelio.drarino.data.database.entity.SubcategoryEntity
import com.mirelio.drarino.data.database.entity.SubscriptionEntity
import com.mirelio.drarino.data.database.entity.TransactionEntity
import com.mirelio.drarino.data.model.Currency
import com.mirelio.drarino.domain.model.rule.ActionType
import com.mirelio.drarino.domain.model.rule.RuleCondition
import com.mirelio.drarino.domain.model.rule.TransactionRule

import java.math.BigDecimal
import java.time.format.DateTimeFormatter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import app.accounts.NumberPad
import app.accounts.OrphanedCardMenuItems
import app.repository.BudgetWithSpending
import app.ui.add.AddTransactionViewModel
import app.ui.add.CategoryMenuItems
import app.ui.add.SelectedAccountContent
import app.ui.add.SubscriptionFormState
import addscreen.TransactionFormState
import app.ui.add.TransferFromAccountContent
import app.ui.add.TransferToAccountContent
import app.ui.backdrop.BackdropState
import app.ui.backdrop.backdropSource
import app.ui.budgets.BudgetsViewModel
import app.ui.budgets.CreateBudgetContent
import app.ui.components.BudgetCard
import app.ui.components.CategoryItem
import app.ui.components.CategoryPickerSheetContent
import app.ui.components.DashedLine
import app.ui.components.RecentTransactionsList
import app.ui.components.SubscriptionIconsStack
import app.ui.currency.CurrencyChip
import app.ui.home.HomeUiState
import app.ui.licenses.LicensesViewModel
import app.ui.licenses.licenseItems
import app.ui.modifiers.rememberScrollFlingBehavior
import app.ui.modifiers.stretchOverscroll
import app.ui.rules.RulePreviewContent
import app.ui.subscriptions.SubscriptionItemContent
import app.ui.subscriptions.SubscriptionSmsContent
import app.ui.theme.CornerRadius
import app.ui.theme.Dimensions
import app.ui.theme.Spacing
import app.ui.transactions.CategoryLeadingIcon
import app.ui.transactions.CategorySelectorRow
import app.ui.transactions.ExtractedInfoContent
import app.ui.transactions.SubcategoryLeadingIcon
import app.ui.transactions.TransactionEditState
import app.util.formatCurrency

/**
 * Composable content lambdas used by several screens; [kind] selects which one runs.
 */
@OptIn(
    ExperimentalLayoutApi::class,
    ExperimentalMaterial3Api::class,
    ExperimentalMaterial3ExpressiveApi::class,
    ExperimentalSharedTransitionApi::class,
)
/**
 * The suppression covers the casts from the `Any?` slots to generic types such as
 * `State<List<CategoryEntity>>`. Type arguments are erased at runtime, so such a cast only checks
 * the outer class. A slot whose element type is wrong therefore fails later, when an element is
 * read, not at the cast itself.
 */
@Suppress("UNCHECKED_CAST")
class BalanceEntityAction : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Chooses the body in `content`. Each constructor sets it once and nothing reassigns it.
     * Values 0 to 17 select named bodies, and every other value, negatives included, selects
     * `licensesContent`.
     */
    @JvmField val kind: Int
    /**
     * The first of five untyped slots, none of which has a fixed meaning: what each holds depends
     * on `kind`. For kind 17 this one is the `SharedTransitionScope`, and for kind 0 it is the
     * `PdfImportPreview`. A slot that is not null for one kind may be read as a callback, a state
     * holder or a plain value by another.
     */
    @JvmField val primary: Any?
    @JvmField val secondary: Any?
    @JvmField val tertiary: Any?
    @JvmField val quaternary: Any?
    @JvmField val quinary: Any?

    constructor(
        sharedTransitionScope: SharedTransitionScope,
        onTransactionClick: (Long) -> Unit,
        onTransactionSwipe: (Long) -> Unit,
        animatedContentScope: AnimatedContentScope,
        uiState: State<HomeUiState>,
    ) {
        // The click handler goes to `quinary` and the swipe handler to `secondary`, which is
        // exactly where `homeListContent` reads them back. Reordering these assignments would hand
        // the swipe action to taps.
        kind = 17
        primary = sharedTransitionScope
        quinary = onTransactionClick
        secondary = onTransactionSwipe
        quaternary = animatedContentScope
        tertiary = uiState
    }

    /**
     * This typed constructor serves the rule category picker (kind 2). The category list is stored
     * in `tertiary` and the subcategory map in `primary`, mirroring the casts in
     * `ruleCategoryPickerContent`.
     */
    constructor(
        categories: State<List<CategoryEntity>>,
        subcategoriesByCategory: State<Map<Long, List<SubcategoryEntity>>>,
        selectedCategory: MutableState<CategoryEntity?>,
        selectedSubcategory: MutableState<SubcategoryEntity?>,
        showCategorySheet: MutableState<Boolean>,
    ) {
        // Always kind 2, whatever the arguments, so this overload can only produce the rule
        // category picker.
        kind = 2
        tertiary = categories
        primary = subcategoriesByCategory
        secondary = selectedCategory
        quaternary = selectedSubcategory
        quinary = showCategorySheet
    }

    /**
     * Serves the swipeable category row (kind 15). `onEdit` lands in `quaternary` and `onDelete`
     * in `tertiary`. `swipeableCategoryContent` reads `quaternary` before `tertiary`, so
     * `CategoryItem` still gets edit first and delete second.
     */
    constructor(
        category: CategoryEntity,
        subcategories: List<SubcategoryEntity>,
        onEdit: () -> Unit,
        onDelete: () -> Unit,
        onSubcategoryClick: (SubcategoryEntity) -> Unit,
    ) {
        kind = 15
        primary = category
        secondary = subcategories
        quaternary = onEdit
        tertiary = onDelete
        quinary = onSubcategoryClick
    }

    /**
     * Serves the extracted-info card (kind 6). The card tap goes to `quaternary`, the category tap
     * to `secondary`, the edit state to `quinary` and the extracted info to `tertiary`.
     */
    constructor(
        onCardClick: () -> Unit,
        transaction: TransactionEntity,
        onCategoryClick: () -> Unit,
        editState: TransactionEditState,
        extractedInfo: State<*>,
    ) {
        kind = 6
        quaternary = onCardClick
        primary = transaction
        secondary = onCategoryClick
        quinary = editState
        tertiary = extractedInfo
    }

    /**
     * A caller-chosen kind with a no-argument callback in `quaternary` and a state holder in
     * `quinary`. That layout matches bodies such as the rule card menu (kind 3) and the swipeable
     * subscription (kind 5). Because four constructors take six arguments, overload resolution
     * picks the most specific match for the static argument types. A `() -> Unit` passed first
     * therefore lands in `quaternary`, not in `primary`.
     */
    constructor(
        onAction: () -> Unit,
        primary: Any?,
        secondary: Any?,
        tertiary: Any?,
        state: MutableState<*>,
        kind: Int,
    ) {
        // The kind comes last in the argument list, but it is stored first, before any slot.
        this.kind = kind
        quaternary = onAction
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        quinary = state
    }

    /**
     * A caller-chosen kind with a `State` in `tertiary` and a `MutableState` in `secondary`. That
     * shape fits the subscription category field (kind 9) and the transfer and subcategory cards
     * (kinds 10 and 11). A `MutableState` is also a `State`, so an argument list that fits both
     * this overload and the previous one is resolved by Kotlin's most-specific rule.
     */
    constructor(
        primary: Any?,
        state: State<*>,
        mutableState: MutableState<*>,
        quaternary: Any?,
        quinary: Any?,
        kind: Int,
    ) {
        this.kind = kind
        this.primary = primary
        tertiary = state
        secondary = mutableState
        this.quaternary = quaternary
        this.quinary = quinary
    }

    /**
     * A caller-chosen kind whose one-argument callback is stored in `quinary`. That fits bodies
     * that read a `Function1` from `quinary`, such as kind 0 (confirm with the selection map),
     * kind 4 (currency chosen), kind 8 (link account) and kind 12 (budget click).
     */
    constructor(
        primary: Any?,
        secondary: Any?,
        callback: Function1<*, *>,
        tertiary: Any?,
        quaternary: Any?,
        kind: Int,
    ) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        quinary = callback
        this.tertiary = tertiary
        this.quaternary = quaternary
    }

    /**
     * The fallback overload stores each argument in the slot of the same name. It is only picked
     * when no more specific six-argument overload applies, so the order of arguments at a call
     * site decides which slot layout results.
     */
    constructor(
        primary: Any?,
        secondary: Any?,
        tertiary: Any?,
        quaternary: Any?,
        quinary: Any?,
        kind: Int,
    ) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
        this.quinary = quinary
    }

    /**
     * Dispatches on `kind` each time it runs. The argument is the receiver scope that the caller's
     * layout supplies. It must be the scope type listed for that kind, or the cast throws
     * `ClassCastException`: for example, kind 4 needs a `FlowRowScope` and kind 17 a
     * `LazyItemScope`.
     */
    private val content: @Composable (Any?) -> Unit = { scope ->
        when (kind) {
            // Sheet-style bodies cast to `ColumnScope`, list items to `LazyItemScope`, animated
            // sections to `AnimatedVisibilityScope`, swipe rows to `RowScope` and the chip row to
            // `FlowRowScope`.
            0 -> (scope as ColumnScope).pdfImportConfirmationContent()
            1 -> (scope as LazyItemScope).rulePreviewItem()
            2 -> (scope as ColumnScope).ruleCategoryPickerContent()
            3 -> (scope as ColumnScope).ruleCardMenuContent()
            4 -> (scope as FlowRowScope).currencyChips()
            5 -> (scope as RowScope).swipeableSubscriptionContent()
            6 -> (scope as AnimatedVisibilityScope).extractedInfoCardContent()
            7 -> (scope as ColumnScope).editAccountSheetContent()
            8 -> (scope as ColumnScope).orphanedCardContent()
            9 -> (scope as ExposedDropdownMenuBoxScope).subscriptionTabField()
            10 -> (scope as AnimatedVisibilityScope).transferCardContent()
            11 -> (scope as AnimatedVisibilityScope).subcategoryCardContent()
            12 -> (scope as LazyItemScope).budgetItemContent()
            13 -> (scope as ColumnScope).createBudgetSheetContent()
            14 -> (scope as ColumnScope).budgetCategoryPickerContent()
            15 -> (scope as RowScope).swipeableCategoryContent()
            16 -> (scope as ColumnScope).upcomingSubscriptionsContent()
            17 -> (scope as LazyItemScope).homeListContent()
            else -> licensesContent(scope as PaddingValues)
        }
    }

    /**
     * Shows the confirmation sheet for a PDF import. `primary` is the preview, `secondary` a
     * per-row selection map keyed by `Int`, `tertiary` a rotation angle in degrees, `quaternary`
     * the cancel action and `quinary` the confirm action. The content scrolls in a column, and a
     * gradient-backed button row is stacked on top of it at the bottom of the same `Box`.
     */
    @Composable
    private fun ColumnScope.pdfImportConfirmationContent() {
        val preview = primary as PdfImportPreview
        val selection = secondary as SnapshotStateMap<Int, Boolean>
        val rotation = tertiary as State<Float>
        val onCancel = quaternary as () -> Unit
        val onConfirm = quinary as (Map<Int, Boolean>) -> Unit
        Box(modifier = Modifier.fillMaxWidth()) {
            Column(
                modifier = Modifier.fillMaxWidth().stretchOverscroll().padding(Spacing.large),
                verticalArrangement = Arrangement.spacedBy(Spacing.large),
            ) {
                // The badge is rotated by `rotation.value` degrees and filled with the nine-sided
                // cookie shape, so a changing angle makes the outline visibly spin.
                Box(
                    modifier = Modifier
                        .size(42.dp)
                        .rotate(rotation.value)
                        .background(MaterialTheme.colorScheme.primary, MaterialShapes.Cookie9Sided.toShape())
                        .align(Alignment.CenterHorizontally),
                    contentAlignment = Alignment.Center,
                ) {
                    // The icon turns by the negative of the badge's angle, so the two cancel out.
                    // At 30 degrees the badge turns +30 and the check turns −30, so the check
                    // stays level while the shape behind it spins.
                    Icon(
                        imageVector = Icons.Default.Check,
                        contentDescription = null,
                        modifier = Modifier.rotate(-rotation.value).size(24.dp),
                        tint = MaterialTheme.colorScheme.onPrimary,
                    )
                }
                Text(
                    text = "PDF Analysis",
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium,
                )
                // The summary is always shown. The transaction list is only added when the preview
                // has transactions, so an empty preview shows just the badge, title, summary and
                // spacer.
                PdfImportSummary(preview)
                if (preview.transactions.isNotEmpty()) {
                    LazyColumn(
                        modifier = Modifier.fillMaxWidth().clip(MaterialTheme.shapes.large),
                        verticalArrangement = Arrangement.spacedBy(Spacing.medium),
                    ) {
                        // The rows are bound to the same `selection` map that the Import button
                        // later passes on, so toggles made in the list are what the confirm
                        // callback receives.
                        pdfTransactionItems(preview, selection)
                    }
                }
                // The 28 dp gap at the end of the column keeps the last content from sitting fully
                // under the button row, which overlays the bottom of the same `Box`.
                Spacer(modifier = Modifier.height(28.dp))
            }
            // Declared after the column, so it draws on top. The gradient runs from transparent
            // into `surfaceContainerLow` twice, which fades the scrolling content out behind the
            // buttons.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                Color.Transparent,
                                MaterialTheme.colorScheme.surfaceContainerLow,
                                MaterialTheme.colorScheme.surfaceContainerLow,
                            )
                        )
                    ),
                contentAlignment = Alignment.BottomCenter,
            ) {
                Row(
                    modifier = Modifier
                        .padding(horizontal = Spacing.large, vertical = Spacing.medium)
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter),
                    horizontalArrangement = Arrangement.spacedBy(Spacing.small),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Both buttons have weight 1, so they split the row's width evenly. The corner
                    // radii run top-start, top-end, bottom-end, bottom-start: this button is
                    // rounded on its outer left edge and tight on the inner edge, and Import
                    // mirrors it.
                    Button(
                        onClick = onCancel,
                        modifier = Modifier.weight(1f),
                        shape = RoundedCornerShape(24.dp, 6.dp, 6.dp, 24.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = MaterialTheme.colorScheme.surface,
                            contentColor = MaterialTheme.colorScheme.onSurface,
                        ),
                    ) {
                        Text("Cancel")
                    }
                    // Passes the `SnapshotStateMap` object itself as a `Map<Int, Boolean>`. The
                    // receiver gets the same map the rows edit, not a snapshot of it.
                    Button(
                        onClick = { onConfirm(selection) },
                        modifier = Modifier.weight(1f),
                        shape = RoundedCornerShape(6.dp, 24.dp, 24.dp, 6.dp),
                    ) {
                        Text("Import")
                    }
                }
            }
        }
    }

    /**
     * Shows a rule preview card only once the rule is complete enough. `primary` holds the
     * conditions, `secondary` the name, `tertiary` the action type, `quaternary` the action value
     * and `quinary` the preview state.
     */
    @Composable
    private fun LazyItemScope.rulePreviewItem() {
        val conditions = primary as MutableState<List<RuleCondition>>
        val ruleName = secondary as State<String>
        val actionType = tertiary as State<ActionType>
        val actionValue = quaternary as MutableState<String>
        val previewState = quinary as MutableState<*>
        // `all` returns true on an empty list, so a rule with no conditions counts as having every
        // condition filled.
        val allConditionsFilled = conditions.value.all { it.value.isNotBlank() }
        // The preview appears only when the name is not blank, every condition value is not blank,
        // and the action is `BLOCK` or has a non-blank value. For example, `BLOCK` with an empty
        // value renders the card, while any other action with an empty value renders nothing at
        // all.
        if (ruleName.value.isNotBlank() && allConditionsFilled &&
            (actionType.value == ActionType.BLOCK || actionValue.value.isNotBlank())
        ) {
            Card(
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.secondaryContainer),
            ) {
                // The conditions, preview state and action value are passed as state holders, not
                // unwrapped values, so `RulePreviewContent` reads them itself.
                RulePreviewContent(conditions, previewState, actionValue)
            }
        }
    }

    /**
     * Feeds the picker the current values of the category list and subcategory map. Choosing an
     * entry writes both selections and then closes the sheet.
     */
    @Composable
    private fun ColumnScope.ruleCategoryPickerContent() {
        val categories = tertiary as State<List<CategoryEntity>>
        val subcategoriesByCategory = primary as State<Map<Long, List<SubcategoryEntity>>>
        val selectedCategory = secondary as MutableState<CategoryEntity?>
        val selectedSubcategory = quaternary as MutableState<SubcategoryEntity?>
        val showCategorySheet = quinary as MutableState<Boolean>
        CategoryPickerSheetContent(
            categories.value,
            subcategoriesByCategory.value,
            { category: CategoryEntity, subcategory: SubcategoryEntity? ->
                selectedCategory.value = category
                // The subcategory parameter is nullable. Picking a bare category therefore clears
                // any earlier subcategory instead of keeping it.
                selectedSubcategory.value = subcategory
                // The sheet closes only after both selections are written. The second lambda below
                // is the dismiss path: it closes the sheet and leaves the selections untouched.
                showCategorySheet.value = false
            },
            { showCategorySheet.value = false },
        )
    }

    /**
     * Builds the items of a rule's overflow menu. Each item first sets `menuExpanded` to false and
     * then acts, so the menu is already closing when the action runs.
     */
    @Composable
    private fun ColumnScope.ruleCardMenuContent() {
        val onEdit = quaternary as () -> Unit
        val onDuplicate = primary as () -> Unit
        val rule = secondary as TransactionRule
        val menuExpanded = tertiary as MutableState<Boolean>
        val showDeleteDialog = quinary as MutableState<Boolean>
        DropdownMenuItem(
            text = { Text("Edit") },
            onClick = {
                menuExpanded.value = false
                onEdit()
            },
            leadingIcon = { Icon(Icons.Default.Edit, contentDescription = null) },
        )
        // Each divider uses the surface colour at 1.5 dp, so the items look like separate blocks,
        // not ruled lines.
        HorizontalDivider(thickness = 1.5.dp, color = MaterialTheme.colorScheme.surface)
        DropdownMenuItem(
            text = { Text("Duplicate") },
            onClick = {
                menuExpanded.value = false
                onDuplicate()
            },
            leadingIcon = { Icon(Icons.Default.Add, contentDescription = null) },
        )
        // Delete is offered only for rules that are not system templates. Even then, it only
        // raises `showDeleteDialog` and performs no deletion here.
        if (!rule.isSystemTemplate) {
            // The divider sits inside the branch, so a system template's menu ends at Duplicate
            // with no trailing divider.
            HorizontalDivider(thickness = 1.5.dp, color = MaterialTheme.colorScheme.surface)
            val colors = MenuDefaults.itemColors(
                textColor = MaterialTheme.colorScheme.error,
                leadingIconColor = MaterialTheme.colorScheme.error,
            )
            DropdownMenuItem(
                text = { Text("Delete") },
                onClick = {
                    menuExpanded.value = false
                    showDeleteDialog.value = true
                },
                leadingIcon = { Icon(Icons.Default.Delete, contentDescription = null) },
                colors = colors,
            )
        }
    }

    /**
     * Emits one chip per currency, in list order, into the surrounding flow row. A chip is marked
     * selected when its code equals `selectedCode` by exact, case-sensitive string comparison.
     */
    @Composable
    private fun FlowRowScope.currencyChips() {
        val currencies = primary as List<Currency>
        val selectedCode = secondary as String
        val coroutineScope = tertiary as CoroutineScope
        val sheetState = quaternary as SheetState
        val onCurrencySelected = quinary as (Currency) -> Unit
        for (currency in currencies) {
            CurrencyChip(
                currency,
                currency.code == selectedCode,
                {
                    // The sheet is hidden first, and `invokeOnCompletion` runs the selection once
                    // that job ends. This also happens when the hide is cancelled, so a pick made
                    // during an interrupted animation is still delivered.
                    coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                        onCurrencySelected(currency)
                    }
                },
            )
        }
    }

    /**
     * Shows a tappable subscription card and, below it, an optional card with the stored SMS text.
     * `quaternary` is the tap action and `quinary` the flag that reveals the SMS text.
     */
    @Composable
    private fun RowScope.swipeableSubscriptionContent() {
        val onClick = quaternary as () -> Unit
        val subscription = primary as SubscriptionEntity
        val category = secondary as CategoryEntity?
        val subcategory = tertiary as SubcategoryEntity?
        val showSms = quinary as State<Boolean>
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Spacing.medium),
        ) {
            Card(
                modifier = Modifier.fillMaxWidth().clickable { onClick() },
                shape = MaterialTheme.shapes.extraLarge,
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceContainerLow),
                border = BorderStroke(1.dp, MaterialTheme.colorScheme.surfaceContainerLow),
            ) {
                SubscriptionItemContent(subscription, category, subcategory)
            }
            // Copied into a local so the null check and the later use refer to the same single
            // read of the property.
            val smsBody = subscription.smsBody
            // The SMS card needs the toggle on, a non-null body and at least one non-whitespace
            // character. A body of only spaces is hidden even when the toggle is on.
            if (showSms.value && smsBody != null && smsBody.isNotBlank()) {
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
                ) {
                    SubscriptionSmsContent(subscription)
                }
            }
        }
    }

    /**
     * Stacks the extracted-info card over the category selector with a 1.5 dp gap. The card's top
     * corners are 16 dp and its bottom corners 4 dp, so it meets the row below as one block.
     */
    @Composable
    private fun AnimatedVisibilityScope.extractedInfoCardContent() {
        val onCardClick = quaternary as () -> Unit
        val transaction = primary as TransactionEntity
        val onCategoryClick = secondary as () -> Unit
        val editState = quinary as TransactionEditState
        val extractedInfo = tertiary as State<*>
        // The fast spatial spec from the theme's motion scheme animates height changes, for
        // example when `ExtractedInfoContent` grows after new data arrives in `extractedInfo`.
        Column(
            modifier = Modifier
                .animateContentSize(MaterialTheme.motionScheme.fastSpatialSpec())
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(1.5.dp),
        ) {
            Card(
                onClick = onCardClick,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp, 16.dp, 4.dp, 4.dp),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceContainerLow),
                border = BorderStroke(0.dp, Color.Transparent),
            ) {
                ExtractedInfoContent(extractedInfo)
            }
            CategorySelectorRow(
                category = transaction.category,
                subcategory = transaction.subcategory,
                onClick = onCategoryClick,
                editState = editState,
            )
        }
    }

    /**
     * One number pad edits either the credit limit or the balance, depending on `isCreditCard`.
     * `primary` is the account being edited, or null when a new one is being created.
     */
    @Composable
    private fun ColumnScope.editAccountSheetContent() {
        val account = primary as AccountBalanceEntity?
        val isCreditCard = secondary as MutableState<Boolean>
        val creditLimit = tertiary as MutableState<BigDecimal>
        val balance = quaternary as MutableState<BigDecimal>
        val showAmountPad = quinary as MutableState<Boolean>
        // The starting text is `BigDecimal.toString()` of whichever value is active, so a balance
        // of 1500.00 starts as "1500.00" with its scale kept.
        val amountText = (if (isCreditCard.value) creditLimit.value else balance.value).toString()
        // The title follows three cases: "Enter Credit Limit" for credit cards, otherwise "Enter
        // Amount" when there is no account yet, and "Update Amount" for an existing one.
        NumberPad(
            amountText,
            { amount: String ->
                val value = amount.toBigDecimalOrNull() ?: BigDecimal.ZERO
                // `isCreditCard` is read again when the pad confirms, not when the pad was opened.
                // If the flag changes while the pad is up, the other field receives the value.
                if (isCreditCard.value) creditLimit.value = value else balance.value = value
                // Every confirm closes the pad, whether or not the entry parsed.
                showAmountPad.value = false
            },
            if (isCreditCard.value) "Enter Credit Limit"
            else if (account == null) "Enter Amount" else "Update Amount",
        )
    }

    /**
     * Renders a card that has no linked account, with an overflow menu to link or delete it. The
     * card is in `primary`, the menu flag in `secondary`, link in `quinary`, delete in `tertiary`
     * and the SMS-expanded flag in `quaternary`.
     */
    @Composable
    private fun ColumnScope.orphanedCardContent() {
        val card = primary as CardEntity
        val menuExpanded = secondary as MutableState<Boolean>
        val onLinkAccount = quinary as (CardEntity) -> Unit
        val onDeleteCard = tertiary as (CardEntity) -> Unit
        val smsExpanded = quaternary as State<Boolean>
        Column {
            Row(
                modifier = Modifier.fillMaxWidth().padding(Dimensions.cardPadding),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text("\ud83d\udcb3", style = MaterialTheme.typography.titleMedium)
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = card.bankName,
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        // Only the last four digits come from the card. The rest is a fixed mask
                        // grouped in fours.
                        Text(
                            text = "**** **** **** " + card.cardLast4,
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
                // The `Box` wraps both the button and the menu, so the dropdown is anchored to the
                // button's position.
                Box {
                    IconButton(
                        onClick = { menuExpanded.value = true },
                        shapes = IconButtonDefaults.shapes(),
                        colors = IconButtonDefaults.iconButtonColors(
                            containerColor = MaterialTheme.colorScheme.surface,
                            contentColor = MaterialTheme.colorScheme.onSurface,
                        ),
                    ) {
                        Icon(Icons.Default.MoreVert, contentDescription = "More options")
                    }
                    // The menu's own container is transparent and has no elevation, so what shows
                    // is whatever `OrphanedCardMenuItems` draws. That component also receives
                    // `menuExpanded`, so it can close the menu.
                    DropdownMenu(
                        expanded = menuExpanded.value,
                        onDismissRequest = { menuExpanded.value = false },
                        modifier = Modifier.padding(8.dp),
                        shape = MaterialTheme.shapes.large,
                        containerColor = Color.Transparent,
                        shadowElevation = 0.dp,
                    ) {
                        OrphanedCardMenuItems(onLinkAccount, onDeleteCard, card, menuExpanded)
                    }
                }
            }
            // Only `CardType.CREDIT` reads as "Credit Card". Every other type is labelled "Debit
            // Card".
            Text(
                text = (if (card.cardType == CardType.CREDIT) "Credit" else "Debit") + " Card",
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
            // The last balance line is skipped when no balance has been recorded. Otherwise it is
            // formatted in the card's own currency.
            val lastBalance = card.lastBalance
            if (lastBalance != null) {
                Text(
                    text = "Last Balance: " + formatCurrency(card.currency, lastBalance),
                    modifier = Modifier.padding(horizontal = 16.dp).padding(bottom = 8.dp),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // The SMS block appears only when a source text is stored. It is inset twice by
            // `cardPadding`: once outside its rounded background and once inside it.
            val lastBalanceSource = card.lastBalanceSource
            if (lastBalanceSource != null) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Dimensions.cardPadding)
                        .background(
                            MaterialTheme.colorScheme.surface.copy(alpha = 0.7f),
                            RoundedCornerShape(CornerRadius.large),
                        )
                        .padding(Dimensions.cardPadding)
                ) {
                    // When collapsed, the text keeps at most the first 80 characters, always adds
                    // the expand hint, and is cut further to two lines with an ellipsis. A
                    // 200-character SMS shows 80 characters plus the hint. `smsExpanded` is only
                    // read in this body.
                    Text(
                        text = if (smsExpanded.value) "SMS: " + lastBalanceSource
                        else "SMS: " + lastBalanceSource.take(80) + "... (tap to expand)",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontFamily = FontFamily.Monospace,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = if (smsExpanded.value) Int.MAX_VALUE else 2,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
    }

    /**
     * Draws the read-only category field of the subscription form, with its dropdown. `primary` is
     * the enclosing `RowScope`, which lets the field take a weight inside that row while the
     * receiver here is the dropdown box scope.
     */
    @Composable
    private fun ExposedDropdownMenuBoxScope.subscriptionTabField() {
        val rowScope = primary as RowScope
        val formState = tertiary as State<SubscriptionFormState>
        val expanded = secondary as MutableState<Boolean>
        val expenseCategories = quaternary as List<CategoryEntity>
        val viewModel = quinary as AddTransactionViewModel
        val categoryName = formState.value.categoryName
        val shape = RoundedCornerShape(Spacing.large)
        // `with(rowScope)` makes the `RowScope`-only `weight` modifier available here.
        // `menuAnchor` with `PrimaryNotEditable` makes the field the anchor that toggles the menu
        // without opening a keyboard.
        val modifier = with(rowScope) { Modifier.weight(1f) }
            .menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable)
        val hasCategoryError = formState.value.categoryError != null
        val categoryError = formState.value.categoryError
        // Null when there is no error, so the field reserves no supporting-text space. Otherwise
        // the error message is shown under the field, and `isError` switches it to error colours.
        val supportingText: (@Composable () -> Unit)? =
            if (categoryError == null) null else { { Text(categoryError) } }
        // The value comes only from `formState`. The empty `onValueChange` together with
        // `readOnly` means typing cannot change it.
        TextField(
            value = categoryName,
            onValueChange = {},
            modifier = modifier,
            readOnly = true,
            label = { Text("Category") },
            leadingIcon = { Icon(Icons.Default.Menu, contentDescription = null) },
            supportingText = supportingText,
            isError = hasCategoryError,
            shape = shape,
            colors = TextFieldDefaults.colors(
                focusedContainerColor = MaterialTheme.colorScheme.surfaceContainerLow,
                unfocusedContainerColor = MaterialTheme.colorScheme.surfaceContainerLow,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                focusedLabelColor = MaterialTheme.colorScheme.primary,
                unfocusedLabelColor = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
            ),
        )
        ExposedDropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
            shape = MaterialTheme.shapes.large,
        ) {
            // The menu items receive the view model and the `expanded` flag, so a choice can
            // update the form and close the menu from inside `CategoryMenuItems`.
            CategoryMenuItems(expenseCategories, viewModel, expanded)
        }
    }

    /**
     * Draws the transfer section: the from and to account cards joined by a swap badge, followed
     * by a category field that opens a picker. `primary`, `secondary` and `quaternary` are the
     * three expand flags, `tertiary` the form state and `quinary` the category shown as the
     * field's icon.
     */
    @Composable
    private fun AnimatedVisibilityScope.transferCardContent() {
        val fromAccountExpanded = primary as MutableState<Boolean>
        val formState = tertiary as State<TransactionFormState>
        val toAccountExpanded = secondary as MutableState<Boolean>
        val categoryPickerExpanded = quaternary as MutableState<Boolean>
        val category = quinary as CategoryEntity?
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(1.5.dp),
                ) {
                    // The from card has 16 dp top and 4 dp bottom corners, and the to card the
                    // reverse, so the pair reads as one card split by the 1.5 dp gap.
                    Card(
                        onClick = { fromAccountExpanded.value = true },
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(16.dp, 16.dp, 4.dp, 4.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = MaterialTheme.colorScheme.surfaceContainerLow
                        ),
                        border = BorderStroke(0.dp, Color.Transparent),
                    ) {
                        TransferFromAccountContent(formState)
                    }
                    Card(
                        onClick = { toAccountExpanded.value = true },
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(4.dp, 4.dp, 16.dp, 16.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = MaterialTheme.colorScheme.surfaceContainerLow
                        ),
                        border = BorderStroke(0.dp, Color.Transparent),
                    ) {
                        TransferToAccountContent(formState)
                    }
                }
                // This second child of the outer `Box` is drawn over the column and centred in it,
                // so the badge sits across the seam between the two cards.
                Box(
                    modifier = Modifier.fillMaxWidth().align(Alignment.Center),
                    contentAlignment = Alignment.Center,
                ) {
                    // The shadow is applied before the clip, so the shadow is not cut off by the
                    // circle. The background is then painted inside the clipped circle.
                    Box(
                        modifier = Modifier
                            .size(28.dp)
                            .shadow(3.dp, CircleShape)
                            .clip(CircleShape)
                            .background(MaterialTheme.colorScheme.surface, CircleShape),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            imageVector = Icons.Rounded.SwapVert,
                            contentDescription = "Transfer",
                            modifier = Modifier.size(16.dp),
                            tint = MaterialTheme.colorScheme.primary,
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            // Remembered so the same interaction source survives recomposition. Passing it with a
            // null indication makes the click on the field show no ripple.
            val interactionSource = remember { MutableInteractionSource() }
            val categoryName = formState.value.categoryName
            val hasCategoryError = formState.value.categoryError != null
            val categoryError = formState.value.categoryError
            val supportingText: (@Composable () -> Unit)? =
                if (categoryError == null) null else { { Text(categoryError) } }
            // `enabled = false` keeps the field from taking focus or input, and the `clickable`
            // modifier above opens the picker instead. The disabled colours are set to match the
            // enabled look, with the label in primary, so the field does not appear greyed out.
            TextField(
                value = categoryName,
                onValueChange = {},
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(interactionSource = interactionSource, indication = null) {
                        categoryPickerExpanded.value = true
                    },
                enabled = false,
                readOnly = true,
                label = { Text("Category") },
                leadingIcon = { CategoryLeadingIcon(category) },
                trailingIcon = { Icon(Icons.Default.ArrowDropDown, contentDescription = null) },
                supportingText = supportingText,
                isError = hasCategoryError,
                singleLine = true,
                shape = RoundedCornerShape(16.dp),
                colors = TextFieldDefaults.colors(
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
                    disabledLabelColor = MaterialTheme.colorScheme.primary,
                ),
            )
        }
    }

    /**
     * Shows the selected-account card, a category field that opens the picker, and a subcategory
     * field only when one is set. `primary` is the subcategory entity, used for colour and icon,
     * `tertiary` the form state and `quinary` the category.
     */
    @Composable
    private fun AnimatedVisibilityScope.subcategoryCardContent() {
        val subcategory = primary as SubcategoryEntity?
        val accountPickerExpanded = secondary as MutableState<Boolean>
        val formState = tertiary as State<TransactionFormState>
        val categoryPickerExpanded = quaternary as MutableState<Boolean>
        val category = quinary as CategoryEntity?
        Column(
            modifier = Modifier.animateContentSize().fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(1.5.dp),
        ) {
            Card(
                onClick = { accountPickerExpanded.value = true },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp, 16.dp, 4.dp, 4.dp),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceContainerLow),
                border = BorderStroke(0.dp, Color.Transparent),
            ) {
                SelectedAccountContent(formState)
            }
            val interactionSource = remember { MutableInteractionSource() }
            val categoryName = formState.value.categoryName
            val hasCategoryError = formState.value.categoryError != null
            val categoryError = formState.value.categoryError
            val supportingText: (@Composable () -> Unit)? =
                if (categoryError == null) null else { { Text(categoryError) } }
            // Corners of 4 dp on top and 16 dp below close the block that the account card starts,
            // so the two read as one card.
            TextField(
                value = categoryName,
                onValueChange = {},
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(interactionSource = interactionSource, indication = null) {
                        categoryPickerExpanded.value = true
                    },
                enabled = false,
                readOnly = true,
                label = { Text("Category") },
                leadingIcon = { CategoryLeadingIcon(category) },
                trailingIcon = { Icon(Icons.Default.ArrowDropDown, contentDescription = null) },
                supportingText = supportingText,
                isError = hasCategoryError,
                singleLine = true,
                shape = RoundedCornerShape(4.dp, 4.dp, 16.dp, 16.dp),
                colors = TextFieldDefaults.colors(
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
                    disabledLabelColor = MaterialTheme.colorScheme.primary,
                ),
            )
            // The whole subcategory block, including its leading spacer, is skipped when the form
            // has no subcategory name.
            if (formState.value.subcategoryName != null) {
                Spacer(modifier = Modifier.height(Spacing.large))
                val subcategoryName = formState.value.subcategoryName ?: "None"
                val shape = RoundedCornerShape(16.dp)
                val modifier = Modifier.fillMaxWidth()
                // With an entity present, the field is tinted from the entity's stored colour
                // string. Without one, it uses the same neutral container as the category field.
                val colors = if (subcategory != null) {
                    // Falls back to the theme container colour when the stored colour can't be parsed.
                    val subcategoryColor = try {
                        // `parseColor` returns an ARGB int. The resulting colour is then used at
                        // 20 % alpha for the focused, unfocused and disabled container alike.
                        Color(android.graphics.Color.parseColor(subcategory.color))
                    } catch (e: Exception) {
                        MaterialTheme.colorScheme.surfaceContainerLow
                    }
                    TextFieldDefaults.colors(
                        disabledTextColor = MaterialTheme.colorScheme.onSurface,
                        focusedContainerColor = subcategoryColor.copy(alpha = 0.2f),
                        unfocusedContainerColor = subcategoryColor.copy(alpha = 0.2f),
                        disabledContainerColor = subcategoryColor.copy(alpha = 0.2f),
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        disabledIndicatorColor = Color.Transparent,
                        focusedLabelColor = MaterialTheme.colorScheme.primary,
                        unfocusedLabelColor = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
                        disabledLabelColor = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                } else {
                    TextFieldDefaults.colors(
                        disabledTextColor = MaterialTheme.colorScheme.onSurface,
                        focusedContainerColor = MaterialTheme.colorScheme.surfaceContainerLow,
                        unfocusedContainerColor = MaterialTheme.colorScheme.surfaceContainerLow,
                        disabledContainerColor = MaterialTheme.colorScheme.surfaceContainerLow,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        disabledIndicatorColor = Color.Transparent,
                        focusedLabelColor = MaterialTheme.colorScheme.primary,
                        unfocusedLabelColor = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
                        disabledLabelColor = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
                TextField(
                    value = subcategoryName,
                    onValueChange = {},
                    modifier = modifier,
                    enabled = false,
                    readOnly = true,
                    label = { Text("Subcategory") },
                    leadingIcon = { SubcategoryLeadingIcon(subcategory) },
                    shape = shape,
                    colors = colors,
                )
            }
        }
    }

    /**
     * Shows one budget card followed by a row with the budget's date range between two dashed
     * lines, then a large gap. `primary` is the budget with its spending, `secondary` and
     * `tertiary` the transition scopes, `quaternary` the currency code and `quinary` the click
     * handler.
     */
    @Composable
    private fun LazyItemScope.budgetItemContent() {
        val budgetWithSpending = primary as BudgetWithSpending
        val sharedTransitionScope = secondary as SharedTransitionScope
        val onBudgetClick = quinary as (Long) -> Unit
        val animatedContentScope = tertiary as AnimatedContentScope
        val currency = quaternary as String
        Box(modifier = Modifier.padding(horizontal = Spacing.large)) {
            // `with` makes `sharedTransitionScope` the implicit receiver while `BudgetCard` is
            // composed, alongside the explicitly passed `animatedContentScope`.
            with(sharedTransitionScope) {
                BudgetCard(
                    budgetWithSpending = budgetWithSpending,
                    onClick = onBudgetClick,
                    animatedContentScope = animatedContentScope,
                    currency = currency,
                )
            }
        }
        val budget: BudgetEntity = budgetWithSpending.budget
        val startDate = budget.startDate
        val endDate = budget.endDate
        // Keyed on both dates, so the label is rebuilt only when a date changes and not on every
        // recomposition of the item.
        val dateRange = remember(startDate, endDate) {
            // `ofPattern` without a locale uses the default one, so the abbreviated month names
            // follow the device language.
            val formatter = DateTimeFormatter.ofPattern("MMM d")
            // When both dates fall in one year, the year is written once at the end, as in "MMM d
            // - MMM d, yyyy". When the years differ, each side carries its own year.
            if (startDate.year == endDate.year) {
                startDate.format(formatter) + " - " + endDate.format(formatter) + ", " + startDate.year
            } else {
                val fullFormatter = DateTimeFormatter.ofPattern("MMM d, yyyy")
                startDate.format(fullFormatter) + " - " + endDate.format(fullFormatter)
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.small, vertical = Spacing.medium),
            horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both dashed lines have weight 1, so they take equal shares of the space the centred
            // label leaves.
            DashedLine(
                Modifier.weight(1f),
                MaterialTheme.colorScheme.onSurface.copy(alpha = 0.2f),
                0f,
                0f,
            )
            Text(
                text = dateRange,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelSmall,
            )
            DashedLine(
                Modifier.weight(1f),
                MaterialTheme.colorScheme.onSurface.copy(alpha = 0.2f),
                0f,
                0f,
            )
        }
        Spacer(modifier = Modifier.height(Spacing.large))
    }

    /**
     * Hosts the create-budget form in a sheet. `primary` is the coroutine scope, `secondary` the
     * sheet state, `tertiary` the view model, `quaternary` the sheet's visibility flag and
     * `quinary` the slot that receives the newly created budget.
     */
    @Composable
    private fun ColumnScope.createBudgetSheetContent() {
        val coroutineScope = primary as CoroutineScope
        val sheetState = secondary as SheetState
        val budgetsViewModel = tertiary as BudgetsViewModel
        val showCreateSheet = quaternary as MutableState<Boolean>
        val createdBudget = quinary as MutableState<BudgetEntity?>
        // The budget is handed to the view model at once, before the sheet starts hiding. The
        // visibility flag and `createdBudget` change only after the hide job ends, so the hide
        // animation completes first.
        val onSave = { budget: BudgetEntity ->
            budgetsViewModel.createBudget(budget)
            coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                showCreateSheet.value = false
                createdBudget.value = budget
            }
        }
        // Cancel clears the flag directly, without awaiting the hide animation and without
        // touching `createdBudget`.
        CreateBudgetContent({ showCreateSheet.value = false }, onSave)
    }

    /**
     * Offers only non-income categories for a budget. The subcategory map is passed unfiltered,
     * but only subcategories under the remaining categories can be reached through it.
     */
    @Composable
    private fun ColumnScope.budgetCategoryPickerContent() {
        val categories = primary as List<CategoryEntity>
        val subcategoriesByCategory = secondary as Map<Long, List<SubcategoryEntity>>
        val showCategorySheet = tertiary as MutableState<Boolean>
        val selectedCategory = quaternary as MutableState<CategoryEntity?>
        val selectedSubcategory = quinary as MutableState<SubcategoryEntity?>
        // A category with `isIncome` true is dropped. If every category is income, the picker gets
        // an empty list.
        val expenseCategories = categories.filter { !it.isIncome }
        CategoryPickerSheetContent(
            expenseCategories,
            subcategoriesByCategory,
            { category: CategoryEntity, subcategory: SubcategoryEntity? ->
                showCategorySheet.value = false
                // Unlike the rule picker, this one closes the sheet before writing the selections.
                // Both happen in the same callback, so the order makes no difference to the
                // result.
                selectedCategory.value = category
                selectedSubcategory.value = subcategory
            },
            { showCategorySheet.value = false },
        )
    }

    /**
     * Forwards the five slots straight to `CategoryItem`. `quaternary` comes before `tertiary`
     * here, which together with the kind-15 constructor yields edit and then delete.
     */
    @Composable
    private fun RowScope.swipeableCategoryContent() {
        CategoryItem(
            primary as CategoryEntity,
            secondary as List<SubcategoryEntity>,
            quaternary as () -> Unit,
            tertiary as () -> Unit,
            quinary as (SubcategoryEntity) -> Unit,
        )
    }

    /**
     * Summarises upcoming subscriptions: a count, the total monthly cost in the given currency,
     * and a stack of icons. `secondary` and `tertiary` are maps keyed by `String` that are passed
     * only to the icon stack.
     */
    @Composable
    private fun ColumnScope.upcomingSubscriptionsContent() {
        val subscriptions = primary as List<SubscriptionEntity>
        val serviceBrands = secondary as Map<String, Any?>
        val downloadedLogos = tertiary as Map<String, Any?>
        val totalMonthlyCost = quaternary as BigDecimal
        val currency = quinary as String
        Row(
            modifier = Modifier.fillMaxWidth().padding(Dimensions.cardPadding),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.padding(start = 12.dp)) {
                // The count is `subscriptions.size` as it stands, with no rounding or cap.
                Text(
                    text = "${subscriptions.size} Subscriptions",
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.8f),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyMedium,
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
                    verticalAlignment = Alignment.Bottom,
                ) {
                    // The formatted amount is upper-cased, so any letters the currency formatter
                    // produces are shown in capitals. The suffix text is upper-cased the same way.
                    Text(
                        text = formatCurrency(currency, totalMonthlyCost).uppercase(),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleLarge,
                    )
                    Text(
                        text = "/ Month".uppercase(),
                        modifier = Modifier.padding(bottom = 2.dp),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.8f),
                        fontStyle = FontStyle.Italic,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
            // The icon stack receives the full subscription list plus both maps, and it is given
            // the container colour so its icons blend with the card behind them.
            SubscriptionIconsStack(
                subscriptions,
                Modifier.padding(end = Spacing.medium),
                38.dp,
                0,
                MaterialTheme.colorScheme.surfaceContainerLow,
                serviceBrands,
                downloadedLogos,
            )
        }
    }

    /**
     * Draws the recent transactions from the current `uiState` inside a lazy item. `primary` is
     * the shared transition scope, `quaternary` the animated content scope, `quinary` the click
     * handler and `secondary` the swipe handler.
     */
    @Composable
    private fun LazyItemScope.homeListContent() {
        val sharedTransitionScope = primary as SharedTransitionScope
        val onTransactionClick = quinary as (Long) -> Unit
        val onTransactionSwipe = secondary as (Long) -> Unit
        val animatedContentScope = quaternary as AnimatedContentScope
        val uiState = tertiary as State<HomeUiState>
        // Remembered per item and starting at 0. Both click lambdas store the tapped id here
        // before forwarding it.
        val lastClickedTransactionId = remember { mutableLongStateOf(0L) }
        val transactions = uiState.value.recentTransactions
        // The list is read from `uiState.value` on each recomposition, so a new state redraws it.
        // The swipe handler is passed through unchanged.
        RecentTransactionsList(
            sharedTransitionScope,
            transactions,
            { transactionId: Long ->
                lastClickedTransactionId.longValue = transactionId
                onTransactionClick(transactionId)
            },
            { transactionId: Long ->
                lastClickedTransactionId.longValue = transactionId
                onTransactionClick(transactionId)
            },
            onTransactionSwipe,
            null,
            animatedContentScope,
        )
    }

    /**
     * Draws the licenses list, the fallback for every unlisted kind. `primary` is the backdrop
     * state, `secondary` the list state, `tertiary` the view model, `quaternary` the licenses and
     * `quinary` the expanded-entry state.
     */
    @Composable
    private fun licensesContent(paddingValues: PaddingValues) {
        val backdropState = primary as BackdropState
        val listState = secondary as LazyListState
        val viewModel = tertiary as LicensesViewModel
        val licenses = quaternary as List<*>
        val expandedLicense = quinary as MutableState<*>
        // The fling behaviour gets the list state through a lambda, not a direct value.
        val flingBehavior = rememberScrollFlingBehavior { listState }
        // The list is registered with `backdropState` through `backdropSource` and stretches when
        // over-scrolled.
        LazyColumn(
            modifier = Modifier.fillMaxSize().backdropSource(backdropState).stretchOverscroll(),
            state = listState,
            contentPadding = PaddingValues(
                start = Dimensions.cardPadding,
                top = paddingValues.calculateTopPadding() + Dimensions.cardPadding,
                end = Dimensions.cardPadding,
                bottom = 0.dp,
            ),
            horizontalAlignment = Alignment.CenterHorizontally,
            flingBehavior = flingBehavior,
        ) {
            // Items are added by `licenseItems`, which receives the expanded-entry state and the
            // view model.
            licenseItems(licenses, expandedLicense, viewModel)
        }
    }

    /**
     * `p1` is the scope passed on to the chosen body, `p2` must be a `Composer` and `p3` must be
     * an `Int`. Anything else throws `ClassCastException`. The return value is always `Unit`.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // A composable lambda compiles to a function that also takes the composer and change flags.
        (content as (Any?, Composer, Int) -> Unit).invoke(p1, p2 as Composer, p3 as Int)
        return Unit
    }
}
