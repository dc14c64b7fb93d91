/*
 * Shows one account balance entry as a full-width card with 28 dp rounded corners and passes its
 * body to AccountCardContent, along with every callback and a remembered context-menu flag. The
 * card is clickable only when onClick is given, and highlighted sets its container color. Menu
 * items close the menu through the setExpanded extension on the shared MutableState.
 */
package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import app.image.DefaultValueProvider

@Composable
fun AccountCard(
    account: AccountBalanceEntity,
    modifier: Modifier = Modifier,
    highlighted: Boolean = false,
    showMenu: Boolean = true,
    onClick: (() -> Unit)? = null,
    isSelected: Boolean = false,
    onEdit: () -> Unit = remember { DefaultValueProvider(23) },
    onSetDefault: () -> Unit = remember { DefaultValueProvider(23) },
    onHide: () -> Unit = remember { DefaultValueProvider(23) },
    onDelete: () -> Unit = remember { DefaultValueProvider(23) },
    onViewHistory: () -> Unit = remember { DefaultValueProvider(23) },
    onRename: () -> Unit = remember { DefaultValueProvider(23) },
    onShare: (() -> Unit)? = null,
    menuContent: @Composable () -> Unit = ComposableLambdaHolder.ComposableLambda
) {
    // The menu-open flag is remembered so it survives recomposition; the same state object goes to
    // AccountCardContent, so the content and its menu items read and close the same menu.
    val showContextMenu = remember { mutableStateOf(false) }
    // When onClick is null, Modifier is used in place of clickable, so the card neither takes taps
    // nor shows a press ripple.
    val modifier2 = modifier
        .fillMaxWidth()
        .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
    val createShape = RoundedCornerShape(28.dp)
    
    // A highlighted card uses surfaceVariant; any other card uses surfaceContainer.
    val bgSurface = if (highlighted) MaterialTheme.colorScheme.surfaceVariant else MaterialTheme.colorScheme.surfaceContainer

    Card(
        modifier = modifier2,
        shape = createShape,
        colors = CardDefaults.cardColors(containerColor = bgSurface),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
        content = {
            AccountCardContent(
                account, showMenu, showContextMenu, onEdit, onSetDefault, onShare, onHide, onDelete,
                isSelected, onRename, onViewHistory, highlighted, menuContent
            ).invoke(this)
        }
    )
}

/**
 * Writing false here is how each dropdown item closes the menu before it runs its own callback.
 */
fun MutableState<Boolean>.setExpanded(expanded: Boolean) {
    this.value = expanded
}
