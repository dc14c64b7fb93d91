/*
 * Bundles many small UI bodies and callbacks behind one three-argument function type, so a caller
 * holds a single object and an integer picks the behavior. invoke switches on branch: most
 * branches build a composable lambda from captured and forward the three arguments to it as
 * receiver scope, composer and change flags. The other branches do non-UI work: adding a
 * navigation argument to a route, opening a budget detail, passing a throwable to an error
 * handler, launching a category save coroutine, or running calls on captured. Both fields are set
 * once in a constructor and never change, so the cast in each branch must match what the
 * constructor was given.
 */
package app.ui.lambdas

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.material.icons.automirrored.filled.InsertDriveFile
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavType
import kotlinx.coroutines.launch
import app.icons.ReceiptItemIcon
import app.navigation2.Item
import app.navigation2.Navigator
import app.theme.LayoutSpacing
import app.theme.CardTokens
import app.ui.composables.SmsBodyLambda
import app.ui.components.BankAccountIcon
import app.ui.components.SectionHeader
import app.transactions.DateGroup
import app.transactions.ExportInfo
import app.notification.CategoryChangeCoroutine
import app.model.TransactionRecord
import app.model2.ModelDownloadViewModel
import app.drarino.coroutine.CategoryViewModel
import app.drarino.coroutine.CategoryListComposables
import app.handlers.ErrorHandler
import app.routing.NavArgBuilder
import java.text.DecimalFormat
import java.text.NumberFormat
import java.time.LocalDateTime
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import com.mirelio.drarino.data.database.entity.SubcategoryEntity
import com.mirelio.drarino.data.database.entity.SubscriptionEntity
import com.mirelio.drarino.domain.model.rule.TransactionRule
import com.mirelio.drarino.presentation.navigation.BudgetDetail

/**
 * Composable content and callback lambdas sharing one class: [branch] selects the body that
 * [invoke] runs, [captured] is the value that body closes over.
 */
