/*
 * Draws one small piece of Compose UI for each integer kind, chosen by a switch on the final kind
 * field. invoke receives a Composer and an Integer of changed flags. Each branch makes the same
 * three steps: ask composer.shouldExecute whether to run or to skip to the group's end, wrap the
 * work in trace events when tracing is on, and return Unit. Most branches emit a single element: a
 * text label, an icon tinted from the current MaterialTheme color scheme, or a default
 * bottom-sheet drag handle. One branch builds a Box layout node by hand around an icon, which
 * needs a strict start, create or reuse, update and end order on the composer. Since kind is the
 * only state and cannot change, an instance renders the same branch each time it is invoked,
 * across recompositions too.
 */
package app.accounts;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import app.bridge.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AccountBalanceKt;
import androidx.compose.material.icons.rounded.AddKt;
import androidx.compose.material.icons.rounded.ContentCopyKt;
import androidx.compose.material.icons.rounded.LinkKt;
import androidx.compose.material.icons.rounded.LinkOffKt;
import androidx.compose.material.icons.rounded.MoreHorizKt;
import app.bridge.BottomSheetDefaults;
import androidx.compose.material3.ColorScheme;
import app.bridge.IconKt;
import androidx.compose.material3.MaterialTheme;
import app.bridge.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.bridge.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.bridge.TextAlign;
import app.bridge.Dp;
import app.icons.BagIcon;
import app.icons.DangerIcon;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.compose.ComposeHelpers;

/** Composable lambdas of the account and subscription screens; {@code kind} selects which one runs. */
public final class ComposableLambdaHolder implements Function2<Object, Object, Object> {
    /**
     * Read by every invoke to pick the branch, and set only by the constructor. Values 0 to 28
     * each have their own case. Any other value, negative ones included, falls to the default
     * branch, which draws a drag handle.
     */
    public final int kind;

    /**
     * Accepts any int without a range check, so an out-of-range id is not rejected here; at invoke
     * time it runs the default branch.
     */
    public ComposableLambdaHolder(int id) {
        this.kind = id;
    }

