/*
 * Renders one small piece of Compose content (an icon, a text label or a bottom-sheet drag
 * handle), chosen by the integer index fixed at construction. Each call arrives through the
 * untyped two-argument invoke and carries the Composer and an Int of change flags. The code casts
 * both and runs the branch for lambdaIndex. Every branch follows the same order: ask the composer
 * whether to execute, open a trace section if tracing is on, emit content through the IconKt,
 * TextKt or BottomSheetDefaults bridge, close the trace, or else skip to the group end. Two
 * branches build vector icons on first use and store them in shared cache objects.
 */
package app.drarino.coroutine

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowLeft
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.RestartAlt
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.MoreHoriz
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.bridge.BottomSheetDefaults
import app.bridge.IconKt
import app.bridge.MaterialTheme
import app.bridge.TextKt
import app.functions.Invoke2
import app.icons.AiCommentaryIcon
import app.icons.ConvertShapeIconCache
import app.icons.SettingIconCache
import app.vectors.PathBuilderFactory
import app.vectors.VectorGroupFactory

/**
 * The only field is the branch selector, and it is a val, so an instance renders the same content
 * on every recomposition. Indexes 0 through 28 pick explicit branches. Any other value, including
 * negatives and 29 or more, falls through to the else branch.
 */
class ComposableLambda2(val lambdaIndex: Int) : Invoke2<Any?, Any?, Any?> {
    /**
     * Fits the generic Invoke2 shape, so the parameter types are recovered by the casts below. The
     * content is produced only as a side effect on the composer, and the return value is always
     * Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A first argument that is not a Composer throws ClassCastException before any branch
        // runs. Every branch needs the composer, both for the skip decision and to pass down to
        // the emitting calls.
        val composer = p1 as Composer
        // The second argument must be a boxed Int, and a null fails this cast. The skip checks
        // read only its low two bits, but the whole value is forwarded to traceEventStart.
        val changed = p2 as Int
        // The branches share no state except the two icon cache objects, so reordering cases
        // changes only which index maps to which content.
        when (lambdaIndex) {
        0 -> {
        // The first argument is false only when the low two bits equal 2. For example, changed = 6
        // gives 6 and 3 = 2, so false is passed and the composer may skip; changed = 7 gives 3, so
        // true is passed and the block runs. The second argument, changed and 1, is always 0 or 1.
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            // Tracing calls happen only while a trace is active, so ordinary compositions never
            // touch the long label string. traceEventStart and traceEventEnd stay paired inside
            // the same branch.
            if (isTraceInProgress()) {
                // The first integer acts as this block's key in trace output, and the string is
                // the label shown with it.
                traceEventStart(
                    -1447056681,
                    changed,
                    -1,
                    "com.example.drarino.presentation.ui.features.categories.ComposableSingletons\$CategoriesScreenKt.lambda\$-1447056681.<anonymous> (CategoriesScreen.kt:621)",
                )
            }
            // Back-arrow icon with a spoken description for accessibility, no modifier and a zero
            // value in the tint slot.
            IconKt.Icon_ww6aTOc(Icons.AutoMirrored.Rounded.KeyboardArrowLeft, "Back Button", null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {
                // Closes the section opened above before the branch returns, keeping begin and end
                // events balanced for any enclosing trace.
                traceEventEnd()
            }
        } else {
            // When execution is not needed, the composer jumps past this group and keeps what it
            // emitted last time, so the icon stays on screen without being emitted again.
            composer.skipToGroupEnd()
        }
    }
        1 -> {
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1100953820,
                    changed,
                    -1,
                    "com.example.drarino.presentation.ui.features.categories.ComposableSingletons\$CategoriesScreenKt.lambda\$-1100953820.<anonymous> (CategoriesScreen.kt:654)"
                )
            }
            // Horizontal-dots icon at a fixed 18 dp. Case 15 emits the same icon at 20 dp, so the
            // two sizes are set separately.
            IconKt.Icon_ww6aTOc(
                Icons.Rounded.MoreHoriz,
                "More options",
                Modifier.size(18.dp),
                0L,
                composer,
                432,
                8,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
        2 -> {
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    299436109,
                    changed,
                    -1,
                    "com.example.drarino.presentation.ui.features.categories.ComposableSingletons\$CategoriesScreenKt.lambda\$299436109.<anonymous> (CategoriesScreen.kt:667)",
                )
            }
            // Plain text label. Every parameter after the string is null, 0, 0L or false, leaving
            // all styling choices to the callee.
            TextKt.Text_Nvy7gAk("All", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
        3 -> {
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    584177924,
                    changed,
                    -1,
                    "com.example.drarino.presentation.ui.features.categories.ComposableSingletons\$CategoriesScreenKt.lambda\$584177924.<anonymous> (CategoriesScreen.kt:675)",
                )
            }
            // Differs from case 2 only in the string. A styling change meant for all three
            // filter-style labels in cases 2 to 4 has to be made in each branch.
            TextKt.Text_Nvy7gAk("Expense", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
        4 -> {
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1221325371,
                    changed,
                    -1,
                    "com.example.drarino.presentation.ui.features.categories.ComposableSingletons\$CategoriesScreenKt.lambda\$-1221325371.<anonymous> (CategoriesScreen.kt:683)",
                )
            }
            // Third plain label in this run of branches, built with the same argument pattern as
            // cases 2 and 3.
            TextKt.Text_Nvy7gAk("Income", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
        5 -> {
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1955794081,
                    changed,
                    -1,
                    "com.example.drarino.presentation.ui.features.categories.ComposableSingletons\$CategoriesScreenKt.lambda\$-1955794081.<anonymous> (CategoriesScreen.kt:206)",
                )
            }
            // Another plain label with the same argument pattern as the labels above.
            TextKt.Text_Nvy7gAk("Add Category", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
        6 -> {
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1662619229,
                    changed,
                    -1,
                    "com.example.drarino.presentation.ui.features.categories.ComposableSingletons\$EditCategorySheetKt.lambda\$1662619229.<anonymous> (EditCategorySheet.kt:73)",
                )
            }
            // Bottom-sheet drag handle with every visible parameter left null or zero. Cases 12,
            // 20 and 21 make the identical call, so each sheet gets its own index but the same
            // handle.
            BottomSheetDefaults.INSTANCE.DragHandle_lgZ2HuY(null, 0f, 0f, null, 0L, composer, 196608, 31)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
        7 -> {
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1899925911,
                    changed,
                    -1,
                    "com.example.drarino.presentation.ui.features.categories.ComposableSingletons\$EditCategorySheetKt.lambda\$-1899925911.<anonymous> (EditCategorySheet.kt:190)",
                )
            }
            // Add-circle icon at 14 dp, tinted with the theme's primary color. The color is read
            // through the composer each time the block runs, so a theme change recolors it on the
            // next execution. Color.value is a packed unsigned value, and toLong keeps its bits
            // while changing only the Kotlin type the bridge takes.
            IconKt.Icon_ww6aTOc(
                Icons.Default.AddCircle,
                "Add Subcategory",
                Modifier.size(14.dp),
                MaterialTheme.getColorScheme(composer, 0).primary.value.toLong(),
                composer,
                432,
                0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
        8 -> {
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1254116738,
                    changed,
                    -1,
                    "com.example.drarino.presentation.ui.features.categories.ComposableSingletons\$EditCategorySheetKt.lambda\$-1254116738.<anonymous> (EditCategorySheet.kt:228)",
                )
            }
            // Heading text in semi-bold. Unlike the plain labels, it fills the font-weight slot,
            // and its trailing integers differ from the plain-label calls as well. Case 13 repeats
            // this exact call.
            TextKt.Text_Nvy7gAk(
                "Name", null, 0L, null, 0L, null,
                FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer,
                1572870, 0,
                262078,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
        9 -> {
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    240183079,
                    changed,
                    -1,
                    "com.example.drarino.presentation.ui.features.categories.ComposableSingletons\$EditCategorySheetKt.lambda\$240183079.<anonymous> (EditCategorySheet.kt:258)",
                )
            }
            // Same semi-bold heading call as case 8 with a different string, so the two headings
            // stay matched only if both are edited.
            TextKt.Text_Nvy7gAk(
                "Description", null, 0L, null, 0L, null,
                FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer,
                1572870, 0,
                262078,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
        10 -> {
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    8920360,
                    changed,
                    -1,
                    "com.example.drarino.presentation.ui.features.categories.ComposableSingletons\$EditCategorySheetKt.lambda\$8920360.<anonymous> (EditCategorySheet.kt:262)",
                )
            }
            // Example text passed as a plain label. Where it is placed, for instance as a field
            // hint, is decided by whatever composable receives this block.
            TextKt.Text_Nvy7gAk("e.g., Eating out, Swiggy, Zomato etc.", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
        11 -> {
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -248364605,
                    changed,
                    -1,
                    "com.example.drarino.presentation.ui.features.categories.ComposableSingletons\$EditCategorySheetKt.lambda\$-248364605.<anonymous> (EditCategorySheet.kt:393)",
                )
            }
            // Reset icon with a description and no modifier, tinted with onSecondaryContainer
            // taken from the current color scheme. Case 14 emits the identical icon.
            IconKt.Icon_ww6aTOc(
                Icons.Outlined.RestartAlt,
                "Reset to default",
                null,
                MaterialTheme.getColorScheme(composer, 0).onSecondaryContainer.value.toLong(),
                composer,
                48,
                4,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
        12 -> {
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2114191318,
                    changed,
                    -1,
                    "com.example.drarino.presentation.ui.features.categories.ComposableSingletons\$EditSubcategorySheetKt.lambda\$2114191318.<anonymous> (EditSubcategorySheet.kt:71)",
                )
            }
            // Same drag-handle call as cases 6, 20 and 21.
            BottomSheetDefaults.INSTANCE.DragHandle_lgZ2HuY(null, 0f, 0f, null, 0L, composer, 196608, 31)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
        13 -> {
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    625567726,
                    changed,
                    -1,
                    "com.example.drarino.presentation.ui.features.categories.ComposableSingletons\$EditSubcategorySheetKt.lambda\$625567726.<anonymous> (EditSubcategorySheet.kt:166)",
                )
            }
            // Same semi-bold heading as case 8, kept as a separate branch, so the two can diverge
            // if either one is edited.
            TextKt.Text_Nvy7gAk(
                "Name", null, 0L, null, 0L, null,
                FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer,
                1572870, 0,
                262078,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
        14 -> {
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    146211900,
                    changed,
                    -1,
                    "com.example.drarino.presentation.ui.features.categories.ComposableSingletons\$EditSubcategorySheetKt.lambda\$146211900.<anonymous> (EditSubcategorySheet.kt:292)",
                )
            }
            // Duplicate of the reset icon in case 11, including the onSecondaryContainer tint.
            IconKt.Icon_ww6aTOc(
                Icons.Outlined.RestartAlt,
                "Reset to default",
                null,
                MaterialTheme.getColorScheme(composer, 0).onSecondaryContainer.value.toLong(),
                composer,
                48,
                4,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
        15 -> {
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    992460074,
                    changed,
                    -1,
                    "com.example.drarino.presentation.ui.features.chat.ComposableSingletons\$ChatScreenKt.lambda\$992460074.<anonymous> (ChatScreen.kt:163)",
                )
            }
            // Same dots icon as case 1, but sized at 20 dp instead of 18 dp.
            IconKt.Icon_ww6aTOc(
                Icons.Rounded.MoreHoriz,
                "More options",
                Modifier.size(20.dp),
                0L,
                composer,
                432,
                8,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
        16 -> {
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1671627155,
                    changed,
                    -1,
                    "com.example.drarino.presentation.ui.features.chat.ComposableSingletons\$ChatScreenKt.lambda\$1671627155.<anonymous> (ChatScreen.kt:174)",
                )
            }
            // Plain label for a menu entry, with the standard all-default argument pattern.
            TextKt.Text_Nvy7gAk("Clear Chat", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
        17 -> {
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1038618794,
                    changed,
                    -1,
                    "com.example.drarino.presentation.ui.features.chat.ComposableSingletons\$ChatScreenKt.lambda\$-1038618794.<anonymous> (ChatScreen.kt:180)",
                )
            }
            // Delete icon with a null content description, so accessibility services get no label
            // from the icon itself.
            IconKt.Icon_ww6aTOc(Icons.Outlined.Delete, null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
        18 -> {
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1536469633,
                    changed,
                    -1,
                    "com.example.drarino.presentation.ui.features.chat.ComposableSingletons\$ChatScreenKt.lambda\$-1536469633.<anonymous> (ChatScreen.kt:435)",
                )
            }
            // Close icon described as Dismiss and tinted with onErrorContainer, so it takes the
            // error palette of the current theme.
            IconKt.Icon_ww6aTOc(
                Icons.Rounded.Close,
                "Dismiss",
                null,
                MaterialTheme.getColorScheme(composer, 0).onErrorContainer.value.toLong(),
                composer,
                48,
                4,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
        19 -> {
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -242804968,
                    changed,
                    -1,
                    "com.example.drarino.presentation.ui.features.chat.ComposableSingletons\$ChatScreenKt.lambda\$-242804968.<anonymous> (ChatScreen.kt:480)",
                )
            }
            // Prompt text emitted as a plain label. Whether it acts as an input placeholder
            // depends on the slot the caller puts this block in.
            TextKt.Text_Nvy7gAk("Ask about your expenses...", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
        20 -> {
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1922311527,
                    changed,
                    -1,
                    "com.example.drarino.presentation.ui.features.home.ComposableSingletons\$EditWidgetsSheetKt.lambda\$-1922311527.<anonymous> (EditWidgetsSheet.kt:62)",
                )
            }
            // Identical drag-handle call again, giving this sheet the same handle as the others.
            BottomSheetDefaults.INSTANCE.DragHandle_lgZ2HuY(null, 0f, 0f, null, 0L, composer, 196608, 31)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
        21 -> {
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -78142475,
                    changed,
                    -1,
                    "com.example.drarino.presentation.ui.features.home.ComposableSingletons\$HomeScreenKt.lambda\$-78142475.<anonymous> (HomeScreen.kt:788)",
                )
            }
            // One more identical drag-handle call, used under a separate index.
            BottomSheetDefaults.INSTANCE.DragHandle_lgZ2HuY(null, 0f, 0f, null, 0L, composer, 196608, 31)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
        22 -> {
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1727909686,
                    changed,
                    -1,
                    "com.example.drarino.presentation.ui.features.home.ComposableSingletons\$HomeScreenKt.lambda\$1727909686.<anonymous> (HomeScreen.kt:808)",
                )
            }
            // Plain label with the standard argument pattern.
            TextKt.Text_Nvy7gAk("Edit Widgets", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
        23 -> {
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1203795783,
                    changed,
                    -1,
                    "com.example.drarino.presentation.ui.features.home.ComposableSingletons\$HomeScreenKt.lambda\$-1203795783.<anonymous> (HomeScreen.kt:810)",
                )
            }
            // Build the vector once and keep it in the cache.
            var icon = ConvertShapeIconCache.icon
            // The cache field holds null until the first run reaches this check, and that run
            // builds the vector. Every later run with index 23, from any instance, reuses the
            // stored ImageVector.
            if (icon == null) {
                // A 24 dp square whose viewport is also 24 units, so one path unit maps to one dp
                // at the default size.
                val builder = ImageVector.Builder(
                    name = "Convertshape2",
                    defaultWidth = 24.dp,
                    defaultHeight = 24.dp,
                    viewportWidth = 24.0f,
                    viewportHeight = 24.0f,
                )
                // Opens a group with rotation 0, pivot (0, 0), scale 1 on both axes and no
                // translation. The group is clipped by a rectangle from VectorGroupFactory over
                // the full 0 to 24 viewport, and every path added before clearGroup becomes its
                // child.
                builder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f,
                    VectorGroupFactory.rectClip(0.0f, 0.0f, 24.0f, 24.0f, -24.0f))
                // Each shape is filled solid white with no stroke. The cap, join and fill-type
                // locals only pass the library defaults through to addPath.
                val color = SolidColor(Color.White)
                val defaultStrokeLineCap = DefaultStrokeLineCap
                val defaultStrokeLineJoin = DefaultStrokeLineJoin
                val defaultFillType = DefaultFillType
                // The commands that follow end at x 2 and 11 and at y 13 and 22. Together they
                // outline a rounded square in the lower-left of the viewport, with corner radius
                // 11 - 7.85 = 3.15.
                val builder2 = VectorGroupFactory.startVerticalPath(11.0f, 16.15f, 18.85f)
                builder2.curveTo(11.0f, 21.1f, 10.1f, 22.0f, 7.85f, 22.0f)
                builder2.horizontalLineTo(5.15f)
                builder2.curveTo(2.9f, 22.0f, 2.0f, 21.1f, 2.0f, 18.85f)
                builder2.verticalLineTo(16.15f)
                builder2.curveTo(2.0f, 13.9f, 2.9f, 13.0f, 5.15f, 13.0f)
                builder2.horizontalLineTo(7.85f)
                builder2.curveTo(10.1f, 13.0f, 11.0f, 13.9f, 11.0f, 16.15f)
                builder2.close()
                // Adds the finished nodes with fill alpha 1, a null stroke, stroke alpha 1, stroke
                // width 0 and miter limit 4. The same argument pattern is used for every shape in
                // this icon.
                builder.addPath(builder2.nodes, defaultFillType, "", color, 1.0f, null, 1.0f, 0.0f,
                    defaultStrokeLineCap, defaultStrokeLineJoin, 4.0f)
                val color1 = SolidColor(Color.White)
                val defaultStrokeLineCap1 = DefaultStrokeLineCap
                val defaultStrokeLineJoin1 = DefaultStrokeLineJoin
                val defaultFillType1 = DefaultFillType
                // Four cubic curves through (22, 6.5), (17.5, 2), (13, 6.5) and back to (17.5, 11)
                // approximate a circle of radius 4.5 centred at (17.5, 6.5). The control offset of
                // 2.485 is about 0.552 times the radius, the usual ratio for a quarter-circle
                // Bezier.
                val builder12 = PathBuilderFactory.startPath(17.5f, 11.0f)
                builder12.curveTo(19.985f, 11.0f, 22.0f, 8.985f, 22.0f, 6.5f)
                builder12.curveTo(22.0f, 4.015f, 19.985f, 2.0f, 17.5f, 2.0f)
                builder12.curveTo(15.015f, 2.0f, 13.0f, 4.015f, 13.0f, 6.5f)
                builder12.curveTo(13.0f, 8.985f, 15.015f, 11.0f, 17.5f, 11.0f)
                builder12.close()
                builder.addPath(builder12.nodes, defaultFillType1, "", color1, 1.0f, null, 1.0f, 0.0f,
                    defaultStrokeLineCap1, defaultStrokeLineJoin1, 4.0f)
                val color2 = SolidColor(Color.White)
                val defaultStrokeLineCap2 = DefaultStrokeLineCap
                val defaultStrokeLineJoin2 = DefaultStrokeLineJoin
                val defaultFillType2 = DefaultFillType
                // A closed curved band in the lower-right, running between (14.78, 22) and (22,
                // 14.78), with two short straight segments near its lower-left end.
                val builder19 = PathBuilderFactory.startPath(14.78f, 22.0f)
                builder19.curveTo(14.51f, 22.0f, 14.26f, 21.85f, 14.13f, 21.619f)
                builder19.curveTo(14.0f, 21.379f, 14.0f, 21.1f, 14.14f, 20.86f)
                builder19.lineTo(15.11f, 19.24f)
                builder19.curveTo(15.32f, 18.879f, 15.78f, 18.77f, 16.14f, 18.979f)
                builder19.curveTo(16.5f, 19.19f, 16.61f, 19.649f, 16.4f, 20.01f)
                builder19.lineTo(16.22f, 20.309f)
                builder19.curveTo(18.69f, 19.67f, 20.51f, 17.43f, 20.51f, 14.769f)
                builder19.curveTo(20.51f, 14.359f, 20.85f, 14.019f, 21.26f, 14.019f)
                builder19.curveTo(21.67f, 14.019f, 22.0f, 14.359f, 22.0f, 14.78f)
                builder19.curveTo(22.0f, 18.76f, 18.76f, 22.0f, 14.78f, 22.0f)
                builder19.close()
                builder.addPath(builder19.nodes, defaultFillType2, "", color2, 1.0f, null, 1.0f, 0.0f,
                    defaultStrokeLineCap2, defaultStrokeLineJoin2, 4.0f)
                val color3 = SolidColor(Color.White)
                val defaultStrokeLineCap3 = DefaultStrokeLineCap
                val defaultStrokeLineJoin3 = DefaultStrokeLineJoin
                val defaultFillType3 = DefaultFillType
                // This shape is roughly the previous one rotated 180 degrees about (12, 12). For
                // example, (14.78, 22) maps to (24 - 14.78, 24 - 22) = (9.22, 2), and (21.26,
                // 14.019) maps to about (2.75, 9.97).
                val builder32 = PathBuilderFactory.startPath(2.75f, 9.97f)
                builder32.curveTo(2.34f, 9.97f, 2.0f, 9.64f, 2.0f, 9.22f)
                builder32.curveTo(2.0f, 5.24f, 5.24f, 2.0f, 9.22f, 2.0f)
                builder32.curveTo(9.5f, 2.0f, 9.74f, 2.15f, 9.88f, 2.38f)
                builder32.curveTo(10.01f, 2.62f, 10.01f, 2.9f, 9.87f, 3.14f)
                builder32.lineTo(8.9f, 4.75f)
                builder32.curveTo(8.68f, 5.11f, 8.22f, 5.23f, 7.87f, 5.01f)
                builder32.curveTo(7.51f, 4.8f, 7.4f, 4.34f, 7.61f, 3.98f)
                builder32.lineTo(7.79f, 3.68f)
                builder32.curveTo(5.33f, 4.32f, 3.5f, 6.56f, 3.5f, 9.22f)
                builder32.curveTo(3.5f, 9.64f, 3.16f, 9.97f, 2.75f, 9.97f)
                builder32.close()
                builder.addPath(builder32.nodes, defaultFillType3, "", color3, 1.0f, null, 1.0f, 0.0f,
                    defaultStrokeLineCap3, defaultStrokeLineJoin3, 4.0f)
                // Closes the clip group opened by addGroup, balancing the group stack before
                // build.
                builder.clearGroup()
                // Produces the ImageVector from the group and the four white paths added above.
                icon = builder.build()
                // Storing the result makes the null check fail on later runs, so the path building
                // is skipped from then on.
                ConvertShapeIconCache.icon = icon
            }
            // Renders the cached or newly built vector with no description, no modifier and a zero
            // tint value.
            IconKt.Icon_ww6aTOc(
                icon,
                null,
                null,
                0L,
                composer,
                48,
                12,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
        24 -> {
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1985212691,
                    changed,
                    -1,
                    "com.example.drarino.presentation.ui.features.home.ComposableSingletons\$HomeScreenKt.lambda\$-1985212691.<anonymous> (HomeScreen.kt:824)",
                )
            }
            // Plain label with the standard argument pattern.
            TextKt.Text_Nvy7gAk("Settings", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
        25 -> {
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1855622224,
                    changed,
                    -1,
                    "com.example.drarino.presentation.ui.features.home.ComposableSingletons\$HomeScreenKt.lambda\$-1855622224.<anonymous> (HomeScreen.kt:826)",
                )
            }
            // Build the vector once and keep it in the cache.
            var icon = SettingIconCache.icon
            // Same build-once pattern as case 23, but against a separate cache object, so the two
            // icons never overwrite each other.
            if (icon == null) {
                val builder = ImageVector.Builder(
                    name = "Setting2",
                    defaultWidth = 24.dp,
                    defaultHeight = 24.dp,
                    viewportWidth = 24.0f,
                    viewportHeight = 24.0f,
                )
                // Same clip group as case 23: unrotated, unscaled, untranslated and clipped to the
                // full viewport.
                builder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f,
                    VectorGroupFactory.rectClip(0.0f, 0.0f, 24.0f, 24.0f, -24.0f))
                val color = SolidColor(Color.White)
                val defaultStrokeLineCap = DefaultStrokeLineCap
                val defaultStrokeLineJoin = DefaultStrokeLineJoin
                val defaultFillType = DefaultFillType
                // The first subpath starts and ends at (20.1, 9.219). It alternates curves and
                // short lines around the viewport, with straight vertical sides at x 2 and x 22.01
                // between y 11.119 and 12.879.
                val builder2 = PathBuilderFactory.startPath(20.1f, 9.219f)
                builder2.curveTo(18.29f, 9.219f, 17.55f, 7.939f, 18.45f, 6.369f)
                builder2.curveTo(18.97f, 5.459f, 18.66f, 4.299f, 17.75f, 3.779f)
                builder2.lineTo(16.02f, 2.789f)
                builder2.curveTo(15.23f, 2.319f, 14.21f, 2.599f, 13.74f, 3.389f)
                builder2.lineTo(13.63f, 3.579f)
                builder2.curveTo(12.73f, 5.149f, 11.25f, 5.149f, 10.34f, 3.579f)
                builder2.lineTo(10.23f, 3.389f)
                builder2.curveTo(9.78f, 2.599f, 8.76f, 2.319f, 7.97f, 2.789f)
                builder2.lineTo(6.24f, 3.779f)
                builder2.curveTo(5.33f, 4.299f, 5.02f, 5.469f, 5.54f, 6.379f)
                builder2.curveTo(6.45f, 7.939f, 5.71f, 9.219f, 3.9f, 9.219f)
                builder2.curveTo(2.86f, 9.219f, 2.0f, 10.069f, 2.0f, 11.119f)
                builder2.verticalLineTo(12.879f)
                builder2.curveTo(2.0f, 13.919f, 2.85f, 14.779f, 3.9f, 14.779f)
                builder2.curveTo(5.71f, 14.779f, 6.45f, 16.059f, 5.54f, 17.629f)
                builder2.curveTo(5.02f, 18.539f, 5.33f, 19.699f, 6.24f, 20.219f)
                builder2.lineTo(7.97f, 21.209f)
                builder2.curveTo(8.76f, 21.679f, 9.78f, 21.399f, 10.25f, 20.609f)
                builder2.lineTo(10.36f, 20.419f)
                builder2.curveTo(11.26f, 18.849f, 12.74f, 18.849f, 13.65f, 20.419f)
                builder2.lineTo(13.76f, 20.609f)
                builder2.curveTo(14.23f, 21.399f, 15.25f, 21.679f, 16.04f, 21.209f)
                builder2.lineTo(17.77f, 20.219f)
                builder2.curveTo(18.68f, 19.699f, 18.99f, 18.529f, 18.47f, 17.629f)
                builder2.curveTo(17.56f, 16.059f, 18.3f, 14.779f, 20.11f, 14.779f)
                builder2.curveTo(21.15f, 14.779f, 22.01f, 13.929f, 22.01f, 12.879f)
                builder2.verticalLineTo(11.119f)
                builder2.curveTo(22.0f, 10.079f, 21.15f, 9.219f, 20.1f, 9.219f)
                builder2.close()
                // Starts a second subpath in the same path. Its four curves form a circle of
                // radius 3.25 centred at (12, 12), and the control offset of 1.79 is about 0.551
                // of the radius.
                builder2.moveTo(12.0f, 15.249f)
                builder2.curveTo(10.21f, 15.249f, 8.75f, 13.789f, 8.75f, 11.999f)
                builder2.curveTo(8.75f, 10.209f, 10.21f, 8.749f, 12.0f, 8.749f)
                builder2.curveTo(13.79f, 8.749f, 15.25f, 10.209f, 15.25f, 11.999f)
                builder2.curveTo(15.25f, 13.789f, 13.79f, 15.249f, 12.0f, 15.249f)
                builder2.close()
                // Both subpaths go in as one path with the default fill type. Whether the inner
                // circle shows as a hole therefore depends on that fill rule and on the direction
                // each subpath is traced.
                builder.addPath(builder2.nodes, defaultFillType, "", color, 1.0f, null, 1.0f, 0.0f,
                    defaultStrokeLineCap, defaultStrokeLineJoin, 4.0f)
                builder.clearGroup()
                icon = builder.build()
                // Publishes the built vector so later runs of this branch skip the construction
                // above.
                SettingIconCache.icon = icon
            }
            IconKt.Icon_ww6aTOc(
                icon,
                null,
                null,
                0L,
                composer,
                48,
                12,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
        26 -> {
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    778337582,
                    changed,
                    -1,
                    "com.example.drarino.presentation.ui.features.home.ComposableSingletons\$HomeScreenKt.lambda\$778337582.<anonymous> (HomeScreen.kt:840)",
                )
            }
            // Plain label with the standard argument pattern.
            TextKt.Text_Nvy7gAk("Ask AI", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
        27 -> {
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    907928049,
                    changed,
                    -1,
                    "com.example.drarino.presentation.ui.features.home.ComposableSingletons\$HomeScreenKt.lambda\$907928049.<anonymous> (HomeScreen.kt:842)",
                )
            }
            // Uses the top-level AiCommentaryIcon value directly rather than going through a cache
            // lookup like cases 23 and 25.
            IconKt.Icon_ww6aTOc(
                AiCommentaryIcon,
                null,
                null,
                0L,
                composer,
                48,
                12,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
        28 -> {
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -753079441,
                    changed,
                    -1,
                    "com.example.drarino.presentation.ui.features.home.ComposableSingletons\$HomeScreenKt.lambda\$-753079441.<anonymous> (HomeScreen.kt:856)",
                )
            }
            // Plain label with the standard argument pattern.
            TextKt.Text_Nvy7gAk("Sync SMS", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
        else -> {
        // Catch-all branch, reached for index 29 and for every index outside 0 to 28.
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    764969969,
                    changed,
                    -1,
                    "com.example.drarino.presentation.ui.features.home.ComposableSingletons\$HomeScreenKt.lambda\$764969969.<anonymous> (HomeScreen.kt:863)",
                )
            }
            // Plain label, the same call shape as the other text branches.
            TextKt.Text_Nvy7gAk("Long press for full resync", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
        }
        // Reached after every branch, whether its block ran or was skipped, so callers always
        // receive Unit.
        return Unit
    }
}
