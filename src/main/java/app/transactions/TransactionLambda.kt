/*
 * Renders one of three Compose bodies, chosen by which constructor built the object and dispatched
 * on kind in invoke. Kind 1 draws a row of navigation toggle buttons that navigate on tap. Kind 2
 * shows AddScreen, taking its initial tab from the current back stack entry when flag allows. Kind
 * 0 draws a read-only billing-cycle field with an exposed dropdown whose choice goes to the view
 * model. The four slots are untyped and cast back in invoke, and p1 must be an
 * AnimatedVisibilityScope for kind 2 and an ExposedDropdownMenuBoxScope for kind 0; kind 1 ignores
 * it.
 */
package app.transactions

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.FilledTonalIconToggleButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import app.navigation2.NavigationItem
import app.settingsui.UiState
import addscreen.AddScreen
import com.mirelio.drarino.data.database.entity.TransactionEntity
import com.mirelio.drarino.presentation.navigation.AddTransaction

/**
 * The opt-ins cover the SharedTransitionScope used by kind 2 and the exposed dropdown menu API
 * used by kind 0.
 */
@OptIn(
    ExperimentalMaterial3Api::class,
    ExperimentalSharedTransitionApi::class,
)
class TransactionLambda {
    /**
     * Set only by the constructors and never changed; invoke reads it to pick the branch, with 1
     * and 2 matched explicitly and every other value, here 0, falling to the dropdown branch.
     */
    val kind: Int
    /**
     * The slots first to fourth keep constructor arguments as Any?, and each branch casts them
     * back to the same types its constructor declared, so a slot means something different per
     * kind.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val flag: Boolean

    /**
     * Kind 1: the nav items to draw, the current destination used to mark selection, the view used
     * for haptics and the controller used to navigate.
     */
    constructor(third: List<NavigationItem>, first: NavDestination?, flag: Boolean, second: View, fourth: NavHostController) {
        kind = 1
        this.third = third
        this.flag = flag
        this.first = first
        this.second = second
        this.fourth = fourth
    }
    /**
     * Kind 2: the two State holders are read during composition, so changes to the back stack
     * entry or the UI state recompose this body.
     */
    constructor(flag: Boolean, first: SharedTransitionScope, second: NavHostController, third: State<NavBackStackEntry?>, fourth: State<UiState>) {
        kind = 2
        this.flag = flag
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Kind 0: second is called with false to close the menu, third lists the options shown, fourth
     * receives the chosen option.
     */
    constructor(first: TransactionEntity, flag: Boolean, second: (Boolean) -> Unit, third: List<String>, fourth: TransactionViewModel) {
        kind = 0
        this.first = first
        this.flag = flag
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(p1: Any?) {
        when (kind) {
            1 -> {
                var items = third as List<NavigationItem>
                var navigationState = first as NavDestination?
                var view = second as View
                var animatedScopeHost = fourth as NavHostController
                // One toggle button per item, in list order.
                items.forEach { item ->
                    // An item is selected when any destination in the current hierarchy matches its route
                    val isSelected =
                        navigationState?.hierarchy?.any { destination ->
                            destination.route?.contains(item.routeClass.qualifiedName ?: "") == true
                        } == true

                    // With flag true the unchecked container becomes surfaceBright at alpha 0.6;
                    // the checked container below follows the same rule with tertiaryContainer.
                    val containerColor = if (flag) {
                        MaterialTheme.colorScheme.surfaceBright.copy(alpha = 0.6f)
                    } else {
                        MaterialTheme.colorScheme.surfaceBright
                    }
                    val checkedContainerColor = if (flag) {
                        MaterialTheme.colorScheme.tertiaryContainer.copy(alpha = 0.6f)
                    } else {
                        MaterialTheme.colorScheme.tertiaryContainer
                    }

                    // The checked value passed to onCheckedChange is ignored. Tapping an item that
                    // is already selected still navigates to its route again.
                    // Material3 1.4.0 has no toggle button; the tonal icon toggle takes its place.
                    FilledTonalIconToggleButton(
                        checked = isSelected,
                        onCheckedChange = {
                            view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
                            animatedScopeHost.navigate(item.route)
                        },
                        colors = IconButtonDefaults.filledTonalIconToggleButtonColors(
                            containerColor = containerColor,
                            contentColor = MaterialTheme.colorScheme.inverseSurface,
                            disabledContainerColor = MaterialTheme.colorScheme.surfaceBright.copy(alpha = 0.7f),
                            disabledContentColor = MaterialTheme.colorScheme.inverseSurface.copy(alpha = 0.5f),
                            checkedContainerColor = checkedContainerColor,
                            checkedContentColor = MaterialTheme.colorScheme.onTertiaryContainer,
                        ),
                        modifier = Modifier.padding(horizontal = 4.dp),
                        content = {
                            Icon(
                                imageVector = if (isSelected) item.selectedIcon else item.icon,
                                contentDescription = item.title,
                            )
                        },
                    )
                }
            }

            2 -> {
                val sharedTransitionScope = first as SharedTransitionScope
                val animatedScopeHost = second as NavHostController
                val eventArgs = third as State<NavBackStackEntry?>
                val uiState = fourth as State<UiState>
                val animatedScope = p1 as AnimatedVisibilityScope
                // Decoding the route can throw when the entry does not carry AddTransaction
                // arguments, so any exception falls back to AddTransaction(0), the same value used
                // when flag is false or no entry exists.
                val args = try {
                    // The entry State is read only when flag is true, so with flag false this body
                    // never subscribes to back stack changes.
                    val data = if (flag) eventArgs.value else null
                    if (data != null) {
                        data.toRoute<AddTransaction>()
                    } else {
                        AddTransaction(0)
                    }
                } catch (e: Exception) {
                    AddTransaction(0)
                }

                // Back navigation just pops the controller's stack, and isLoading is read from the
                // State each composition so the screen follows loading changes.
                AddScreen(
                    sharedTransitionScope = sharedTransitionScope,
                    viewModel = null,
                    onNavigateBack = { animatedScopeHost.popBackStack() },
                    animatedVisibilityScope = animatedScope,
                    initialTab = args.initialTab,
                    isLoading = uiState.value.isLoading
                )
            }

            else -> {
                var transaction = first as TransactionEntity
                var isSuspendAction = flag
                val changeHandler = second as (Boolean) -> Unit
                val items = third as List<String>
                val onSubmit = fourth as TransactionViewModel
                val rs = p1 as ExposedDropdownMenuBoxScope
                // A null billingCycle on the entity shows as "Monthly". The text comes only from
                // the entity, so a pick shows up only after a new entity reaches this object.
                var billingCycle = transaction.billingCycle ?: "Monthly"
                // Square-ish top corners of 4dp and rounded bottom corners of 16dp, giving a
                // tab-like field.
                val shape = RoundedCornerShape(
                    topStart = 4.dp,
                    topEnd = 4.dp,
                    bottomStart = 16.dp,
                    bottomEnd = 16.dp
                )
                // The field is read-only with a no-op onValueChange, so the menu is the only way
                // to change the value.
                TextField(
                    value = billingCycle,
                    onValueChange = {},
                    readOnly = true,
                    modifier = with(rs) {
                        // menuAnchor within the box scope rs ties the dropdown's position to this
                        // field, and PrimaryNotEditable marks it as a non-editable anchor.
                        Modifier.fillMaxWidth()
                            .menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable)
                    },
                    label = { Text("Billing Cycle") },
                    leadingIcon = { Icon(Icons.Default.DateRange, contentDescription = null) },
                    trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = isSuspendAction) },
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

                // Shown while flag is true; dismissing outside the menu calls changeHandler(false)
                // and leaves the value unchanged.
                rs.ExposedDropdownMenu(
                    expanded = isSuspendAction,
                    onDismissRequest = { changeHandler(false) },
                    shape = MaterialTheme.shapes.large,
                ) {
                    // The label capitalizes only the first character, for example "weekly" shows
                    // as "Weekly". The raw option string is what updateBillingCycle receives, and
                    // the menu then closes.
                    items.forEach { option ->
                        DropdownMenuItem(
                            text = {
                                Text(
                                    option.replaceFirstChar { it.uppercase() },
                                    fontWeight = FontWeight.Medium
                                )
                            },
                            onClick = {
                                onSubmit.updateBillingCycle(option)
                                changeHandler(false)
                            },
                            modifier = Modifier.padding(horizontal = 6.dp),
                        )
                    }

                }
            }
        }
    }
}