class DispatchingComposable : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The value the selected body closes over. Its runtime type must match what branch expects, or
     * invoke throws a ClassCastException at the cast. Branches 8, 9 and 14 accept null here; the
     * others cast to non-null types.
     */
    val captured: Any?
    val branch: Int

    /**
     * The caller is responsible for pairing captured with the right branch number, because nothing
     * checks the pair until invoke runs.
     */
    constructor(captured: Any?, branch: Int) {
        this.branch = branch
        this.captured = captured
    }

    /**
     * Fixes branch at 16, so invoke takes the path that clears n on captured and calls o. The
     * second parameter is not stored.
     */
    constructor(captured: z9.c_2, second: z9.b_2) {
        branch = 16
        this.captured = captured
    }

    /**
     * The meaning of the arguments depends on branch. In composable branches they are receiver
     * scope, composer and change flags. Branch 2 takes an element index, an argument name and a
     * NavType. Branch 7 takes an id and two optional dates. Branch 11 reads only p1. Branch 13
     * takes a name, an icon id and a color string. Any branch value not matched here, including
     * negatives and values above 16, falls into else.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (branch) {
            0 -> PdfStatsSummaryCard(captured as PdfAnalysisResult).invokeComposable(p1, p2, p3)
            1 -> RuleBadge(captured as TransactionRule).invokeComposable(p1, p2, p3)
            2 -> {
                // p1 is the argument's position in the serializer descriptor, which is why it is
                // what gets passed to isElementOptional.
                val index = p1 as Int
                val argName = p2 as String
                val navType = p3 as NavType<*>
                val builder = captured as NavArgBuilder

                // Required arguments whose type is not a b2.e_2 go into the path; the rest become query parameters.
                if (navType !is b2.e_2 && !builder.serializer.descriptor.isElementOptional(index)) {
                    // Appends a brace placeholder as a path segment; for example, route "budget"
                    // with required argument "id" becomes "budget/{id}".
                    builder.route = builder.route + "/" + "{" + argName + "}"
                } else {
                    // An optional argument, or one whose type is a b2.e_2, leaves the route
                    // unchanged here and is passed to addQueryParam with the same "{name}"
                    // placeholder as its value.
                    builder.addQueryParam(argName, "{" + argName + "}")
                }
            }

            3 -> SwipeableSubscriptionContent(captured as SubscriptionEntity).invokeComposable(p1, p2, p3)
            4 -> ExportFileRow(captured as ExportInfo).invokeComposable(p1, p2, p3)
            5 -> TransactionsDateHeader(captured as DateGroup).invokeComposable(p1, p2, p3)
            6 -> BottomNavLabel(captured as Item).invokeComposable(p1, p2, p3)
            // p1 must be a non-null Long or the cast throws. Null dates become null startDate and
            // endDate, and non-null ones are passed as their LocalDateTime toString text.
            7 -> Navigator.navigate(
                captured as b2.y_2,
                BudgetDetail(p1 as Long, startDate = (p2 as LocalDateTime?)?.toString(), endDate = (p3 as LocalDateTime?)?.toString())
            )

            // captured may be null here. A null value means a new account is being added, which
            // the label wording reflects.
            8 -> AccountButtonLabel(captured as AccountBalanceEntity?).invokeComposable(p1, p2, p3)
            9 -> CategoryPieLegend(captured as TransactionRecord?).invokeComposable(p1, p2, p3)
            10 -> BudgetButtonLabel(captured as app.budget.ui.BudgetState).invokeComposable(p1, p2, p3)
            // Only p1 is used, and it must be a Throwable; p2 and p3 are ignored.
            11 -> (captured as ErrorHandler).invoke(p1 as Throwable)
            // captured is the menu callback; the menu passes it 0, 1 or 2 depending on which item
            // was clicked.
            12 -> CategoryActionMenu(captured as (Any?) -> Any?).invokeComposable(p1, p2, p3)
            13 -> {
                val name = p1 as String
                val iconId = p2 as Int
                val color = p3 as String
                val viewModel = captured as CategoryViewModel
                // When no category is selected, the let block is skipped and no save coroutine is
                // launched, so the call has no effect.
                viewModel.selectedCategoryId.value
                    ?. let { categoryId ->
                        val editingSubcategory = viewModel.editingSubcategory.value
                        // editingSubcategory is read before launch, so the coroutine works with
                        // the value current at call time. Launching in viewModelScope ties the
                        // work to the view model's lifetime.
                        viewModel.viewModelScope.launch(
                            block = CategoryChangeCoroutine(editingSubcategory, viewModel, name, iconId, color, categoryId, null)
                        )
                    }

            }

            14 -> SubcategoryButtonLabel(captured as SubcategoryEntity?).invokeComposable(p1, p2, p3)
            15 -> LicensesHeader(captured as ModelDownloadViewModel).invokeComposable(p1, p2, p3)
            // Reached through the second constructor, or through the first one when it is given
            // 16.
            16 -> {
                val t = captured as z9.c_2
                z9.c_2.n.set(t, null)
                t.o(null)
            }

            else -> {
                // The fallback path for every unmatched branch value; captured must be a z9.h_2.
                val t = captured as z9.h_2
                t.c()
            }
        }
        // Every branch ends here. Composable branches produce no value of their own, so callers
        // always get Unit.
        return Unit
    }

    /**
     * Each factory takes the captured value and returns a composable lambda whose receiver scope
     * matches the call site that owns the branch. The factories are private, so they are reached
     * only through invoke.
     */
    companion object {
        /** A @Composable lambda with a receiver compiles to a Function3 of (receiver, Composer, change flags). */
        @Suppress("UNCHECKED_CAST")
        private fun Any.invokeComposable(scope: Any?, composer: Any?, changed: Any?) {
            (this as Function3<Any?, Any?, Any?, Any?>).invoke(scope, composer, changed)
        }

        /**
         * Lays out a card row with the transaction count on the left and a round icon badge on the
         * right. The two are pushed apart by SpaceBetween and aligned to the top.
         */
        private fun PdfStatsSummaryCard(summary: PdfAnalysisResult): @Composable ColumnScope.() -> Unit = {
            Row(
                modifier = Modifier.fillMaxWidth().padding(LayoutSpacing.spacing16),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives the text column all width left after the badge, which keeps the
                // badge at the right edge however long the count is.
                Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.Start) {
                    Text(
                        text = "Transactions",
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onSurface,
                    )

                    Text(
                        text = summary.transactionCount.toString(),
                        style = MaterialTheme.typography.titleLarge,
                        fontWeight = FontWeight.Bold,
                        color = MaterialTheme.colorScheme.secondary,
                    )
                }

                // A 42dp circle around a 20dp icon leaves an 11dp ring on each side: (42 - 20) /
                // 2.
                Box(
                    modifier = Modifier.size(42.dp)
                        .background(
                            color = MaterialTheme.colorScheme.surfaceContainerLow,
                            shape = CircleShape,
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        imageVector = ReceiptItemIcon.getIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = MaterialTheme.colorScheme.onSurface,
                    )
                }
            }
        }

        /**
         * Priority is joined as text, so a priority of 3 shows as "Priority: 3".
         */
        private fun RuleBadge(rule: TransactionRule): @Composable RowScope.() -> Unit = {
            Text(
                text = "Priority: " + rule.priority,
                style = MaterialTheme.typography.bodySmall
            )
        }

        /**
         * Shows a header row and, below it, the subscription's message body in a rounded surface.
         */
        @Suppress("UNCHECKED_CAST")
        private fun SwipeableSubscriptionContent(
            subscription: SubscriptionEntity,
        ): @Composable ColumnScope.() -> Unit = {
            Column(
                modifier = Modifier.fillMaxWidth().padding(CardTokens.smallPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.Chat,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = MaterialTheme.colorScheme.primary
                    )

                    Spacer(modifier = Modifier.width(LayoutSpacing.spacing8))
                    // The header text depends on an exact, case-sensitive match on bankName. Any
                    // other value, including a differently cased "manual entry", shows "Original
                    // SMS".
                    Text(
                        text = if (subscription.bankName == "Manual Entry") "Notes"
                        else "Original SMS",
                        style = MaterialTheme.typography.titleSmall,
                        fontWeight = FontWeight.Bold
                    )
                }

                Spacer(modifier = Modifier.height(LayoutSpacing.spacing8))
                // The surface's content comes from SmsBodyLambda, built from the subscription with
                // selector 1 and used as a composable with no receiver.
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(8.dp),
                    color = MaterialTheme.colorScheme.surface,
                    content = SmsBodyLambda(subscription, 1) as @Composable () -> Unit
                )
            }
        }

        /**
         * Shows an export's file name with an icon, then its size scaled to B, KB or MB.
         */
        private fun ExportFileRow(info: ExportInfo): @Composable ColumnScope.() -> Unit = {
            Column(
                modifier = Modifier.padding(12.dp),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.InsertDriveFile,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = MaterialTheme.colorScheme.onPrimaryContainer
                    )

                    Text(
                        text = info.name,
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onPrimaryContainer
                    )
                }

                val size = info.size
                // "#.##" keeps at most two fraction digits and drops trailing zeros, so 1.50
                // prints as "1.5". The format is rebuilt on each recomposition.
                val format: NumberFormat = DecimalFormat("#.##")
                // The thresholds are binary: 1000 bytes prints "1000 B", 1536 prints "1.5 KB", and
                // 5242880 prints "5 MB". Sizes of 1024 MB or more stay in MB.
                val sizeText = if (size < 1024L) {
                    "$size B"
                } else if (size < 1048576L) {
                    format.format(size / 1024.0) + " KB"
                } else {
                    format.format(size / 1048576.0) + " MB"
                }

                // Dimmed to 70 percent alpha so the size reads as secondary to the file name.
                Text(
                    text = "Size: $sizeText",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onPrimaryContainer.copy(alpha = 0.7f)
                )
            }
        }

        /**
         * A section header for one date group in a lazy list. It has more space above than below,
         * so it sits closer to the rows that follow it.
         */
        private fun TransactionsDateHeader(dateGroup: DateGroup): @Composable LazyItemScope.() -> Unit = {
            SectionHeader(
                title = dateGroup.label,
                modifier = Modifier.padding(start = LayoutSpacing.spacing16, top = LayoutSpacing.spacing16, bottom = LayoutSpacing.spacing8)
            )
        }

        /**
         * The item label is shown inside an animated-visibility scope with an 8dp start inset.
         */
        private fun BottomNavLabel(item: Item): @Composable AnimatedVisibilityScope.() -> Unit = {
            Text(
                text = item.label,
                modifier = Modifier.padding(start = 8.dp)
            )
        }

        /**
         * A null account means creation, so the button reads "Add Account"; otherwise it reads
         * "Save Changes".
         */
        private fun AccountButtonLabel(editingAccount: AccountBalanceEntity?): @Composable RowScope.() -> Unit = {
            Text(
                text = if (editingAccount == null) "Add Account" else "Save Changes",
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold
            )
        }

        /**
         * Draws nothing when the record or its icon is null. Otherwise, a 56dp circle with 12dp
         * padding leaves 56 - 24 = 32dp, which matches the icon size of 32dp, on a tint of the
         * record color at 20 percent alpha.
         */
        private fun CategoryPieLegend(record: TransactionRecord?): @Composable AnimatedVisibilityScope.() -> Unit = {
            if (record != null) {
                record.icon ?. let { icon ->
                    BankAccountIcon(
                        iconName = icon,
                        modifier = Modifier.size(56.dp)
                            .clip(CircleShape)
                            .background(color = record.color.copy(alpha = 0.2f))
                            .padding(12.dp),
                        size = 32.dp
                    )
                }
            }
        }

        /**
         * A null state id means the budget is new, so the button reads "Create Budget".
         */
        private fun BudgetButtonLabel(state: app.budget.ui.BudgetState): @Composable RowScope.() -> Unit = {
            Text(
                text = if (state.id == null) "Create Budget" else "Save Changes",
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }

        /**
         * Three menu items separated by two dividers. Each click passes the item's position, 0 to
         * 2, to onDismiss, which is how the caller tells the items apart.
         */
        private fun CategoryActionMenu(onDismiss: (Any?) -> Any?): @Composable ColumnScope.() -> Unit = {
            DropdownMenuItem(
                text = CategoryListComposables.categoryContent14,
                onClick = { onDismiss(0) }
            )

            HorizontalDivider(thickness = 1.5.dp, color = MaterialTheme.colorScheme.surface)
            DropdownMenuItem(
                text = CategoryListComposables.categoryContent15,
                onClick = { onDismiss(1) }
            )

            HorizontalDivider(thickness = 1.5.dp, color = MaterialTheme.colorScheme.surface)
            DropdownMenuItem(
                text = CategoryListComposables.categoryContent16,
                onClick = { onDismiss(2) }
            )
        }

        /**
         * A null subcategory means creation; otherwise the label offers an update.
         */
        private fun SubcategoryButtonLabel(editingSubcategory: SubcategoryEntity?): @Composable RowScope.() -> Unit = {
            Text(
                text = if (editingSubcategory == null) "Create Subcategory" else "Update Subcategory",
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold
            )
        }

        /**
         * A centered about section: name, version line, legal notice, exchange-rate disclaimer and
         * a footer, separated by theme spacing.
         */
        private fun LicensesHeader(viewModel: ModelDownloadViewModel): @Composable AnimatedVisibilityScope.() -> Unit = {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(LayoutSpacing.sectionSpacing))

                Text(
                    text = "Drarino",
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineMedium
                )

                // The database version is read through the view model's database open helper each
                // time this composes, and appended after a fixed app version.
                Text(
                    text = "v2.1.60, db-v" + viewModel.database.openHelper.J().version,
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )

                Spacer(modifier = Modifier.height(LayoutSpacing.sectionSpacing))

                // A fixed legal notice in all capitals. Extra letter spacing and a 16sp line
                // height keep the long block readable at a small size.
                Text(
                    text = "THE SOFTWARE IS PROVIDED \"AS IS\", WITHOUT WARRANTY OF ANY KIND, EXPRESS OR IMPLIED, INCLUDING BUT NOT LIMITED TO THE WARRANTIES OF MERCHANTABILITY, FITNESS FOR A PARTICULAR PURPOSE AND NONINFRINGEMENT. IN NO EVENT SHALL THE AUTHORS OR COPYRIGHT HOLDERS BE LIABLE FOR ANY CLAIM, DAMAGES OR OTHER LIABILITY, WHETHER IN AN ACTION OF CONTRACT, TORT OR OTHERWISE, ARISING FROM, OUT OF OR IN CONNECTION WITH THE SOFTWARE OR THE USE OR OTHER DEALINGS IN THE SOFTWARE.",
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.8f),
                    letterSpacing = 0.5.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 16.sp,
                    style = MaterialTheme.typography.bodySmall
                )

                Spacer(modifier = Modifier.height(LayoutSpacing.paragraphSpacing))

                // A fixed disclaimer that shown rates are estimates only, styled like the notice
                // above it but without extra letter spacing.
                Text(
                    text = "The exchange rates displayed within this app are for informational purposes only and should not be used for investment decisions. These rates are estimates and may not reflect actual rates. By using this app, you acknowledge that you understand and accept these limitations and that you assume full responsibility for any decisions made based on the information provided within the app.",
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.8f),
                    textAlign = TextAlign.Center,
                    lineHeight = 16.sp,
                    style = MaterialTheme.typography.bodySmall
                )

                Spacer(modifier = Modifier.height(LayoutSpacing.paragraphSpacing))

                Text(
                    text = "Powered by Kotlin Compose",
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )

                // A small trailing gap so the footer does not touch whatever follows the column.
                Spacer(modifier = Modifier.height(LayoutSpacing.spacing4))
            }
        }
    }
}
