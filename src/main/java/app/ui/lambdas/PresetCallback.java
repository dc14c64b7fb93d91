/*
 * Turns a one-argument callback into a no-argument action by binding a fixed value chosen by
 * index. Invoking it feeds that constant to the callback and returns Unit. The values come from
 * several groups: merge strategies, a Boolean, auto-track modes, budget track types, budget types,
 * an empty list and three literal labels. The callback must therefore accept whatever type its
 * index selects.
 */
package app.ui.lambdas;

import app.accounts.AutoTrackMode;
import com.mirelio.drarino.data.database.entity.BudgetTrackType;
import com.mirelio.drarino.data.database.entity.BudgetType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PresetCallback implements Function0 {
    // Selects which fixed value is handed to the callback.
    public final int index;
    /**
     * Receives exactly one argument per invoke, and its result is thrown away.
     */
    public final Function1 callback;

    public PresetCallback(Function1 callback, int i) {
        this.index = i;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Several indexes share a value: 9 and 12 both pass SAVINGS, 10 and 11 both pass EXPENSE,
        // 7 and 13 both pass ADDED_ONLY, and 8 and 14 both pass ALL_TRANSACTIONS.
        switch (index) {
            case 0: {
                callback.invoke(AccountMergeStrategy.MERGE_WITH_EXISTING);
                break;
            }
            case 1: {
                callback.invoke(AccountMergeStrategy.CREATE_NEW);
                break;
            }
            case 2: {
                callback.invoke(Boolean.FALSE);
                break;
            }
            case 3: {
                // Index 3 hands over null, as does any index above 18 or below 0 through the
                // default branch, so the callback must accept a null argument.
                callback.invoke(null);
                break;
            }
            case 4: {
                callback.invoke(AutoTrackMode.TRANSACTIONS);
                break;
            }
            case 5: {
                callback.invoke(AutoTrackMode.AMOUNT_ONLY);
                break;
            }
            case 6: {
                callback.invoke(AutoTrackMode.DISABLED);
                break;
            }
            case 7: {
                callback.invoke(BudgetTrackType.ADDED_ONLY);
                break;
            }
            case 8: {
                callback.invoke(BudgetTrackType.ALL_TRANSACTIONS);
                break;
            }
            case 9: {
                callback.invoke(BudgetType.SAVINGS);
                break;
            }
            case 10: {
                callback.invoke(BudgetType.EXPENSE);
                break;
            }
            case 11: {
                callback.invoke(BudgetType.EXPENSE);
                break;
            }
            case 12: {
                callback.invoke(BudgetType.SAVINGS);
                break;
            }
            case 13: {
                callback.invoke(BudgetTrackType.ADDED_ONLY);
                break;
            }
            case 14: {
                callback.invoke(BudgetTrackType.ALL_TRANSACTIONS);
                break;
            }
            case 15: {
                // The empty list is obtained when invoke runs, not at construction.
                callback.invoke(kotlin.collections.CollectionsKt.emptyList());
                break;
            }
            case 16: {
                // These three cases pass literal labels, so the callback sees exactly the strings
                // All, Expense or Income.
                callback.invoke("All");
                break;
            }
            case 17: {
                callback.invoke("Expense");
                break;
            }
            case 18: {
                callback.invoke("Income");
                break;
            }
            default: {
                callback.invoke(null);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
