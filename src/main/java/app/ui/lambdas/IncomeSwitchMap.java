/*
 * Maps each TransactionType ordinal to a switch label: INCOME gets 1 and every other type keeps 0.
 */
package app.ui.lambdas;

import com.mirelio.drarino.data.database.entity.TransactionType;

public abstract class IncomeSwitchMap {

    public static final int[] $SwitchMap$model$TransactionType;

    static {
        int[] iArr = new int[TransactionType.values().length];
        // If INCOME is absent at runtime, the error is swallowed and no slot is set.
        try {
            iArr[TransactionType.INCOME.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$model$TransactionType = iArr;
    }
}
