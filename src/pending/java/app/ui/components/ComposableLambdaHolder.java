/*
 * Creates fifteen composable lambdas for screens as static fields through
 * ComposableLambdaKt.composableLambdaInstance. Each gets a fixed integer key, false for tracked,
 * and a ComposableLambdas chosen by an index. The fields are initialized in textual order when the
 * class loads, so touching any one of them creates all fifteen.
 */
package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.navigation2.ComposableLambdas;

public abstract class ComposableLambdaHolder {
    /**
     * Field numbers and indices do not line up: screenLambda1 uses 6, screenLambda2 to
     * screenLambda5 use 17 to 20, and screenLambda6 to screenLambda15 use 7 to 16.
     */
    public static final ComposableLambda screenLambda1 = ComposableLambdaKt.composableLambdaInstance((int)1960971996, (boolean)false, (Object)new ComposableLambdas(6));
    /**
     * Across the holder classes here, the ComposableLambdas indices 6 to 26 each appear once.
     */
    public static final ComposableLambda screenLambda2 = ComposableLambdaKt.composableLambdaInstance((int)-1391851528, (boolean)false, (Object)new ComposableLambdas(17));
    public static final ComposableLambda screenLambda3 = ComposableLambdaKt.composableLambdaInstance((int)1986974497, (boolean)false, (Object)new ComposableLambdas(18));
    public static final ComposableLambda screenLambda4 = ComposableLambdaKt.composableLambdaInstance((int)614497060, (boolean)false, (Object)new ComposableLambdas(19));
    public static final ComposableLambda screenLambda5 = ComposableLambdaKt.composableLambdaInstance((int)-652224040, (boolean)false, (Object)new ComposableLambdas(20));
    public static final ComposableLambda screenLambda6 = ComposableLambdaKt.composableLambdaInstance((int)-1048081125, (boolean)false, (Object)new ComposableLambdas(7));
    public static final ComposableLambda screenLambda7 = ComposableLambdaKt.composableLambdaInstance((int)-961218564, (boolean)false, (Object)new ComposableLambdas(8));
    public static final ComposableLambda screenLambda8 = ComposableLambdaKt.composableLambdaInstance((int)-6113217, (boolean)false, (Object)new ComposableLambdas(9));
    public static final ComposableLambda screenLambda9 = ComposableLambdaKt.composableLambdaInstance((int)-1129510759, (boolean)false, (Object)new ComposableLambdas(10));
    public static final ComposableLambda screenLambda10 = ComposableLambdaKt.composableLambdaInstance((int)-1525367844, (boolean)false, (Object)new ComposableLambdas(11));
    public static final ComposableLambda screenLambda11 = ComposableLambdaKt.composableLambdaInstance((int)812659699, (boolean)false, (Object)new ComposableLambdas(12));
    public static final ComposableLambda screenLambda12 = ComposableLambdaKt.composableLambdaInstance((int)-454103178, (boolean)false, (Object)new ComposableLambdas(13));
    public static final ComposableLambda screenLambda13 = ComposableLambdaKt.composableLambdaInstance((int)-2084084197, (boolean)false, (Object)new ComposableLambdas(14));
    public static final ComposableLambda screenLambda14 = ComposableLambdaKt.composableLambdaInstance((int)1815026014, (boolean)false, (Object)new ComposableLambdas(15));
    public static final ComposableLambda screenLambda15 = ComposableLambdaKt.composableLambdaInstance((int)-1337855807, (boolean)false, (Object)new ComposableLambdas(16));

    /**
     * There is no instance state; the public constructor only calls Object's constructor.
     */
    public ComposableLambdaHolder() {
        super();
    }
}
