/*
 * Binds a long to one of many one-argument call sites chosen by index. Invoking it either draws an
 * edge blur or forwards the long and the argument to a helper. Indexes 0–3, 19–28 and every other
 * unlisted value cast the argument to a draw scope, build a blur effect from a brush made from the
 * long, apply it, set an unbounded edge treatment and return Unit. Indexes 4 and 5 pass the long
 * with a CacheDrawScope or SemanticsPropertyReceiver to text helpers. Indexes 6–18 pass it with a
 * SQLiteConnection to static DAO functions and return their result. The expected argument type
 * thus depends entirely on the index.
 */
package app.ui.lambdas;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.ui.draw.BlurredEdgeTreatment;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Dp;
import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.WorkSpecDao_Impl;

import app.graphics.BlurDefaults;
import app.graphics.ContentDrawScope2;
import app.graphics.DrawScope2;
import app.graphics.EdgeBlurEffect;
import com.mirelio.drarino.data.database.dao.AccountBalanceDao_Impl;
import com.mirelio.drarino.data.database.dao.BudgetDao_Impl;
import com.mirelio.drarino.data.database.dao.CategoryDao_Impl;
import com.mirelio.drarino.data.database.dao.ChatDao_Impl;
import com.mirelio.drarino.data.database.dao.SubcategoryDao_Impl;
import com.mirelio.drarino.data.database.dao.SubscriptionDao_Impl;
import com.mirelio.drarino.data.database.dao.TransactionDao_Impl;
import com.mirelio.drarino.data.database.dao.UnrecognizedSmsDao_Impl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LongKeyedLambda implements Function1 {
    // Selects which call site this lambda stands for; key is the captured long (color or id).
    public final int index;
    /**
     * Read once into a local at the start of invoke and passed unchanged to whichever branch runs.
     */
    public final long key;

    /**
     * The long comes first and the index second, the reverse of the order in which the fields are
     * assigned.
     */
    public LongKeyedLambda(long j, int i) {
        this.index = i;
        this.key = j;
    }

    @Override
    public final Object invoke(Object object) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        long l = this.key;
        // Each branch returns directly, so there is no fall-through. A mismatched index and
        // argument type fails with ClassCastException at the cast, before any drawing or database
        // work.
        switch (i) {
            case 0:
                // The argument is cast to DrawScope2 and then to ContentDrawScope2, so it must be
                // a ContentDrawScope2 or the second cast throws.
                DrawScope2 contentDrawScope = (DrawScope2) object;
                float defaultRadius = BlurDefaults.defaultRadius;
                // The effect gets a transparent color, a brush built from the captured long and a
                // 20 dp size. It is drawn first and the edge treatment is set afterwards, both on
                // the same scope.
                EdgeBlurEffect edgeBlurEffect = BlurDefaults.createEffect(Color.Companion.getTransparent_0d7_KjU(), BlurDefaults.createBrush(l), Dp.constructor_impl(20), -1.0f);
                ((ContentDrawScope2) contentDrawScope).drawEdgeEffect(edgeBlurEffect);
                ((ContentDrawScope2) contentDrawScope).setEdgeTreatment(BlurredEdgeTreatment.Companion.getUnbounded___Goahg());
                return unit;
            case 1:
                DrawScope2 contentDrawScope2 = (DrawScope2) object;
                float defaultRadius2 = BlurDefaults.defaultRadius;
                EdgeBlurEffect edgeBlurEffect2 = BlurDefaults.createEffect(Color.Companion.getTransparent_0d7_KjU(), BlurDefaults.createBrush(l), Dp.constructor_impl(20), -1.0f);
                ((ContentDrawScope2) contentDrawScope2).drawEdgeEffect(edgeBlurEffect2);
                ((ContentDrawScope2) contentDrawScope2).setEdgeTreatment(BlurredEdgeTreatment.Companion.getUnbounded___Goahg());
                return unit;
            case 2:
                DrawScope2 contentDrawScope3 = (DrawScope2) object;
                float defaultRadius3 = BlurDefaults.defaultRadius;
                EdgeBlurEffect edgeBlurEffect3 = BlurDefaults.createEffect(Color.Companion.getTransparent_0d7_KjU(), BlurDefaults.createBrush(l), Dp.constructor_impl(20), -1.0f);
                ((ContentDrawScope2) contentDrawScope3).drawEdgeEffect(edgeBlurEffect3);
                ((ContentDrawScope2) contentDrawScope3).setEdgeTreatment(BlurredEdgeTreatment.Companion.getUnbounded___Goahg());
                return unit;
            case 3:
                DrawScope2 contentDrawScope4 = (DrawScope2) object;
                float defaultRadius4 = BlurDefaults.defaultRadius;
                EdgeBlurEffect edgeBlurEffect4 = BlurDefaults.createEffect(Color.Companion.getTransparent_0d7_KjU(), BlurDefaults.createBrush(l), Dp.constructor_impl(20), -1.0f);
                ((ContentDrawScope2) contentDrawScope4).drawEdgeEffect(edgeBlurEffect4);
                ((ContentDrawScope2) contentDrawScope4).setEdgeTreatment(BlurredEdgeTreatment.Companion.getUnbounded___Goahg());
                return unit;
            case 4:
                // Returns whatever this helper returns for the long and a CacheDrawScope, rather
                // than Unit.
                return AndroidCursorHandle_androidKt.f(l, (CacheDrawScope) object);
            case 5:
                // Same pattern with a SemanticsPropertyReceiver argument, and the helper's result
                // is returned as is.
                return CoreTextFieldKt.b(l, (SemanticsPropertyReceiver) object);
            case 6:
                // From here through index 18 the argument must be a SQLiteConnection. The long
                // goes in as the first argument, and the DAO function's result becomes the return
                // value.
                return WorkSpecDao_Impl.I(l, (SQLiteConnection) object);
            case 7:
                return AccountBalanceDao_Impl.runForAccountId(l, (SQLiteConnection) object);
            case 8:
                return BudgetDao_Impl.runForBudgetId(l, (SQLiteConnection) object);
            case 9:
                // Indexes 8, 9 and 10 pass the same long to three different budget DAO functions
                // and differ only in which one runs.
                return BudgetDao_Impl.queryForBudgetId(l, (SQLiteConnection) object);
            case 10:
                return BudgetDao_Impl.updateForBudgetId(l, (SQLiteConnection) object);
            case 11:
                return CategoryDao_Impl.runForCategoryId(l, (SQLiteConnection) object);
            case 12:
                // Indexes 12 and 13 hand the same long to two different chat DAO functions.
                return ChatDao_Impl.deleteMessagesBeforeAction(l, (SQLiteConnection) object);
            case 13:
                return ChatDao_Impl.queryMessagesSince(l, (SQLiteConnection) object);
            case 14:
                return SubcategoryDao_Impl.runForSubcategoryId(l, (SQLiteConnection) object);
            case 15:
                return SubscriptionDao_Impl.runDeleteById(l, (SQLiteConnection) object);
            case 16:
                return TransactionDao_Impl.removeTransactionById(l, (SQLiteConnection) object);
            case 17:
                // Indexes 16 and 17 both target the transaction DAO with the same long but call
                // different functions.
                return TransactionDao_Impl.softDeleteById(l, (SQLiteConnection) object);
            case 18:
                return UnrecognizedSmsDao_Impl.executeSoftDeleteById(l, (SQLiteConnection) object);
            case 19:
                // From index 19 the blur branches resume and match index 0, except for index 26.
                DrawScope2 contentDrawScope5 = (DrawScope2) object;
                float defaultRadius5 = BlurDefaults.defaultRadius;
                EdgeBlurEffect edgeBlurEffect5 = BlurDefaults.createEffect(Color.Companion.getTransparent_0d7_KjU(), BlurDefaults.createBrush(l), Dp.constructor_impl(20), -1.0f);
                ((ContentDrawScope2) contentDrawScope5).drawEdgeEffect(edgeBlurEffect5);
                ((ContentDrawScope2) contentDrawScope5).setEdgeTreatment(BlurredEdgeTreatment.Companion.getUnbounded___Goahg());
                return unit;
            case 20:
                DrawScope2 contentDrawScope6 = (DrawScope2) object;
                float defaultRadius6 = BlurDefaults.defaultRadius;
                EdgeBlurEffect edgeBlurEffect6 = BlurDefaults.createEffect(Color.Companion.getTransparent_0d7_KjU(), BlurDefaults.createBrush(l), Dp.constructor_impl(20), -1.0f);
                ((ContentDrawScope2) contentDrawScope6).drawEdgeEffect(edgeBlurEffect6);
                ((ContentDrawScope2) contentDrawScope6).setEdgeTreatment(BlurredEdgeTreatment.Companion.getUnbounded___Goahg());
                return unit;
            case 21:
                DrawScope2 contentDrawScope7 = (DrawScope2) object;
                float defaultRadius7 = BlurDefaults.defaultRadius;
                EdgeBlurEffect edgeBlurEffect7 = BlurDefaults.createEffect(Color.Companion.getTransparent_0d7_KjU(), BlurDefaults.createBrush(l), Dp.constructor_impl(20), -1.0f);
                ((ContentDrawScope2) contentDrawScope7).drawEdgeEffect(edgeBlurEffect7);
                ((ContentDrawScope2) contentDrawScope7).setEdgeTreatment(BlurredEdgeTreatment.Companion.getUnbounded___Goahg());
                return unit;
            case 22:
                DrawScope2 contentDrawScope8 = (DrawScope2) object;
                float defaultRadius8 = BlurDefaults.defaultRadius;
                EdgeBlurEffect edgeBlurEffect8 = BlurDefaults.createEffect(Color.Companion.getTransparent_0d7_KjU(), BlurDefaults.createBrush(l), Dp.constructor_impl(20), -1.0f);
                ((ContentDrawScope2) contentDrawScope8).drawEdgeEffect(edgeBlurEffect8);
                ((ContentDrawScope2) contentDrawScope8).setEdgeTreatment(BlurredEdgeTreatment.Companion.getUnbounded___Goahg());
                return unit;
            case 23:
                DrawScope2 contentDrawScope9 = (DrawScope2) object;
                float defaultRadius9 = BlurDefaults.defaultRadius;
                EdgeBlurEffect edgeBlurEffect9 = BlurDefaults.createEffect(Color.Companion.getTransparent_0d7_KjU(), BlurDefaults.createBrush(l), Dp.constructor_impl(20), -1.0f);
                ((ContentDrawScope2) contentDrawScope9).drawEdgeEffect(edgeBlurEffect9);
                ((ContentDrawScope2) contentDrawScope9).setEdgeTreatment(BlurredEdgeTreatment.Companion.getUnbounded___Goahg());
                return unit;
            case 24:
                DrawScope2 contentDrawScope10 = (DrawScope2) object;
                float defaultRadius10 = BlurDefaults.defaultRadius;
                EdgeBlurEffect edgeBlurEffect10 = BlurDefaults.createEffect(Color.Companion.getTransparent_0d7_KjU(), BlurDefaults.createBrush(l), Dp.constructor_impl(20), -1.0f);
                ((ContentDrawScope2) contentDrawScope10).drawEdgeEffect(edgeBlurEffect10);
                ((ContentDrawScope2) contentDrawScope10).setEdgeTreatment(BlurredEdgeTreatment.Companion.getUnbounded___Goahg());
                return unit;
            case 25:
                DrawScope2 contentDrawScope11 = (DrawScope2) object;
                float defaultRadius11 = BlurDefaults.defaultRadius;
                EdgeBlurEffect edgeBlurEffect11 = BlurDefaults.createEffect(Color.Companion.getTransparent_0d7_KjU(), BlurDefaults.createBrush(l), Dp.constructor_impl(20), -1.0f);
                ((ContentDrawScope2) contentDrawScope11).drawEdgeEffect(edgeBlurEffect11);
                ((ContentDrawScope2) contentDrawScope11).setEdgeTreatment(BlurredEdgeTreatment.Companion.getUnbounded___Goahg());
                return unit;
            case 26:
                DrawScope2 contentDrawScope12 = (DrawScope2) object;
                float defaultRadius12 = BlurDefaults.defaultRadius;
                // Only this branch uses 18 dp instead of the 20 dp used by every other blur
                // branch, so its effect is 2 dp smaller.
                EdgeBlurEffect edgeBlurEffect12 = BlurDefaults.createEffect(Color.Companion.getTransparent_0d7_KjU(), BlurDefaults.createBrush(l), Dp.constructor_impl(18), -1.0f);
                ((ContentDrawScope2) contentDrawScope12).drawEdgeEffect(edgeBlurEffect12);
                ((ContentDrawScope2) contentDrawScope12).setEdgeTreatment(BlurredEdgeTreatment.Companion.getUnbounded___Goahg());
                return unit;
            case 27:
                DrawScope2 contentDrawScope13 = (DrawScope2) object;
                float defaultRadius13 = BlurDefaults.defaultRadius;
                EdgeBlurEffect edgeBlurEffect13 = BlurDefaults.createEffect(Color.Companion.getTransparent_0d7_KjU(), BlurDefaults.createBrush(l), Dp.constructor_impl(20), -1.0f);
                ((ContentDrawScope2) contentDrawScope13).drawEdgeEffect(edgeBlurEffect13);
                ((ContentDrawScope2) contentDrawScope13).setEdgeTreatment(BlurredEdgeTreatment.Companion.getUnbounded___Goahg());
                return unit;
            case 28:
                DrawScope2 contentDrawScope14 = (DrawScope2) object;
                float defaultRadius14 = BlurDefaults.defaultRadius;
                EdgeBlurEffect edgeBlurEffect14 = BlurDefaults.createEffect(Color.Companion.getTransparent_0d7_KjU(), BlurDefaults.createBrush(l), Dp.constructor_impl(20), -1.0f);
                ((ContentDrawScope2) contentDrawScope14).drawEdgeEffect(edgeBlurEffect14);
                ((ContentDrawScope2) contentDrawScope14).setEdgeTreatment(BlurredEdgeTreatment.Companion.getUnbounded___Goahg());
                return unit;
            // Any index above 28 or below 0 lands here and draws the 20 dp blur, so an unlisted
            // index paired with a non-draw argument throws ClassCastException.
            default:
                DrawScope2 contentDrawScope15 = (DrawScope2) object;
                float defaultRadius15 = BlurDefaults.defaultRadius;
                EdgeBlurEffect edgeBlurEffect15 = BlurDefaults.createEffect(Color.Companion.getTransparent_0d7_KjU(), BlurDefaults.createBrush(l), Dp.constructor_impl(20), -1.0f);
                ((ContentDrawScope2) contentDrawScope15).drawEdgeEffect(edgeBlurEffect15);
                ((ContentDrawScope2) contentDrawScope15).setEdgeTreatment(BlurredEdgeTreatment.Companion.getUnbounded___Goahg());
                return unit;
        }
    }
}