    /**
     * The first argument is cast to Composer and the second to Integer and unboxed to int. Passing
     * other types throws a ClassCastException, and a null second argument throws a
     * NullPointerException during unboxing. Every branch returns Unit.INSTANCE, the skipped path
     * too, which fills the Object result that Function2 requires.
     */
    @Override
    public final Object invoke(Object composer, Object i2) {
        int id = this.kind;
        // A single Unit instance, returned at the end of every case so no branch returns null.
        Unit unit = Unit.INSTANCE;
        // Never reassigned, so in each branch the test (flags & 3) != 2 ? true : z is simply
        // (flags & 3) != 2.
        boolean z = false;
        switch (id) {
            case 0:
                Composer composer2 = (Composer) composer;
                int i = (Integer) i2;
                // Example: flags 2 gives 2 & 3 = 2, so shouldExecute gets false and 0. Flags 3
                // gives true and 1. Flags 6 gives 6 & 3 = 2, which is false again, and 6 & 1 = 0.
                // When shouldExecute returns false, only skipToGroupEnd runs, and no trace event
                // is started or ended.
                if (composer2.shouldExecute((i & 3) != 2 ? true : z, i & 1)) {
                    // Tracing is checked twice, once before the work and again before
                    // traceEventEnd. A start and its end are therefore only emitted together, and
                    // only on the execute path.
                    if (ComposerKt.isTraceInProgress()) {
                        // The integer key and the text label identify this lambda to the
                        // composition tracer. They are passed through unchanged and do not affect
                        // what is drawn.
                        ComposerKt.traceEventStart(-1413841857, i, -1, "com.mirelio.drarino.presentation.ui.features.accounts.ComposableSingletons$HistorySheetKt.lambda$-1413841857.<anonymous> (HistorySheet.kt:318)");
                    }
                    // A bag icon with the accessibility description "Delete", drawn at 18 dp and
                    // tinted with the theme's error color.
                    ImageVector vector = BagIcon.getIcon();
                    // The color scheme is read through the composer, so the tint follows whichever
                    // MaterialTheme is in effect at this point in the tree.
                    ColorScheme colorScheme = MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable);
                    long error_0d7_KjU = app.bridge.ColorScheme.getError_0d7_KjU(colorScheme);
                    // The size comes from Modifier.Companion given an 18 dp size through
                    // Dp.constructor_impl, which wraps the float 18 as a Dp value.
                    IconKt.Icon_ww6aTOc(vector, (String) "Delete", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl((float) 18)), error_0d7_KjU, composer2, 432, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // The skip path: the composer keeps this group's earlier output and moves past
                    // it without running the branch body.
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer3 = (Composer) composer;
                int i2_ = (Integer) i2;
                if (composer3.shouldExecute((i2_ & 3) != 2 ? true : z, i2_ & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-614124814, i2_, -1, "com.mirelio.drarino.presentation.ui.features.accounts.ComposableSingletons$HistorySheetKt.lambda$-614124814.<anonymous> (HistorySheet.kt:342)");
                    }
                    // A plain "New Balance" label. Every styling argument is left at its
                    // placeholder (null, 0L, 0 or false), so no color or style is taken from the
                    // theme here.
                    TextKt.Text_Nvy7gAk("New Balance", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer4 = (Composer) composer;
                int i3 = (Integer) i2;
                if (composer4.shouldExecute((i3 & 3) != 2 ? true : z, i3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1000201487, i3, -1, "com.mirelio.drarino.presentation.ui.features.accounts.ComposableSingletons$HistorySheetKt.lambda$1000201487.<anonymous> (HistorySheet.kt:469)");
                    }
                    // The rounded copy icon, described as "Copy", drawn at 14 dp, the smallest
                    // icon size in this class, and tinted with the theme's primary color.
                    ImageVector contentCopy = ContentCopyKt.getContentCopy(Icons.Rounded.INSTANCE);
                    // The primary color is read in the same call that fetches the color scheme,
                    // rather than storing the scheme in a local as kind 0 does. The result is the
                    // same.
                    long primary_0d7_KjU = app.bridge.ColorScheme.getPrimary_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer4, MaterialTheme.$stable));
                    IconKt.Icon_ww6aTOc(contentCopy, (String) "Copy", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl((float) 14)), primary_0d7_KjU, composer4, 432, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer5 = (Composer) composer;
                int i4 = (Integer) i2;
                // Only the flag check and the trace bracket appear in this branch; no UI call sits
                // between traceEventStart and traceEventEnd.
                if (composer5.shouldExecute((i4 & 3) != 2 ? true : z, i4 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1313875060, i4, -1, "com.mirelio.drarino.presentation.ui.features.accounts.ComposableSingletons$ManageAccountsScreenKt.lambda$1313875060.<anonymous> (ManageAccountsScreen.kt:188)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer6 = (Composer) composer;
                int i5 = (Integer) i2;
                if (composer6.shouldExecute((i5 & 3) != 2 ? true : z, i5 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-722720264, i5, -1, "com.mirelio.drarino.presentation.ui.features.accounts.ComposableSingletons$ManageAccountsScreenKt.lambda$-722720264.<anonymous> (ManageAccountsScreen.kt:1321)");
                    }
                    // A "Delete" label. Unlike the other text branches, which pass 0L for color,
                    // it passes the theme's onErrorContainer color in the third argument.
                    TextKt.Text_Nvy7gAk("Delete", null, app.bridge.ColorScheme.getOnErrorContainer_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer6, MaterialTheme.$stable)), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 262138);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer7 = (Composer) composer;
                int i6 = (Integer) i2;
                if (composer7.shouldExecute((i6 & 3) != 2 ? true : z, i6 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(207837525, i6, -1, "com.mirelio.drarino.presentation.ui.features.accounts.ComposableSingletons$ManageAccountsScreenKt.lambda$207837525.<anonymous> (ManageAccountsScreen.kt:1327)");
                    }
                    // The same bag icon as kind 0, but with no content description and a null
                    // modifier, so it keeps the icon's own size. It takes the onErrorContainer
                    // tint, matching the kind 4 label rather than kind 0's error color.
                    ImageVector vector2 = BagIcon.getIcon();
                    IconKt.Icon_ww6aTOc(vector2, (String) null, (Modifier) null, app.bridge.ColorScheme.getOnErrorContainer_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer7, MaterialTheme.$stable)), composer7, 48, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer8 = (Composer) composer;
                int i7 = (Integer) i2;
                // Like kind 3, this branch draws nothing between its trace calls.
                if (composer8.shouldExecute((i7 & 3) != 2 ? true : z, i7 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(148677626, i7, -1, "com.mirelio.drarino.presentation.ui.features.accounts.ComposableSingletons$ManageAccountsScreenKt.lambda$148677626.<anonymous> (ManageAccountsScreen.kt:1570)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer9 = (Composer) composer;
                int i8 = (Integer) i2;
                if (composer9.shouldExecute((i8 & 3) != 2 ? true : z, i8 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-525389159, i8, -1, "com.mirelio.drarino.presentation.ui.features.accounts.ComposableSingletons$ManageAccountsScreenKt.lambda$-525389159.<anonymous> (ManageAccountsScreen.kt:1423)");
                    }
                    // The rounded link icon with no content description and a null modifier,
                    // tinted primary. Kind 18 draws the same vector but passes 0L for the tint
                    // instead.
                    ImageVector link = LinkKt.getLink(Icons.Rounded.INSTANCE);
                    IconKt.Icon_ww6aTOc(link, (String) null, (Modifier) null, app.bridge.ColorScheme.getPrimary_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer9, MaterialTheme.$stable)), composer9, 48, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composer10 = (Composer) composer;
                int i9 = (Integer) i2;
                if (composer10.shouldExecute((i9 & 3) != 2 ? true : z, i9 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1489783352, i9, -1, "com.mirelio.drarino.presentation.ui.features.accounts.ComposableSingletons$ManageAccountsScreenKt.lambda$1489783352.<anonymous> (ManageAccountsScreen.kt:197)");
                    }
                    // An "Add Account" label with all styling arguments at their placeholders. It
                    // has the same text as the content description used by kind 9.
                    TextKt.Text_Nvy7gAk("Add Account", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composer11 = (Composer) composer;
                int i10 = (Integer) i2;
                if (composer11.shouldExecute((i10 & 3) != 2 ? true : z, i10 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(488727481, i10, -1, "com.mirelio.drarino.presentation.ui.features.accounts.ComposableSingletons$ManageAccountsScreenKt.lambda$488727481.<anonymous> (ManageAccountsScreen.kt:196)");
                    }
                    // The rounded add icon, described as "Add Account". Like kinds 16 and 18, it
                    // passes 0L for the tint rather than a color read from the theme.
                    IconKt.Icon_ww6aTOc(AddKt.getAdd(Icons.Rounded.INSTANCE), "Add Account", (Modifier) null, 0L, composer11, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 10:
                Composer composer12 = (Composer) composer;
                int i11 = (Integer) i2;
                if (composer12.shouldExecute((i11 & 3) != 2 ? true : z, i11 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(972668323, i11, -1, "com.mirelio.drarino.presentation.ui.features.accounts.ComposableSingletons$ManageAccountsScreenKt.lambda$972668323.<anonymous> (ManageAccountsScreen.kt:692)");
                    }
                    // A bottom-sheet drag handle with every argument at its placeholder. Kinds 10
                    // through 14, 19, 20, 27, 28 and the default branch make this exact call and
                    // differ only in their trace key and label.
                    BottomSheetDefaults.INSTANCE.DragHandle_lgZ2HuY(null, 0.0F, 0.0F, null, 0L, composer12, 196608, 31);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 11:
                Composer composer13 = (Composer) composer;
                int i12 = (Integer) i2;
                if (composer13.shouldExecute((i12 & 3) != 2 ? true : z, i12 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1097924454, i12, -1, "com.mirelio.drarino.presentation.ui.features.accounts.ComposableSingletons$ManageAccountsScreenKt.lambda$-1097924454.<anonymous> (ManageAccountsScreen.kt:751)");
                    }
                    // The same drag handle call as kind 10. Only the trace identity differs.
                    BottomSheetDefaults.INSTANCE.DragHandle_lgZ2HuY(null, 0.0F, 0.0F, null, 0L, composer13, 196608, 31);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 12:
                Composer composer14 = (Composer) composer;
                int i13 = (Integer) i2;
                if (composer14.shouldExecute((i13 & 3) != 2 ? true : z, i13 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1007864164, i13, -1, "com.mirelio.drarino.presentation.ui.features.accounts.ComposableSingletons$ManageAccountsScreenKt.lambda$-1007864164.<anonymous> (ManageAccountsScreen.kt:811)");
                    }
                    // The same drag handle as kinds 10 and 11.
                    BottomSheetDefaults.INSTANCE.DragHandle_lgZ2HuY(null, 0.0F, 0.0F, null, 0L, composer14, 196608, 31);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 13:
                Composer composer15 = (Composer) composer;
                int i14 = (Integer) i2;
                if (composer15.shouldExecute((i14 & 3) != 2 ? true : z, i14 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1184649629, i14, -1, "com.mirelio.drarino.presentation.ui.features.accounts.ComposableSingletons$ManageAccountsScreenKt.lambda$1184649629.<anonymous> (ManageAccountsScreen.kt:852)");
                    }
                    // The same drag handle as kinds 10 through 12.
                    BottomSheetDefaults.INSTANCE.DragHandle_lgZ2HuY(null, 0.0F, 0.0F, null, 0L, composer15, 196608, 31);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 14:
                Composer composer16 = (Composer) composer;
                int i15 = (Integer) i2;
                if (composer16.shouldExecute((i15 & 3) != 2 ? true : z, i15 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-827743584, i15, -1, "com.mirelio.drarino.presentation.ui.features.accounts.ComposableSingletons$ManageAccountsScreenKt.lambda$-827743584.<anonymous> (ManageAccountsScreen.kt:933)");
                    }
                    // The last of the drag handles in the five-kind run from 10 to 14.
                    BottomSheetDefaults.INSTANCE.DragHandle_lgZ2HuY(null, 0.0F, 0.0F, null, 0L, composer16, 196608, 31);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 15:
                Composer composer17 = (Composer) composer;
                int i16 = (Integer) i2;
                if (composer17.shouldExecute((i16 & 3) != 2 ? true : z, i16 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1066759062, i16, -1, "com.mirelio.drarino.presentation.ui.features.accounts.ComposableSingletons$ManageAccountsScreenKt.lambda$-1066759062.<anonymous> (ManageAccountsScreen.kt:1195)");
                    }
                    // The rounded link-off icon, described as "Unlink card", drawn at 16 dp and
                    // tinted with the theme's onSurfaceVariant color.
                    ImageVector linkOff = LinkOffKt.getLinkOff(Icons.Rounded.INSTANCE);
                    // onSurfaceVariant is the only place this class uses that color. The other
                    // tinted icons use error, onErrorContainer or primary.
                    long onSurfaceVariant_0d7_KjU = app.bridge.ColorScheme.getOnSurfaceVariant_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer17, MaterialTheme.$stable));
                    IconKt.Icon_ww6aTOc(linkOff, (String) "Unlink card", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl((float) 16)), onSurfaceVariant_0d7_KjU, composer17, 432, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 16:
                Composer composer18 = (Composer) composer;
                int i17 = (Integer) i2;
                if (composer18.shouldExecute((i17 & 3) != 2 ? true : z, i17 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1944410072, i17, -1, "com.mirelio.drarino.presentation.ui.features.accounts.ComposableSingletons$ManageAccountsScreenKt.lambda$1944410072.<anonymous> (ManageAccountsScreen.kt:1272)");
                    }
                    // The rounded three-dot horizontal icon, described as "More options", with a
                    // null modifier and a 0L tint. No theme color is read here.
                    IconKt.Icon_ww6aTOc(MoreHorizKt.getMoreHoriz(Icons.Rounded.INSTANCE), (String) "More options", (Modifier) null, 0L, composer18, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 17:
                Composer composer19 = (Composer) composer;
                int i18 = (Integer) i2;
                if (composer19.shouldExecute((i18 & 3) != 2 ? true : z, i18 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-529438577, i18, -1, "com.mirelio.drarino.presentation.ui.features.accounts.ComposableSingletons$ManageAccountsScreenKt.lambda$-529438577.<anonymous> (ManageAccountsScreen.kt:1286)");
                    }
                    // A "Link to Account" label with default-style arguments.
                    TextKt.Text_Nvy7gAk("Link to Account", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 18:
                Composer composer20 = (Composer) composer;
                int i19 = (Integer) i2;
                if (composer20.shouldExecute((i19 & 3) != 2 ? true : z, i19 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-742995156, i19, -1, "com.mirelio.drarino.presentation.ui.features.accounts.ComposableSingletons$ManageAccountsScreenKt.lambda$-742995156.<anonymous> (ManageAccountsScreen.kt:1288)");
                    }
                    // The same link vector as kind 7, but with a 0L tint instead of the primary
                    // color and no content description.
                    IconKt.Icon_ww6aTOc(LinkKt.getLink(Icons.Rounded.INSTANCE), (String) null, (Modifier) null, 0L, composer20, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 19:
                Composer composer21 = (Composer) composer;
                int i20 = (Integer) i2;
                if (composer21.shouldExecute((i20 & 3) != 2 ? true : z, i20 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1193077778, i20, -1, "com.mirelio.drarino.presentation.ui.features.accounts.ComposableSingletons$MergeAccountsDialogsKt.lambda$-1193077778.<anonymous> (MergeAccountsDialogs.kt:69)");
                    }
                    // The drag handle again, with a trace label that points at the merge-accounts
                    // dialogs instead of the manage-accounts screen.
                    BottomSheetDefaults.INSTANCE.DragHandle_lgZ2HuY(null, 0.0F, 0.0F, null, 0L, composer21, 196608, 31);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 20:
                Composer composer22 = (Composer) composer;
                int i21 = (Integer) i2;
                if (composer22.shouldExecute((i21 & 3) != 2 ? true : z, i21 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-642096578, i21, -1, "com.mirelio.drarino.presentation.ui.features.accounts.ComposableSingletons$MergeAccountsDialogsKt.lambda$-642096578.<anonymous> (MergeAccountsDialogs.kt:222)");
                    }
                    // The same drag handle as kind 19, under a different trace identity.
                    BottomSheetDefaults.INSTANCE.DragHandle_lgZ2HuY(null, 0.0F, 0.0F, null, 0L, composer22, 196608, 31);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 21:
                Composer composer23 = (Composer) composer;
                int i22 = (Integer) i2;
                if (composer23.shouldExecute((i22 & 3) != 2 ? true : z, i22 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1938244605, i22, -1, "com.mirelio.drarino.presentation.ui.features.accounts.ComposableSingletons$MergeAccountsDialogsKt.lambda$1938244605.<anonymous> (MergeAccountsDialogs.kt:392)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            case 22:
                Composer composer24 = (Composer) composer;
                int i23 = (Integer) i2;
                if (composer24.shouldExecute((i23 & 3) != 2 ? true : z, i23 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1948015166, i23, -1, "com.mirelio.drarino.presentation.ui.features.accounts.ComposableSingletons$MergeAccountsDialogsKt.lambda$1948015166.<anonymous> (MergeAccountsDialogs.kt:321)");
                    }
                    // The danger icon with no content description, tinted with the theme's error
                    // color at the icon's own size, because no modifier is passed.
                    ImageVector dangerIcon2 = DangerIcon.getDangerIcon();
                    IconKt.Icon_ww6aTOc(dangerIcon2, (String) null, (Modifier) null, app.bridge.ColorScheme.getError_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer24, MaterialTheme.$stable)), composer24, 48, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            case 23:
                Composer composer25 = (Composer) composer;
                int i24 = (Integer) i2;
                if (composer25.shouldExecute((i24 & 3) != 2 ? true : z, i24 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1957785727, i24, -1, "com.mirelio.drarino.presentation.ui.features.accounts.ComposableSingletons$MergeAccountsDialogsKt.lambda$1957785727.<anonymous> (MergeAccountsDialogs.kt:327)");
                    }
                    // A "Final Confirmation" label with default-style arguments.
                    TextKt.Text_Nvy7gAk("Final Confirmation", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            case 24:
                Composer composer26 = (Composer) composer;
                int i25 = (Integer) i2;
                if (composer26.shouldExecute((i25 & 3) != 2 ? true : z, i25 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1967556288, i25, -1, "com.mirelio.drarino.presentation.ui.features.accounts.ComposableSingletons$MergeAccountsDialogsKt.lambda$1967556288.<anonymous> (MergeAccountsDialogs.kt:329)");
                    }
                    // The long explanatory message is the only text here that sets extra options.
                    // Its alignment is centered, boxed through TextAlign.box_impl, and its style
                    // comes from the current theme's bodyMedium typography. Because of that, its
                    // last int argument differs from the other labels.
                    TextKt.Text_Nvy7gAk("Merging Accounts: All current and past transactions from the merging bank accounts will now show on the merged bank account. The original accounts will be deleted.", null, 0L, null, 0L, null, null, null, 0L, null, TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer26, MaterialTheme.$stable).getBodyMedium(), composer26, 6, 0, 130046);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            case 25:
                Composer composer27 = (Composer) composer;
                int i26 = (Integer) i2;
                if (composer27.shouldExecute((i26 & 3) != 2 ? true : z, i26 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-209648986, i26, -1, "com.mirelio.drarino.presentation.ui.features.accounts.ComposableSingletons$NumberPadKt.lambda$-209648986.<anonymous> (NumberPad.kt:94)");
                    }
                    // A Box measure policy for center alignment, fetched through
                    // maybeCachedBoxMeasurePolicy rather than built inline.
                    Alignment center = Alignment.Companion.getCenter();
                    Modifier companion = Modifier.Companion;
                    MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    // The composer's current composite key hash is a long. Long.hashCode folds it
                    // to an int before it is written onto the node below.
                    int hashCodeLong = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer27, 0));
                    // The composition-local map is captured before the node starts. It is handed
                    // to the node together with the measure policy.
                    CompositionLocalMap currentCompositionLocalMap = composer27.getCurrentCompositionLocalMap();
                    // Resolves the bare Modifier.Companion against this composer, so the node
                    // receives a modifier that is ready to use.
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer27, companion);
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> nodeConstructor = nodeCompanion.getConstructor();
                    // A null applier is reported through invalidApplier before any node is
                    // started, so the composer is never asked to create a node it cannot attach.
                    if (composer27.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // Opens the node group that endNode closes further down. The two calls must
                    // stay paired, or the composer's group structure is left unbalanced.
                    composer27.startReusableNode();
                    // On first insertion a fresh node is built from the ComposeUiNode constructor.
                    // On recomposition the existing node is reused, and only its properties are
                    // updated below.
                    if (composer27.getInserting()) {
                        composer27.createNode(nodeConstructor);
                    } else {
                        composer27.useNode();
                    }
                    // Wraps the composer so that the writes below apply to the node just created
                    // or reused.
                    Composer composerConstructor_impl = Updater.constructor_impl(composer27);
                    // Passes the Box policy and the captured local map to the node before the
                    // modifier is set.
                    ComposeHelpers.setMeasurePolicyAndLocals(nodeCompanion, composerConstructor_impl, policy, composerConstructor_impl, currentCompositionLocalMap);
                    // The composite key hash is written through ComposeHelpers first. The
                    // materialized modifier is then set on the same node through set_impl_2.
                    Updater.set_impl_2(composerConstructor_impl, modifier, ComposeHelpers.updateCompositeKeyHash(nodeCompanion, composerConstructor_impl, hashCodeLong, composerConstructor_impl));
                    BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                    // The default-style account balance icon. It is emitted between
                    // startReusableNode and endNode, so it becomes the Box node's child.
                    ImageVector accountBalance = AccountBalanceKt.getAccountBalance(Icons.INSTANCE.getDefault());
                    ColorScheme colorScheme2 = MaterialTheme.INSTANCE.getColorScheme(composer27, MaterialTheme.$stable);
                    long primary_0d7_KjU2 = app.bridge.ColorScheme.getPrimary_0d7_KjU(colorScheme2);
                    // Drawn at 20 dp with the theme's primary tint and no content description. It
                    // reuses the same companion modifier object the Box received.
                    IconKt.Icon_ww6aTOc(accountBalance, (String) null, SizeKt.size_3ABfNKs(companion, Dp.constructor_impl((float) 20)), primary_0d7_KjU2, composer27, 432, 0);
                    // Closes the Box node after its child, and must run before traceEventEnd so
                    // the trace covers the whole node.
                    composer27.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            case 26:
                Composer composer29 = (Composer) composer;
                int i27 = (Integer) i2;
                if (composer29.shouldExecute((i27 & 3) != 2 ? true : z, i27 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1455748844, i27, -1, "com.mirelio.drarino.presentation.ui.features.add.ComposableSingletons$SubscriptionTabContentKt.lambda$1455748844.<anonymous> (SubscriptionTabContent.kt:462)");
                    }
                    // A "Subcategory" label. Its trace label points at the subscription tab
                    // content rather than the accounts screens.
                    TextKt.Text_Nvy7gAk("Subcategory", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer29.skipToGroupEnd();
                }
                return unit;
            case 27:
                Composer composer30 = (Composer) composer;
                int i28 = (Integer) i2;
                if (composer30.shouldExecute((i28 & 3) != 2 ? true : z, i28 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(877328581, i28, -1, "com.mirelio.drarino.presentation.ui.features.add.ComposableSingletons$SubscriptionTabContentKt.lambda$877328581.<anonymous> (SubscriptionTabContent.kt:525)");
                    }
                    // The same default drag handle as kind 10, this time for the subscription tab.
                    BottomSheetDefaults.INSTANCE.DragHandle_lgZ2HuY(null, 0.0F, 0.0F, null, 0L, composer30, 196608, 31);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer30.skipToGroupEnd();
                }
                return unit;
            case 28:
                Composer composer31 = (Composer) composer;
                int i29 = (Integer) i2;
                if (composer31.shouldExecute((i29 & 3) != 2 ? true : z, i29 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(377010556, i29, -1, "com.mirelio.drarino.presentation.ui.features.add.ComposableSingletons$SubscriptionTabContentKt.lambda$377010556.<anonymous> (SubscriptionTabContent.kt:545)");
                    }
                    // Another identical drag handle, used by the subscription tab.
                    BottomSheetDefaults.INSTANCE.DragHandle_lgZ2HuY(null, 0.0F, 0.0F, null, 0L, composer31, 196608, 31);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer31.skipToGroupEnd();
                }
                return unit;
            // Reached by any kind other than 0 through 28, since the constructor never limits the
            // range.
            default:
                Composer composer32 = (Composer) composer;
                int i30 = (Integer) i2;
                if (composer32.shouldExecute((i30 & 3) != 2 ? true : z, i30 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1779116867, i30, -1, "com.mirelio.drarino.presentation.ui.features.add.ComposableSingletons$SubscriptionTabContentKt.lambda$-1779116867.<anonymous> (SubscriptionTabContent.kt:562)");
                    }
                    // Draws the same default drag handle as the other handle branches, so an
                    // out-of-range kind still renders a handle rather than failing.
                    BottomSheetDefaults.INSTANCE.DragHandle_lgZ2HuY(null, 0.0F, 0.0F, null, 0L, composer32, 196608, 31);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer32.skipToGroupEnd();
                }
                return unit;
        }
    }
}
