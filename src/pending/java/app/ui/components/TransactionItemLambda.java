/*
 * Captures every argument of one TransactionItem composable call, so that the call can be run
 * again later as an Invoke2 that takes a Composer and an int. invoke ignores the int and passes
 * the stored values through in the order they were captured. It runs the three changed-flag words
 * through updateChangedFlags before handing them on, while defaultFlags goes through untouched.
 * Only the first word has its lowest bit forced on before that update.
 */
package app.ui.components;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.functions.ClickAction;
import app.functions.Invoke2;

import com.mirelio.drarino.data.database.entity.CategoryEntity;
import com.mirelio.drarino.data.database.entity.SubcategoryEntity;
import com.mirelio.drarino.data.database.entity.TransactionEntity;

import java.math.BigDecimal;

import kotlin.Unit;

/**
 * Immutable: each of the twenty-two value fields mirrors one TransactionItem parameter in the same
 * position, and the four int fields carry the call's flag words.
 */
public final class TransactionItemLambda implements Invoke2 {
    public final SharedTransitionScope sharedTransitionScope;
    public final Modifier modifier;
    public final TransactionEntity transaction;
    public final String title;
    public final BigDecimal amount;
    public final CategoryEntity category;
    public final SubcategoryEntity subcategory;
    public final int iconRes;
    public final String currencySymbol;
    public final boolean selected;
    public final CornerBasedShape shape;
    public final ClickAction onClick;
    public final String note;
    public final String dateLabel;
    public final BigDecimal balance;
    public final String currencyCode;
    public final AnimatedVisibilityScope visibilityScope;
    public final String subtitle;
    public final boolean enabled;
    public final boolean highlighted;
    public final ClickAction onLongClick;
    public final ClickAction onDelete;
    /**
     * Compose packs per-parameter change state into each int, and these three words cover the
     * twenty-two parameters between them. They must stay in the order changedFlags, changedFlags2,
     * changedFlags3, because that order is how they are passed on.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;
    /**
     * Passed on unchanged; in the Compose calling convention this mask marks which parameters take
     * their default values.
     */
    public final int defaultFlags;

    public TransactionItemLambda(SharedTransitionScope sharedTransitionScope, Modifier modifier,
            TransactionEntity transaction, String title, BigDecimal amount,
            CategoryEntity category, SubcategoryEntity subcategory, int iconRes,
            String currencySymbol, boolean selected, CornerBasedShape shape,
            ClickAction onClick, String note, String dateLabel,
            BigDecimal balance, String currencyCode,
            AnimatedVisibilityScope visibilityScope, String subtitle,
            boolean enabled, boolean highlighted,
            ClickAction onLongClick, ClickAction onDelete,
            int changedFlags, int changedFlags2, int changedFlags3, int defaultFlags) {
        // Stores each argument as given, with no checks.
        this.sharedTransitionScope = sharedTransitionScope;
        this.modifier = modifier;
        this.transaction = transaction;
        this.title = title;
        this.amount = amount;
        this.category = category;
        this.subcategory = subcategory;
        this.iconRes = iconRes;
        this.currencySymbol = currencySymbol;
        this.selected = selected;
        this.shape = shape;
        this.onClick = onClick;
        this.note = note;
        this.dateLabel = dateLabel;
        this.balance = balance;
        this.currencyCode = currencyCode;
        this.visibilityScope = visibilityScope;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.onLongClick = onLongClick;
        this.onDelete = onDelete;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 an Integer, or the casts throw ClassCastException. The int
        // is unboxed but not otherwise used.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Arguments follow the exact order of the fields. The Composer comes right after onDelete
        // and before the four flag words, and only the first flag word gets bit 1 ORed in.
        TransactionItemKt.TransactionItem(
                sharedTransitionScope,
                modifier,
                transaction,
                title,
                amount,
                category,
                subcategory,
                iconRes,
                currencySymbol,
                selected,
                shape,
                onClick,
                note,
                dateLabel,
                balance,
                currencyCode,
                visibilityScope,
                subtitle,
                enabled,
                highlighted,
                onLongClick,
                onDelete,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                RecomposeScopeImplKt.updateChangedFlags(changedFlags2),
                RecomposeScopeImplKt.updateChangedFlags(changedFlags3),
                defaultFlags);
        // Returns Unit.INSTANCE as the Object result that Invoke2 requires.
        return Unit.INSTANCE;
    }
}
