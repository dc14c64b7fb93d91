/*
 * A single function object that Compose calls as a (Composer, Int) lambda; it picks one of five
 * rendering bodies from kind. Each constructor stores a Long color and two untyped slots, first
 * and second, and render casts those slots back to the types that its branch expects. A value
 * built with the wrong kind fails with a ClassCastException when it is composed. Kinds 0 and 3
 * draw a stat column and an icon-label row, kinds 1 and 2 delegate to h and t, and any other kind
 * draws a TextButton with a remembered click handler.
 */
package app.ui.lambdas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.h
import androidx.compose.material3.internal.t
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.accounts.HistorySheetComposables
import app.theme.LayoutSpacing
import app.ui.components.ColorArgbCallback

internal class PdfImportComposable : (Composer, Int) -> Unit {
  /**
   * Forwarding to render lets the instance be passed anywhere a composable lambda is expected.
   */
  override fun invoke(composer : Composer, changed : Int) : Unit
    = render(composer, changed)

  /**
   * Only the four-argument constructor can set 0 or an arbitrary value; the typed overloads fix
   * kind to 1, 2 or 3.
   */
  internal val kind : Int
  internal val colorValue : Long
  /**
   * The constructors do not fill the slots in parameter order, so check which slot each branch
   * reads before you change a constructor.
   */
  internal val second : Any?
  internal val first : Any?

  internal constructor(kind : Int, value : Long, v1 : Any?, v2 : Any?) : super() {
    this.kind = kind
    this.colorValue = value
    this.first = v1
    this.second = v2
  }

  /**
   * v2 (the String) goes to first and v1 (the SnackbarData) goes to second, which matches the
   * casts in branch 1.
   */
  internal constructor(value : Long, v1 : SnackbarData, v2 : String) : super() {
    this.kind = 1
    this.colorValue = value
    this.first = v2
    this.second = v1
  }

  /**
   * The style goes to first and the content lambda goes to second.
   */
  internal constructor(value : Long, v1 : TextStyle, v2 : (Composer, Int) -> Unit) : super() {
    this.kind = 2
    this.colorValue = value
    this.first = v1
    this.second = v2
  }

  /**
   * The label goes to first and the icon goes to second.
   */
  internal constructor(v1 : ImageVector, value : Long, v2 : String) : super() {
    this.kind = 3
    this.colorValue = value
    this.first = v2
    this.second = v1
  }

  /**
   * Renders the composable content selected by [kind]; [colorValue] holds a packed [Color] value.
   */
  @Suppress("UNCHECKED_CAST")
  private fun render(composer : Composer, changed : Int) : Unit {
    when (kind) {
      0 -> {
        // The low two bits of changed decide skipping: changed = 6 gives 6 and 3 = 2, so the group
        // may be skipped; changed = 1 gives 1, so the body runs.
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          composer.skipToGroupEnd()
        } else {
          // Trace markers are emitted only while a trace is active, and each start must be matched
          // by the end below.
          if (isTraceInProgress())
            traceEventStart(1477770440, changed, -1, "com.mirelio.drarino.presentation.ui.features.settings.dataprivacy.PdfStatChip.<anonymous> (PdfImportDialogs.kt:413)")

          Column(modifier=Modifier.padding(horizontal=LayoutSpacing.spacing8, vertical=10.dp), horizontalAlignment=Alignment.CenterHorizontally) {
            val value = first as String
            // toULong keeps the bit pattern of the stored Long, including negative values, as the
            // Color's packed value.
            Text(text=value, color=Color(colorValue.toULong()), fontWeight=FontWeight.Bold, style=MaterialTheme.typography.titleLarge)
            val label = second as String
            Text(text=label, color=MaterialTheme.colorScheme.onSurface, textAlign=TextAlign.Center, style=MaterialTheme.typography.labelSmall)
          }
          if (isTraceInProgress())
            traceEventEnd()
        }
      }
      1 -> {
        // The slots are passed back in storage order: second holds the SnackbarData and first
        // holds the String.
        h(colorValue, second as SnackbarData, first as String, composer, changed)
      }
      2 -> {
        t(colorValue, first as TextStyle, second as (Composer, Int) -> Unit, composer, changed)
      }
      3 -> {
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          composer.skipToGroupEnd()
        } else {
          if (isTraceInProgress())
            traceEventStart(1387132266, changed, -1, "com.mirelio.drarino.presentation.ui.features.accounts.HistoryRecordItem.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HistorySheet.kt:402)")

          Row(modifier=Modifier.padding(horizontal=6.dp, vertical=2.dp), horizontalArrangement=Arrangement.spacedBy(4.dp), verticalAlignment=Alignment.CenterVertically) {
            // A null contentDescription treats the icon as decorative; it shares the text's tint.
            Icon(imageVector=second as ImageVector, contentDescription=null, modifier=Modifier.size(12.dp), tint=Color(colorValue.toULong()))
            val value = first as String
            // uppercase() does not depend on locale, for example "abc" becomes "ABC".
            val upper = value.uppercase()
            Text(text=upper, color=Color(colorValue.toULong()), style=MaterialTheme.typography.labelSmall, fontWeight=FontWeight.Bold)
          }
          if (isTraceInProgress())
            traceEventEnd()
        }
      }
      else -> {
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          composer.skipToGroupEnd()
        } else {
          if (isTraceInProgress())
            traceEventStart(-1201438504, changed, -1, "com.mirelio.drarino.presentation.ui.features.accounts.HistorySheet.<anonymous>.<anonymous> (HistorySheet.kt:219)")

          // This branch is reachable only through the four-argument constructor, with a callback
          // in first and a MutableState in second.
          val onSelect = first as (Any?) -> Unit
          val state = second as MutableState<String?>
          // Recreate the click handler only when the callback or the color changed
          val invalid = composer.changed(onSelect) or composer.changed(colorValue)
          // Using non-short-circuit or makes both changed() calls run on every composition, which
          // keeps the slot reads the same each time. Composer.Empty marks that nothing has been
          // remembered yet, which is the case on first composition.
          var onClick = composer.rememberedValue()
          if (invalid || onClick == Composer.Empty) {
            onClick = ColorArgbCallback(onSelect, colorValue, state)
            composer.updateRememberedValue(onClick)
          }
          // The button content is a single shared value, so only the click handler differs between
          // uses.
          TextButton(onClick=onClick as () -> Unit, content=HistorySheetComposables.textButtonContent)
          if (isTraceInProgress())
            traceEventEnd()
        }
      }
    }
  }
}
