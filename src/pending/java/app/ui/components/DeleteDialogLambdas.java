/*
 * Holds a fixed set of composable lambda singletons, each created once when the class initializes
 * by wrapping a factory object in ComposableLambdaKt.composableLambdaInstance with its own integer
 * key and false as the second argument. Code that needs one of these lambdas reads the static
 * field, so every use shares the one instance per field. The bodies come from four factory
 * classes, DisposableSnackbarEffectHandle, LambdaFactoryD, LambdaFactoryB and ComposableLambda2,
 * and each object is built with an integer that tells apart factory objects of the same class.
 */
package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.composables.ComposableLambda2;

/**
 * Abstract with only static members, so it cannot be instantiated directly. All fields are public
 * final and are built in one static initialization pass, in the order they are declared.
 */
public abstract class DeleteDialogLambdas {
    /**
     * Fields are declared in text order of their names (lambda1, lambda10, lambda11 and so on up
     * to lambda2, lambda20), so the number in a name follows neither declaration position nor the
     * key or the factory index.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1519166159, false, new ComposableLambda2(25));
    /**
     * The first argument is the key Compose uses to identify this lambda's group. No two fields
     * here share a key, and changing one changes the identity Compose sees for that content.
     */
    public static final ComposableLambda lambda10 = ComposableLambdaKt.composableLambdaInstance(-126124849, false, new DisposableSnackbarEffectHandle(9));
    /**
     * LambdaFactoryD objects in this class use each index from 0 through 12 exactly once.
     */
    public static final ComposableLambda lambda11 = ComposableLambdaKt.composableLambdaInstance(1197853864, false, new LambdaFactoryD(0));
    public static final ComposableLambda lambda12 = ComposableLambdaKt.composableLambdaInstance(1773726865, false, new LambdaFactoryD(5));
    /**
     * Every instance in this class passes false as the second argument, as the other holders in
     * this package do.
     */
    public static final ComposableLambda lambda13 = ComposableLambdaKt.composableLambdaInstance(1291599232, false, new DisposableSnackbarEffectHandle(6));
    public static final ComposableLambda lambda14 = ComposableLambdaKt.composableLambdaInstance(-1821135329, false, new DisposableSnackbarEffectHandle(10));
    public static final ComposableLambda lambda15 = ComposableLambdaKt.composableLambdaInstance(-638902594, false, new DisposableSnackbarEffectHandle(11));
    public static final ComposableLambda lambda16 = ComposableLambdaKt.composableLambdaInstance(1836881886, false, new LambdaFactoryD(10));
    public static final ComposableLambda lambda17 = ComposableLambdaKt.composableLambdaInstance(1088736345, false, new LambdaFactoryD(11));
    public static final ComposableLambda lambda18 = ComposableLambdaKt.composableLambdaInstance(1088649488, false, new LambdaFactoryD(12));
    public static final ComposableLambda lambda19 = ComposableLambdaKt.composableLambdaInstance(-1192187911, false, new DisposableSnackbarEffectHandle(12));
    /**
     * LambdaFactoryB indices here run from 16 to 29 without repeats, while 14 and 15 are used in
     * ComposableLambdaHolder2.
     */
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(1395899737, false, new LambdaFactoryB(16));
    /**
     * ComposableLambda2 indices here are 25 to 29, following the 23 and 24 used in
     * ComposableLambdaHolder2.
     */
    public static final ComposableLambda lambda20 = ComposableLambdaKt.composableLambdaInstance(-617463900, false, new ComposableLambda2(26));
    public static final ComposableLambda lambda21 = ComposableLambdaKt.composableLambdaInstance(1115728667, false, new ComposableLambda2(27));
    public static final ComposableLambda lambda22 = ComposableLambdaKt.composableLambdaInstance(422051788, false, new LambdaFactoryB(17));
    public static final ComposableLambda lambda23 = ComposableLambdaKt.composableLambdaInstance(-1545753138, false, new LambdaFactoryB(18));
    public static final ComposableLambda lambda24 = ComposableLambdaKt.composableLambdaInstance(-1535352464, false, new ComposableLambda2(28));
    public static final ComposableLambda lambda25 = ComposableLambdaKt.composableLambdaInstance(2117108889, false, new ComposableLambda2(29));
    public static final ComposableLambda lambda26 = ComposableLambdaKt.composableLambdaInstance(467329096, false, new LambdaFactoryB(19));
    public static final ComposableLambda lambda27 = ComposableLambdaKt.composableLambdaInstance(-1189677145, false, new LambdaFactoryB(20));
    public static final ComposableLambda lambda28 = ComposableLambdaKt.composableLambdaInstance(1448283910, false, new LambdaFactoryB(21));
    public static final ComposableLambda lambda29 = ComposableLambdaKt.composableLambdaInstance(-208722331, false, new LambdaFactoryB(22));
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-706553766, false, new LambdaFactoryB(23));
    public static final ComposableLambda lambda30 = ComposableLambdaKt.composableLambdaInstance(944243146, false, new LambdaFactoryD(1));
    public static final ComposableLambda lambda31 = ComposableLambdaKt.composableLambdaInstance(-1793571903, false, new LambdaFactoryD(2));
    public static final ComposableLambda lambda32 = ComposableLambdaKt.composableLambdaInstance(-1397137934, false, new LambdaFactoryB(24));
    public static final ComposableLambda lambda33 = ComposableLambdaKt.composableLambdaInstance(-1224723853, false, new LambdaFactoryB(25));
    public static final ComposableLambda lambda34 = ComposableLambdaKt.composableLambdaInstance(-1052309772, false, new LambdaFactoryB(26));
    public static final ComposableLambda lambda35 = ComposableLambdaKt.composableLambdaInstance(-879895691, false, new LambdaFactoryB(27));
    public static final ComposableLambda lambda36 = ComposableLambdaKt.composableLambdaInstance(-1048115933, false, new LambdaFactoryD(3));
    public static final ComposableLambda lambda37 = ComposableLambdaKt.composableLambdaInstance(-882307942, false, new LambdaFactoryD(4));
    public static final ComposableLambda lambda38 = ComposableLambdaKt.composableLambdaInstance(1866949963, false, new LambdaFactoryB(28));
    public static final ComposableLambda lambda39 = ComposableLambdaKt.composableLambdaInstance(-235503540, false, new LambdaFactoryB(29));
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(1485960027, false, new DisposableSnackbarEffectHandle(1));
    /**
     * DisposableSnackbarEffectHandle appears here with every index from 0 to 12 once, spread
     * across the fields, and index 13 is used by SingleComposableHolder. A new field should pick
     * an index outside all of these.
     */
    public static final ComposableLambda lambda40 = ComposableLambdaKt.composableLambdaInstance(1957010253, false, new DisposableSnackbarEffectHandle(0));
    public static final ComposableLambda lambda41 = ComposableLambdaKt.composableLambdaInstance(2031791790, false, new LambdaFactoryD(6));
    public static final ComposableLambda lambda42 = ComposableLambdaKt.composableLambdaInstance(-2119279529, false, new LambdaFactoryD(7));
    public static final ComposableLambda lambda43 = ComposableLambdaKt.composableLambdaInstance(-1892046458, false, new DisposableSnackbarEffectHandle(2));
    public static final ComposableLambda lambda44 = ComposableLambdaKt.composableLambdaInstance(2058005093, false, new DisposableSnackbarEffectHandle(3));
    public static final ComposableLambda lambda45 = ComposableLambdaKt.composableLambdaInstance(1713089348, false, new DisposableSnackbarEffectHandle(4));
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(-616493476, false, new DisposableSnackbarEffectHandle(5));
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(1124215578, false, new LambdaFactoryD(8));
    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(-748866045, false, new LambdaFactoryD(9));
    public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(1119855602, false, new DisposableSnackbarEffectHandle(7));
    public static final ComposableLambda lambda9 = ComposableLambdaKt.composableLambdaInstance(704528785, false, new DisposableSnackbarEffectHandle(8));
}
