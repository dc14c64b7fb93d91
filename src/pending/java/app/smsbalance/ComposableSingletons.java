/*
 * Holds seventeen Compose lambdas that are built once, when the class is initialised, and then
 * reused by every composition that reads these static finals. Each wraps either a ComposeLambda or
 * a SwitchedComposableLambda, told apart only by the integer it is constructed with, and is
 * registered under its own fixed integer key with tracking turned off.
 */
package app.smsbalance;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.balance.ComposeLambda;
import app.chat.SwitchedComposableLambda;

public abstract class ComposableSingletons {
    /**
     * Every field is final and assigned exactly once, in the static block below. Reads from any
     * thread see the same instance.
     */
    public static final ComposableLambda ComposableLambda1;
    public static final ComposableLambda ComposableLambda2;
    public static final ComposableLambda ComposableLambda3;
    public static final ComposableLambda ComposableLambda4;
    public static final ComposableLambda ComposableLambda5;
    public static final ComposableLambda ComposableLambda6;
    public static final ComposableLambda ComposableLambda7;
    public static final ComposableLambda ComposableLambda8;
    public static final ComposableLambda ComposableLambda9;
    public static final ComposableLambda ComposableLambda10;
    public static final ComposableLambda ComposableLambda11;
    public static final ComposableLambda ComposableLambda12;
    public static final ComposableLambda ComposableLambda13;
    public static final ComposableLambda ComposableLambda14;
    public static final ComposableLambda ComposableLambda15;
    public static final ComposableLambda ComposableLambda16;
    public static final ComposableLambda ComposableLambda17;

    static {
        // Each composableLambdaInstance call takes a key, a tracked flag (false here) and the
        // block to run. The key must stay fixed for its lambda, because the runtime uses it to
        // identify that lambda between compositions.
        ComposableLambda1 = ComposableLambdaKt.composableLambdaInstance(-864860868, false, new ComposeLambda(5));
        // SwitchedComposableLambda instances get 17 and 18 first, then 10 to 15, and finally 16 in
        // the last field, so field order does not follow argument order.
        ComposableLambda2 = ComposableLambdaKt.composableLambdaInstance(-331201702, false, new SwitchedComposableLambda(17));
        ComposableLambda3 = ComposableLambdaKt.composableLambdaInstance(-1256031841, false, new SwitchedComposableLambda(18));
        // Six consecutive SwitchedComposableLambda lambdas, with arguments 10 through 15 in order.
        ComposableLambda4 = ComposableLambdaKt.composableLambdaInstance(-429001972, false, new SwitchedComposableLambda(10));
        ComposableLambda5 = ComposableLambdaKt.composableLambdaInstance(599823285, false, new SwitchedComposableLambda(11));
        ComposableLambda6 = ComposableLambdaKt.composableLambdaInstance(-76504339, false, new SwitchedComposableLambda(12));
        ComposableLambda7 = ComposableLambdaKt.composableLambdaInstance(-220739845, false, new SwitchedComposableLambda(13));
        ComposableLambda8 = ComposableLambdaKt.composableLambdaInstance(-390740510, false, new SwitchedComposableLambda(14));
        ComposableLambda9 = ComposableLambdaKt.composableLambdaInstance(592999280, false, new SwitchedComposableLambda(15));
        // ComposableLambda10 to 16 wrap ComposeLambda with arguments 6 through 12. Together with
        // ComposableLambda1's 5, every ComposeLambda argument from 5 to 12 is used once.
        ComposableLambda10 = ComposableLambdaKt.composableLambdaInstance(-824542729, false, new ComposeLambda(6));
        ComposableLambda11 = ComposableLambdaKt.composableLambdaInstance(-1940510855, false, new ComposeLambda(7));
        ComposableLambda12 = ComposableLambdaKt.composableLambdaInstance(30349088, false, new ComposeLambda(8));
        ComposableLambda13 = ComposableLambdaKt.composableLambdaInstance(1326804002, false, new ComposeLambda(9));
        ComposableLambda14 = ComposableLambdaKt.composableLambdaInstance(-857688449, false, new ComposeLambda(10));
        ComposableLambda15 = ComposableLambdaKt.composableLambdaInstance(-209460992, false, new ComposeLambda(11));
        ComposableLambda16 = ComposableLambdaKt.composableLambdaInstance(438766465, false, new ComposeLambda(12));
        // The last field takes argument 16, which fills the gap between the 10 to 15 run and the
        // 17 and 18 used earlier.
        ComposableLambda17 = ComposableLambdaKt.composableLambdaInstance(-517931373, false, new SwitchedComposableLambda(16));
    }
}
