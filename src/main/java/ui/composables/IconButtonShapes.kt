package ui.composables

import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/*
 * The expressive icon-button shapes (a resting and a pressed shape) the rules screen asks for,
 * which this Material 3 (1.4) does not have: the button takes the resting shape.
 */

class IconButtonShapes(val shape: Shape, val pressedShape: Shape)

fun IconButtonDefaults.shapes(shape: Shape, pressedShape: Shape): IconButtonShapes = IconButtonShapes(shape, pressedShape)

@Composable
fun IconButton(onClick: () -> Unit, shapes: IconButtonShapes, modifier: Modifier = Modifier, content: @Composable () -> Unit) =
    androidx.compose.material3.IconButton(onClick = onClick, modifier = modifier, shape = shapes.shape, content = content)
