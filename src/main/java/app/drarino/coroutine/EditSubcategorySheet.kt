/*
 * Shows a subcategory edit form whose name, color and icon start from the given entity, or from
 * the defaults when it is null, and live as local Compose state. A bottom bar holds the actions:
 * save passes the current values to onSave, delete opens a confirmation dialog that then calls
 * onDelete, and reset hands the entity to onReset. Which buttons appear depends on whether an
 * entity exists, whether it is a system entry, and which callbacks were passed. The flags
 * showSheet and showDelete decide whether the modal sheet and the dialog are composed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.drarino.coroutine

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.components.AccountBalanceCard2
import com.mirelio.drarino.UiHelpers
import com.mirelio.drarino.data.database.entity.SubcategoryEntity

// namespace: app.drarino.coroutine
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditSubcategorySheet(entity: SubcategoryEntity?, defaultColor: String, defaultIconResId: Int, onDismiss: () -> Unit, onSave: (String, String, Int) -> Unit, onReset: ((SubcategoryEntity) -> Unit)?, onDelete: ((SubcategoryEntity) -> Unit)?) {
        // remember has no key, so the value is read from entity only on first composition, and a
        // later change of entity does not reset the field.
        var name by remember {
            mutableStateOf(entity?.name ?: "")
        }
        var color by remember {
            mutableStateOf(entity?.color ?: defaultColor)
        }
        var icon by remember {
            // An Int state holder, so the resource id is kept without boxing.
            mutableIntStateOf(entity?.iconResId ?: defaultIconResId)
        }
        var showSheet by remember {
            mutableStateOf(false)
        }
        var showDelete by remember {
            mutableStateOf(false)
        }
        rememberLazyListState()
        if (showSheet) {
            // skipPartiallyExpanded makes the sheet open straight to full height, with no
            // half-height stop.
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            ModalBottomSheet(onDismissRequest = {
                showSheet = false
            }, sheetState = sheetState, containerColor = MaterialTheme.colorScheme.surface) {
            }
        }
        // Requiring a non-null entity lets the lambdas below use it directly; confirming calls
        // onDelete if present and then closes the dialog, as dismissing does.
        if (showDelete && entity != null) {
            AccountBalanceCard2.DeleteConfirmationDialog(title = entity.name, onDismiss = {
                showDelete = false
            }, onConfirm = {
                onDelete?.invoke(entity)
                showDelete = false
            }, isActive = false, content = null)
        }
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            LazyColumn(modifier = Modifier.fillMaxSize().imePadding().padding(start = 16.dp, top = 16.dp, end = 16.dp), verticalArrangement = Arrangement.spacedBy(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            }
            // Pinned to the bottom over the list, where the gradient from transparent to surface
            // fades list content out behind the buttons.
            Box(modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter).background(Brush.verticalGradient(colors = listOf(Color.Transparent, MaterialTheme.colorScheme.surface, MaterialTheme.colorScheme.surface))).padding(horizontal = 16.dp, vertical = 16.dp), contentAlignment = Alignment.BottomCenter) {
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    // Delete is offered only for non-system entities and reset only for system
                    // ones, so at most one of the two shows.
                    if (onDelete != null && entity != null && !entity.isSystem) {
                        // Both gradient stops are the error color, so the border is a solid error
                        // line at the default outlined width.
                        OutlinedButton(onClick = {
                            showDelete = true
                        }, modifier = Modifier.height(56.dp), shape = MaterialTheme.shapes.extraExtraLarge, colors = ButtonDefaults.outlinedButtonColors(containerColor = MaterialTheme.colorScheme.surface, contentColor = MaterialTheme.colorScheme.error), border = BorderStroke(width = ButtonDefaults.outlinedButtonBorder(enabled = true).width, brush = Brush.linearGradient(listOf(MaterialTheme.colorScheme.error, MaterialTheme.colorScheme.error)))) {
                        }
                    }
                    // Save stays disabled while the name is empty or only whitespace, such as "
                    // ".
                    val z = name.isNotBlank()
                    // weight(1f) lets save fill whatever width the other buttons leave.
                    Button(onClick = {
                        onSave.invoke(name, color, icon)
                    }, modifier = Modifier.weight(1f).height(56.dp), enabled = z, shape = MaterialTheme.shapes.extraExtraLarge) {
                    }
                    if (entity != null && entity.isSystem && onReset != null) {
                        IconButton(onClick = {
                            onReset.invoke(entity)
                        }, modifier = Modifier.size(56.dp).background(MaterialTheme.colorScheme.secondaryContainer, MaterialTheme.shapes.extraExtraLarge)) {
                        }
                    }
                }
            }
        }
}
