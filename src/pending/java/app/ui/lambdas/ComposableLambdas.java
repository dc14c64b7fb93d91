/*
 * Holds twenty-three composable lambdas, each built once during class initialization by
 * composableLambdaInstance. Each call gets a fixed integer key, a false tracking flag and a block
 * object. Four blocks are RegexComponents with variants 0 to 3. Nineteen are
 * LabelPlanViewModel_HiltComponents covering variants 0 to 18 once each. The class is abstract and
 * holds only static fields, so callers read the lambdas directly and never create an instance.
 */
package app.ui.lambdas;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas {

    /**
     * Static fields initialize top to bottom on first use of the class, so every block here is
     * built at once even if only one lambda is read.
     */
    public static final ComposableLambda lambdaA = ComposableLambdaKt.composableLambdaInstance(1443658506, false, new RegexComponents(0));
    /**
     * The int is the key handed to composableLambdaInstance; changing it changes the group key
     * recorded for this lambda in composition.
     */
    public static final ComposableLambda lambdaB = ComposableLambdaKt.composableLambdaInstance(-1973271048, false, new LabelPlanViewModel_HiltComponents(0));
    public static final ComposableLambda lambdaC = ComposableLambdaKt.composableLambdaInstance(1889726445, false, new LabelPlanViewModel_HiltComponents(3));
    public static final ComposableLambda lambdaD = ComposableLambdaKt.composableLambdaInstance(-679530255, false, new LabelPlanViewModel_HiltComponents(4));
    public static final ComposableLambda lambdaE = ComposableLambdaKt.composableLambdaInstance(1777091212, false, new LabelPlanViewModel_HiltComponents(5));
    public static final ComposableLambda lambdaF = ComposableLambdaKt.composableLambdaInstance(1116196238, false, new LabelPlanViewModel_HiltComponents(6));
    public static final ComposableLambda lambdaG = ComposableLambdaKt.composableLambdaInstance(785748751, false, new LabelPlanViewModel_HiltComponents(7));
    public static final ComposableLambda lambdaH = ComposableLambdaKt.composableLambdaInstance(455301264, false, new LabelPlanViewModel_HiltComponents(9));
    public static final ComposableLambda lambdaI = ComposableLambdaKt.composableLambdaInstance(1547107651, false, new LabelPlanViewModel_HiltComponents(10));
    public static final ComposableLambda lambdaJ = ComposableLambdaKt.composableLambdaInstance(2082197445, false, new LabelPlanViewModel_HiltComponents(11));
    /**
     * Variants do not follow field order: lambdaK takes variant 8 after lambdaJ's 11, and lambdaV
     * and lambdaW take 1 and 2 at the end.
     */
    public static final ComposableLambda lambdaK = ComposableLambdaKt.composableLambdaInstance(-1945224954, false, new LabelPlanViewModel_HiltComponents(8));
    public static final ComposableLambda lambdaL = ComposableLambdaKt.composableLambdaInstance(-1677680057, false, new LabelPlanViewModel_HiltComponents(12));
    public static final ComposableLambda lambdaM = ComposableLambdaKt.composableLambdaInstance(310249604, false, new LabelPlanViewModel_HiltComponents(13));
    public static final ComposableLambda lambdaN = ComposableLambdaKt.composableLambdaInstance(845339398, false, new LabelPlanViewModel_HiltComponents(14));
    public static final ComposableLambda lambdaO = ComposableLambdaKt.composableLambdaInstance(1112884295, false, new LabelPlanViewModel_HiltComponents(15));
    public static final ComposableLambda lambdaP = ComposableLambdaKt.composableLambdaInstance(1380429192, false, new LabelPlanViewModel_HiltComponents(16));
    public static final ComposableLambda lambdaQ = ComposableLambdaKt.composableLambdaInstance(346190153, false, new LabelPlanViewModel_HiltComponents(17));
    /**
     * RegexComponents is used here and in lambdaA, lambdaT and lambdaU; its variants 4 to 6 belong
     * to ComposableLambdaHolder instead.
     */
    public static final ComposableLambda lambdaR = ComposableLambdaKt.composableLambdaInstance(-1153837359, false, new RegexComponents(3));
    public static final ComposableLambda lambdaS = ComposableLambdaKt.composableLambdaInstance(-253984451, false, new LabelPlanViewModel_HiltComponents(18));
    public static final ComposableLambda lambdaT = ComposableLambdaKt.composableLambdaInstance(870672109, false, new RegexComponents(1));
    public static final ComposableLambda lambdaU = ComposableLambdaKt.composableLambdaInstance(-136519914, false, new RegexComponents(2));
    public static final ComposableLambda lambdaV = ComposableLambdaKt.composableLambdaInstance(1072356805, false, new LabelPlanViewModel_HiltComponents(1));
    public static final ComposableLambda lambdaW = ComposableLambdaKt.composableLambdaInstance(1544696451, false, new LabelPlanViewModel_HiltComponents(2));
}
