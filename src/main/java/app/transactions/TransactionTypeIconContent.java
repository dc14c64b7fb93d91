/*
 * Compose content that draws one icon chosen by a TransactionType, sized to
 * PaddingTokens.contentPadding and with no content description. It runs as a lambda that takes the
 * Composer and the change flags. When those flags allow skipping, it jumps to the group end
 * instead of drawing. Each type branch opens its own replace group with its own key, so the
 * Composer can tell the branches apart when the type differs between compositions.
 */
package app.transactions;

import app.bridge.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ShowChartKt;
import androidx.compose.material.icons.automirrored.filled.TrendingDownKt;
import androidx.compose.material.icons.automirrored.filled.TrendingUpKt;
import androidx.compose.material.icons.rounded.SwapHorizKt;
import app.bridge.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import app.icons.CardIcon;
import com.mirelio.drarino.data.database.entity.TransactionType;
import app.theme.PaddingTokens;

public final class TransactionTypeIconContent implements kotlin.jvm.functions.Function2 {
    /**
     * Read on each run to pick the icon; the object holds no other state.
     */
    public final TransactionType type;

    public TransactionTypeIconContent(TransactionType type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Drawing runs unless the low two bits of the flags equal 2; bit 0 of the flags is passed
        // along as the second argument.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Trace events are recorded only while a trace is in progress, and the matching end
            // call below is guarded the same way.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1890635400, intValue, -1, "com.mirelio.drarino.presentation.ui.features.transactions.TransactionsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TransactionsScreen.kt:593)");
            }
            TransactionType transactionType = this.type;
            // Adding 1 maps the first constant to 1, the second to 2, and so on up to 5. Since
            // ordinal is never negative, the result is at least 1.
            int ordinal = transactionType.ordinal() + 1;
            if (ordinal == 1) {
                composer.startReplaceGroup(-129448740);
                // First constant draws the trending-up icon.
                IconKt.Icon_ww6aTOc(TrendingUpKt.getTrendingUp(Icons.AutoMirrored.Filled.INSTANCE), null, SizeKt.size_3ABfNKs(Modifier.Companion, PaddingTokens.contentPadding), 0L, composer, 432, 8);
                composer.endReplaceGroup();
            } else if (ordinal == 2) {
                composer.startReplaceGroup(-129437026);
                IconKt.Icon_ww6aTOc(TrendingDownKt.getTrendingDown(Icons.AutoMirrored.Filled.INSTANCE), null, SizeKt.size_3ABfNKs(Modifier.Companion, PaddingTokens.contentPadding), 0L, composer, 432, 8);
                composer.endReplaceGroup();
            } else if (ordinal == 3) {
                composer.startReplaceGroup(-129425309);
                // Third constant draws the app's CardIcon rather than a Material icon.
                IconKt.Icon_ww6aTOc(CardIcon.getIcon(), null, SizeKt.size_3ABfNKs(Modifier.Companion, PaddingTokens.contentPadding), 0L, composer, 432, 8);
                composer.endReplaceGroup();
            } else if (ordinal == 4) {
                composer.startReplaceGroup(-129414353);
                IconKt.Icon_ww6aTOc(SwapHorizKt.getSwapHoriz(Icons.Rounded.INSTANCE), null, SizeKt.size_3ABfNKs(Modifier.Companion, PaddingTokens.contentPadding), 0L, composer, 432, 8);
                composer.endReplaceGroup();
            } else if (ordinal != 5) {
                composer.startReplaceGroup(283804261);
                composer.endReplaceGroup();
            } else {
                // Fifth constant draws the show-chart icon.
                composer.startReplaceGroup(-129402949);
                IconKt.Icon_ww6aTOc(ShowChartKt.getShowChart(Icons.AutoMirrored.Filled.INSTANCE), null, SizeKt.size_3ABfNKs(Modifier.Companion, PaddingTokens.contentPadding), 0L, composer, 432, 8);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Taken when the flags allow skipping, so no icon call is made in this run.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
