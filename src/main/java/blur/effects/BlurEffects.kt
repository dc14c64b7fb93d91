/*
 * Two Compose wrappers that blur their content in different ways. BlurredAnimatedVisibility drives
 * a blur radius from the same visibility transition that shows and hides the content and applies
 * it with Modifier.blur. CustomBlurEffect instead paints its children into an offscreen ARGB
 * bitmap sized from layout, blurs that bitmap with RenderScript's intrinsic blur and draws the
 * result in their place. The RenderScript context and script it uses are remembered for the
 * composition and destroyed when it leaves.
 */
@file:JvmName("BlurEffects")

package blur.effects

import android.os.Build
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.draw
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

@Composable
fun BlurredAnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn() + scaleIn(),
    exit: ExitTransition = fadeOut() + scaleOut(),
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    // Whenever the transition is moving, both ends map to 5, so showing keeps radius 5 until it
    // settles, then tweens 5 to 0 over 300 ms.
    val transition = updateTransition(visible, label = "blurTransition")

    // Sharp only once the content is visible and the transition has settled
    val blurRadius by transition.animateFloat(
        transitionSpec = { tween(300) },
        label = "blurRadius"
    ) { state ->
        if (state && transition.currentState == transition.targetState) 0f else 5f
    }

    // Modifier.blur takes effect only on API 31 (S) and up, so older devices get plain
    // AnimatedVisibility without the blur box.
    if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
        AnimatedVisibility(
            visible = visible,
            modifier = modifier,
            enter = enter,
            exit = exit,
            content = {
                Box(
                    modifier = Modifier.blur(
                        radiusX = blurRadius.dp,
                        radiusY = blurRadius.dp
                    )
                ) {
                    // Runs the caller's content with the AnimatedVisibilityScope receiver of the
                    // enclosing lambda.
                    content()
                }
            }
        )
    } else {
        // Same enter and exit transitions; only the blur wrapper is left out.
        AnimatedVisibility(
            visible = visible,
            modifier = modifier,
            enter = enter,
            exit = exit,
            content = { content() }
        )
    }
}

/**
 * The radius goes straight to ScriptIntrinsicBlur.setRadius, which accepts values above 0 and up
 * to 25.
 */
@Composable
@JvmName("customBlurEffect")
fun CustomBlurEffect(
    radius: Float,
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    // Pixel size from the last layout; while either side is 0 no bitmap is made.
    var size by remember { mutableStateOf(IntSize.Zero) }
    // Offscreen target reused across frames until the layout size changes.
    var bitmap by remember { mutableStateOf<android.graphics.Bitmap?>(null) }

    val rs = remember { RenderScript.create(context) }
    val blur = remember { ScriptIntrinsicBlur.create(rs, Element.U8_4(rs)) }
    // The keys never change, so onDispose runs only when this leaves composition; the script is
    // destroyed before the context it was made from.
    DisposableEffect(rs, blur) {
        onDispose {
            blur.destroy()
            rs.destroy()
        }
    }

    Box(
        modifier = Modifier
            .onGloballyPositioned {
                size = it.size
            }
            .drawWithCache {
                if (size.width > 0 && size.height > 0) {
                    // A 200x100 bitmap is kept while the layout stays 200x100; growing to 300x100
                    // replaces it.
                    if (bitmap == null || bitmap?.width != size.width || bitmap?.height != size.height) {
                        // Recreate the bitmap if the size has changed
                        bitmap = android.graphics.Bitmap.createBitmap(
                            size.width,
                            size.height,
                            android.graphics.Bitmap.Config.ARGB_8888
                        )
                    }
                }
                onDrawWithContent {
                    // Once a bitmap exists, the content is drawn into it and its blurred image is
                    // drawn in place of the content; drawContent draws on screen only before that.
                    if (bitmap != null) {
                        // Clears the previous frame so its pixels do not show through transparent
                        // parts of the content.
                        bitmap!!.eraseColor(android.graphics.Color.TRANSPARENT)
                        // Points the draw scope at a canvas over the bitmap, so drawContent paints
                        // the children there rather than on screen.
                        draw(this, layoutDirection, Canvas(bitmap!!.asImageBitmap()), this.size) {
                            this@onDrawWithContent.drawContent()
                        }
                        val outputBitmap = android.graphics.Bitmap.createBitmap(
                            size.width,
                            size.height,
                            android.graphics.Bitmap.Config.ARGB_8888
                        )
                        // The input allocation copies the bitmap's pixels; forEach writes the
                        // blurred result into the output allocation and copyTo brings it back into
                        // outputBitmap.
                        val input = Allocation.createFromBitmap(rs, bitmap)
                        val output = Allocation.createFromBitmap(rs, outputBitmap)
                        blur.setRadius(radius)
                        blur.setInput(input)
                        blur.forEach(output)
                        output.copyTo(outputBitmap)
                        input.destroy()
                        output.destroy()

                        // Drawn at the origin at bitmap pixel size, covering the node's own
                        // bounds.
                        drawImage(
                            image = outputBitmap.asImageBitmap(),
                            topLeft = Offset.Zero
                        )
                    } else {
                        // Reached before a nonzero size has produced a bitmap, so the content
                        // appears unblurred.
                        drawContent()
                    }
                }
            }
    ) {
        content()
    }
}
