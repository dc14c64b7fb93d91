/*
 * Maps a fixed integer index to one piece of composable UI, and runs it through a two-argument
 * invoke that receives a Composer and an Int of change flags. invoke casts both arguments, wraps
 * Content in a composable lambda and calls that lambda with them. The index given at construction
 * alone decides what is drawn: a bottom-sheet drag handle, dialog titles and messages, or
 * error-tinted icons.
 */
package app.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.functions.Invoke2
import app.icons.BagIcon
import app.icons.dangerIcon

/**
 * The index never changes, so each instance always draws the same branch; for example, index 18
 * draws the "Delete Category" text.
 */
private class LambdaFactoryB(private val index: Int) : Invoke2<Any?, Any?, Any?> {
	override fun invoke(p1: Any?, p2: Any?): Any? {
		// p1 must be a Composer and p2 an Int, otherwise a ClassCastException is thrown before
		// anything is drawn.
		val composer = p1 as Composer
		val changed = p2 as Int

		// Runs the composable content with the composer and change flags passed in.
		val content: @Composable () -> Unit = { Content() }
		@Suppress("UNCHECKED_CAST")
		(content as (Composer, Int) -> Unit)(composer, changed)
		return Unit
	}

	@Composable
	private fun Content() {
		// Branches with empty bodies draw nothing, and any index outside 0–28 falls to else and
		// draws the bag icon.
		when (index) {
			0 -> {
			}

			1 -> {
				BottomSheetDefaults.DragHandle()
			}

			2 -> {
			}

			3 -> {
			}

			4 -> {
			}

			5 -> {
			}

			6 -> {
			}

			7 -> {
			}

			8 -> {
			}

			9 -> {
			}

			10 -> {
			}

			11 -> {
			}

			12 -> {
			}

			13 -> {
			}

			14 -> {
			}

			15 -> {
				Text(
				  text = "Select Date Range",
				  modifier = Modifier.padding(start = 12.dp, top = 16.dp, end = 12.dp)
				)
			}

			16 -> {
			}

			17 -> {
			}

			18 -> {
				Text(text = "Delete Category")
			}

			19 -> {
			}

			20 -> {
				// A null contentDescription makes accessibility services skip this icon, which
				// only shows the theme's error color.
				Icon(
				  imageVector = dangerIcon, 
				  contentDescription = null, 
				  tint = MaterialTheme.colorScheme.error
				)
			}

			21 -> {
				Text(text = "Delete Budget?")
			}

			22 -> {
				Text(text = "Are you sure you want to delete this budget? This action cannot be undone.")
			}

			23 -> {
				Icon(
				  imageVector = BagIcon.icon, 
				  contentDescription = null, 
				  tint = MaterialTheme.colorScheme.error
				)
			}

			24 -> {
			}

			25 -> {
				Icon(
				  imageVector = dangerIcon, 
				  contentDescription = null, 
				  tint = MaterialTheme.colorScheme.error
				)
			}

			26 -> {
				Text(text = "Delete AI Model?")
			}

			27 -> {
				Text(
				  text = "Are you sure you want to delete the AI model? This will remove the offline chat capability until you download it again.", 
				  style = MaterialTheme.typography.bodyMedium
				)
			}

			28 -> {
			}

			else -> Icon(
				imageVector = BagIcon.icon,
				contentDescription = null,
				tint = MaterialTheme.colorScheme.error
			)
		}
	}

}
