/*
 * Renders the bottom button area of the app's dialogs, choosing a layout and a pair of button
 * contents from an integer variant. A caller builds DialogContentLambda with confirm and dismiss
 * callbacks and a variant, then calls the instance as a composable. invoke dispatches to either a
 * split horizontal pair or a vertical pair of buttons. In both layouts the first button fires
 * onConfirm and the second fires onDismiss, while the labels come from shared content lambdas held
 * in other objects.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.accounts.MergeDialogLambdas
import app.theme.LayoutSpacing
import app.theme.SpacingTokens

/**
 * 对话框底部按钮内容，[variant] 决定属于哪个对话框
 */
class DialogContentLambda(
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit,
    private val variant: Int
) {
    /**
     * Because this is an operator invoke, an instance can be called like a composable function,
     * for example content() in a dialog's button slot. It must run inside composition because the
     * color helpers it calls read MaterialTheme.
     */
    @Composable
    operator fun invoke() {
        // Variants 0 to 11 each map to one dialog. Any other value, including negatives or 12 and
        // up, falls to else and shows the merge buttons. Only variant 3 uses the vertical layout.
        // The second button gets the error tint for variants 1, 2 and 4 to 10, and the primary
        // tint for the pickers and merge. A new dialog needs an unused number and its own branch
        // before else.
        when (variant) {
            // DatePicker
            0 -> SplitButtonRow(
                firstContent = SectionComposables.datePickerFirstContent,
                secondContent = SectionComposables.datePickerSecondContent,
                secondColors = primaryContainerColors()
            )
            // DeleteBudgetDialog
            1 -> SplitButtonRow(
                firstContent = ComposableLambdaRegistry.deleteBudgetFirstContent,
                secondContent = ComposableLambdaRegistry.deleteBudgetSecondContent,
                secondColors = errorContainerColors()
            )
            // DeleteSubcategoryDialog
            2 -> SplitButtonRow(
                firstContent = ComposableLambdaRegistry.deleteSubcategoryFirstContent,
                secondContent = ComposableLambdaRegistry.deleteSubcategorySecondContent,
                secondColors = errorContainerColors()
            )
            // DeleteCategoryDialog（纵向选项按钮）
            3 -> DeleteCategoryOptionButtons()
            // DeleteCategoryDialog
            4 -> SplitButtonRow(
                firstContent = ComposableLambdaRegistry.deleteCategoryFirstContent,
                secondContent = ComposableLambdaRegistry.deleteCategorySecondContent,
                secondColors = errorContainerColors()
            )
            // DeleteAccountDialog
            5 -> SplitButtonRow(
                firstContent = ComposableLambdaRegistry.deleteAccountFirstContent,
                secondContent = ComposableLambdaRegistry.deleteAccountSecondContent,
                secondColors = errorContainerColors()
            )
            // DeleteAIModelDialog
            6 -> SplitButtonRow(
                firstContent = ComposableLambdaRegistry.deleteAiModelFirstContent,
                secondContent = ComposableLambdaRegistry.deleteAiModelSecondContent,
                secondColors = errorContainerColors()
            )
            // DeleteMultipleTransactionsDialog
            7 -> SplitButtonRow(
                firstContent = ComposableLambdaRegistry.deleteMultipleTransactionsFirstContent,
                secondContent = ComposableLambdaRegistry.deleteMultipleTransactionsSecondContent,
                secondColors = errorContainerColors()
            )
            // DeleteSubscriptionDialog
            8 -> SplitButtonRow(
                firstContent = ComposableLambdaRegistry.deleteSubscriptionFirstContent,
                secondContent = ComposableLambdaRegistry.deleteSubscriptionSecondContent,
                secondColors = errorContainerColors()
            )
            // RulesResetDialog
            9 -> SplitButtonRow(
                firstContent = ComposeContents.rulesResetFirstContent,
                secondContent = ComposeContents.rulesResetSecondContent,
                secondColors = errorContainerColors()
            )
            // RulesDeleteDialog
            10 -> SplitButtonRow(
                firstContent = ComposeContents.rulesDeleteFirstContent,
                secondContent = ComposeContents.rulesDeleteSecondContent,
                secondColors = errorContainerColors()
            )
            // TimePicker
            11 -> SplitButtonRow(
                firstContent = TimePickerContents.timePickerFirstContent,
                secondContent = TimePickerContents.timePickerSecondContent,
                secondColors = primaryContainerColors()
            )
            // MergeConfirmationDialog
            else -> SplitButtonRow(
                firstContent = MergeDialogLambdas.mergeFirstContent,
                secondContent = MergeDialogLambdas.mergeSecondContent,
                secondColors = primaryContainerColors()
            )
        }
    }

    /**
     * Pairs errorContainer with onErrorContainer so the label stays readable on the tinted
     * background. It is composable because MaterialTheme.colorScheme can only be read during
     * composition.
     */
    @Composable
    private fun errorContainerColors(): ButtonColors =
        ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.errorContainer,
            contentColor = MaterialTheme.colorScheme.onErrorContainer
        )

    /**
     * Works like errorContainerColors but uses the primary container pair, for the non-destructive
     * variants.
     */
    @Composable
    private fun primaryContainerColors(): ButtonColors =
        ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.primaryContainer,
            contentColor = MaterialTheme.colorScheme.onPrimaryContainer
        )

    /**
     * 两个并排按钮，外侧圆角大、内侧圆角小，中间留 1.5dp 间距
     */
    @Composable
    private fun SplitButtonRow(
        firstContent: @Composable RowScope.() -> Unit,
        secondContent: @Composable RowScope.() -> Unit,
        secondColors: ButtonColors
    ) {
        // The full-width Box bounds the width the Row's weighted children can share and centers
        // the Row within it.
        Box(modifier = Modifier.fillMaxWidth()) {
            // Both children carry weight(1f), so the space left after the 1.5dp gap is split
            // evenly. For example, a 300dp row gives each child 149.25dp, and its
            // SpacingTokens.large padding comes out of that share. Padding sits only on each
            // button's outer edge, so the inner edges meet at the gap.
            Row(
                modifier = Modifier.align(Alignment.Center),
                horizontalArrangement = Arrangement.spacedBy(1.5.dp)
            ) {
                // The first button calls onConfirm. In every variant it uses a half-transparent
                // surface color with onSurface text, and its large corners face the start edge.
                Button(
                    onClick = onConfirm,
                    modifier = Modifier
                        .padding(start = SpacingTokens.large)
                        .weight(1f)
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(
                        topStart = LayoutSpacing.large,
                        topEnd = LayoutSpacing.small,
                        bottomEnd = LayoutSpacing.small,
                        bottomStart = LayoutSpacing.large
                    ),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.surface.copy(alpha = 0.5f),
                        contentColor = MaterialTheme.colorScheme.onSurface
                    ),
                    content = firstContent
                )
                // The second button calls onDismiss and takes the per-variant colors. Its corner
                // radii mirror the first button's, so the pair reads as one rounded shape split
                // down the middle.
                Button(
                    onClick = onDismiss,
                    modifier = Modifier
                        .padding(end = SpacingTokens.large)
                        .weight(1f)
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(
                        topStart = LayoutSpacing.small,
                        topEnd = LayoutSpacing.large,
                        bottomEnd = LayoutSpacing.large,
                        bottomStart = LayoutSpacing.small
                    ),
                    colors = secondColors,
                    content = secondContent
                )
            }
        }
    }

    /**
     * 纵向排列的两个全宽按钮
     */
    @Composable
    private fun DeleteCategoryOptionButtons() {
        // The Column sets no spacing arrangement, so the two buttons stack directly. Both keep the
        // default Button shape instead of the split corners.
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The top option fires onConfirm on the primary container colors. Medium horizontal
            // padding on both sides insets it from the dialog edges while it fills the remaining
            // width.
            Button(
                onClick = onConfirm,
                modifier = Modifier
                    .padding(horizontal = LayoutSpacing.medium)
                    .fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.primaryContainer,
                    contentColor = MaterialTheme.colorScheme.onPrimaryContainer
                ),
                content = ComposableLambdaRegistry.deleteCategoryOptionFirstContent
            )
            // The bottom option fires onDismiss on the secondary container colors. So unlike
            // variant 4's split row, neither option here uses the error tint.
            Button(
                onClick = onDismiss,
                modifier = Modifier
                    .padding(horizontal = LayoutSpacing.medium)
                    .fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.secondaryContainer,
                    contentColor = MaterialTheme.colorScheme.onSecondaryContainer
                ),
                content = ComposableLambdaRegistry.deleteCategoryOptionSecondContent
            )
        }
    }
}
