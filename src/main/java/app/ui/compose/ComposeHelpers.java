/*
 * Stateless static helpers in three groups: segment appenders that extend a vector PathBuilder,
 * string and inspector-property formatters, and Compose node setup that pushes a measure policy,
 * resolved composition locals and a composite key hash through Updater. Hash-combining and float
 * arithmetic helpers sit alongside them. Every method works only on its arguments. For node setup,
 * the setters run before the content lambda, which runs before the node is ended.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.bridge.Updater;
import app.bridge.Color;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import app.bridge.Dp;

import kotlin.jvm.functions.Function2;

import java.util.List;

public abstract class ComposeHelpers {
    /**
     * Mixes relative and absolute moves. From (0,0) with 10, 5, 3, 2: right 10 to (10,0), down to
     * y=5 at (10,5), right 3 to (13,5), down 2 to (13,7).
     */
    public static void appendStairs(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.verticalLineTo(f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.verticalLineToRelative(f4);
    }

    /**
     * Writes the named value into the given sequence but returns the inspector's own property
     * sequence, so callers can chain further writes onto it.
     */
    public static ValueElementSequence addBooleanProperty(boolean z, ValueElementSequence valueElementSequence, String str, InspectorInfo inspectorInfo) {
        valueElementSequence.set(str, z);
        return inspectorInfo.getProperties();
    }

    /**
     * The float is boxed as a Dp so the inspector sees a typed dimension rather than a bare
     * number.
     */
    public static ValueElementSequence addDpProperty(float f, ValueElementSequence valueElementSequence, String str, InspectorInfo inspectorInfo) {
        valueElementSequence.set(str, Dp.box_impl(f));
        return inspectorInfo.getProperties();
    }

    /**
     * x targets are absolute and y steps are relative. From (0,0) with 4, 2, 8, 3 the path ends at
     * (8,5).
     */
    public static void appendAlternatingPath(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalLineTo(f);
        pathBuilder.verticalLineToRelative(f2);
        pathBuilder.horizontalLineTo(f3);
        pathBuilder.verticalLineToRelative(f4);
    }

    /**
     * Returns the whole builder contents, not only the two appended values.
     */
    public static String appendBooleanChar(StringBuilder sb, boolean z, char c) {
        sb.append(z);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Appends the Color's formatted text, then the suffix; the builder is changed in place.
     */
    public static void appendColor(long j, StringBuilder sb, String str) {
        sb.append((Object) Color.toString_impl(j));
        sb.append(str);
    }

    /**
     * The final close draws a segment back to the last moveTo point, so the shape is closed.
     */
    public static void appendDiagonalClosed(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.lineToRelative(f, f2);
        pathBuilder.verticalLineTo(f3);
        pathBuilder.horizontalLineTo(f4);
        pathBuilder.close();
    }

    /**
     * Appends the Dp's formatted text, then the suffix.
     */
    public static void appendDp(float f, StringBuilder sb, String str) {
        sb.append((Object) Dp.toString_impl(f));
        sb.append(str);
    }

    public static String appendFloatChar(StringBuilder sb, float f, char c) {
        sb.append(f);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Produces prefix, number, suffix; for example 3 with "(" and ")" gives "(3)".
     */
    public static String surroundInt(int i, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2).toString();
    }

    /**
     * For example "x", 5 and ';' give "x5;".
     */
    public static String appendIntChar(String str, int i, char c) {
        return new StringBuilder(str).append(i).append(c).toString();
    }

    /**
     * Only the first horizontal step is relative. From (0,0) with 2, 6, 9, 1 the path ends at
     * (9,7).
     */
    public static void appendMixedSteps(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.verticalLineTo(f2);
        pathBuilder.horizontalLineTo(f3);
        pathBuilder.verticalLineToRelative(f4);
    }

    /**
     * Only the third segment is relative; close then returns to the subpath start.
     */
    public static void appendStairsClosed(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalLineTo(f);
        pathBuilder.verticalLineTo(f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.verticalLineTo(f4);
        pathBuilder.close();
    }

    /**
     * Three absolute moves, then a relative vertical step. From (0,0) with 5, 5, 1, 2 the path
     * ends at (1,7).
     */
    public static void appendStairsMixed(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalLineTo(f);
        pathBuilder.verticalLineTo(f2);
        pathBuilder.horizontalLineTo(f3);
        pathBuilder.verticalLineToRelative(f4);
    }

    /**
     * Relative down by f, then absolute x and y targets.
     */
    public static void appendVerticalHorizontal(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.verticalLineToRelative(f);
        pathBuilder.horizontalLineTo(f2);
        pathBuilder.verticalLineTo(f3);
    }

    /**
     * Starts a fresh builder and returns it unclosed, so the caller can keep appending segments.
     */
    public static PathBuilder buildCurvePath(float f, float f2, float f3, float f4, float f5) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(f, f2);
        pathBuilder.lineToRelative(f3, f4);
        pathBuilder.horizontalLineTo(f5);
        return pathBuilder;
    }

    /**
     * The node list is read after close, so it includes the close node.
     */
    public static List buildClosedPathNodes(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalLineTo(f);
        pathBuilder.verticalLineToRelative(f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.verticalLineTo(f4);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Like buildCurvePath, but the line goes to an absolute point and the horizontal step is
     * relative.
     */
    public static PathBuilder buildLinePath(float f, float f2, float f3, float f4, float f5) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(f, f2);
        pathBuilder.lineTo(f3, f4);
        pathBuilder.horizontalLineToRelative(f5);
        return pathBuilder;
    }

    /**
     * Moves to the start point, then goes to an absolute y, an absolute x, and finally a relative
     * vertical step.
     */
    public static PathBuilder buildVerticalPath(float f, float f2, float f3, float f4, float f5) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(f, f2);
        pathBuilder.verticalLineTo(f3);
        pathBuilder.horizontalLineTo(f4);
        pathBuilder.verticalLineToRelative(f5);
        return pathBuilder;
    }

    /**
     * The hash setter goes through the first composer (this Compose has no deactivated-node check
     * for the second). The modifier setter is returned for the caller to apply.
     */
    public static Function2 initNodeUpdater(ComposeUiNode.Companion companion, Composer composer, Integer num, Composer composer2) {
        // The hash is boxed to Integer to match the setter's type; the second composer argument is
        // never read.
        Updater.set_impl_2(composer, num, companion.getSetCompositeKeyHash());
        return companion.getSetModifier();
    }

    /**
     * Runs the node's content and then closes the node. The node must already have been started
     * for endNode to pair with it.
     */
    public static boolean invokeComposableNode(Composer composer, int changed, Function2 content) {
        content.invoke(composer, changed);
        // endNode must follow the content call, so any children emitted by the content belong to
        // this node.
        composer.endNode();
        // The return value reports only whether composition tracing is active; it does not
        // indicate success.
        return ComposerKt.isTraceInProgress();
    }

    /**
     * restore pops the canvas save stack, so a matching save must come earlier; the draw size is
     * reset only after that.
     */
    public static void restoreAndResize(DrawContext drawContext, long size) {
        drawContext.getCanvas().restore();
        app.bridge.DrawContext.setSize_uvyYCjk(drawContext, size);
    }

    /**
     * For example (2·3 + 1)·2 = 14.
     */
    public static float scaleAndOffset(float value, float scale, float offset, float scale2) {
        return (value * scale + offset) * scale2;
    }

    /**
     * For example (10 − 4)·0.5 + 1 = 4.
     */
    public static float scaleOffset(float f, float f2, float f3, float f4) {
        return (f - f2) * f3 + f4;
    }

    /**
     * setMeasureAndLocals, initNodeUpdater and invokeComposableNode under the names the list item
     * content calls them by.
     */
    public static void setMeasurePolicyAndLocals(ComposeUiNode.Companion companion, Composer composer, MeasurePolicy measurePolicy, Composer composer2, CompositionLocalMap compositionLocalMap) {
        setMeasureAndLocals(companion, composer, measurePolicy, composer2, compositionLocalMap);
    }

    /**
     * The int hash is autoboxed before initNodeUpdater applies it.
     */
    public static Function2 setCompositeKeyHash(ComposeUiNode.Companion companion, Composer composer, int hash, Composer composer2) {
        return initNodeUpdater(companion, composer, hash, composer2);
    }

    /**
     * Same behaviour as invokeComposableNode.
     */
    public static boolean invokeContentAndEndNode(Composer composer, int changed, Function2 content) {
        return invokeComposableNode(composer, changed, content);
    }

    /**
     * The measure policy and the locals go through separate composer arguments, in this order.
     */
    public static void setMeasureAndLocals(ComposeUiNode.Companion companion, Composer composer, MeasurePolicy measurePolicy, Composer composer2, CompositionLocalMap compositionLocalMap) {
        Updater.set_impl_2(composer, measurePolicy, companion.getSetMeasurePolicy());
        Updater.set_impl_2(composer2, compositionLocalMap, companion.getSetResolvedCompositionLocals());
    }

    /**
     * One step of a running hash, (acc + hash)·factor, with int overflow wrapping.
     * Boolean.hashCode(true) is 1231, so 0, 31 and true give 38161.
     */
    public static int hashBoolean(int initial, int factor, boolean value) {
        return (initial + Boolean.hashCode(value)) * factor;
    }

    public static int hashColor(long j, int i, int i2) {
        return (Color.hashCode_impl(j) + i) * i2;
    }

    /**
     * Combines the Dp's hash the same way as hashFloat.
     */
    public static int hashDp(float f, int i, int i2) {
        return (Dp.hashCode_impl(f) + i) * i2;
    }

    public static int hashFloat(float f, int i, int i2) {
        return (Float.hashCode(f) + i) * i2;
    }

    /**
     * Integer.hashCode(i) is i itself, so 7, 3 and 31 give (7 + 3)·31 = 310.
     */
    public static int hashInt(int i, int i2, int i3) {
        return (Integer.hashCode(i) + i2) * i3;
    }

    /** setCompositeKeyHash under the name the data privacy badges call it by. */
    public static Function2 updateKeyHash(ComposeUiNode.Companion companion, Composer composer, int hash, Composer composer2) {
        return initNodeUpdater(companion, composer, hash, composer2);
    }

    /**
     * setMeasureAndLocals and setCompositeKeyHash under the names the onboarding's bottom bar (and,
     * for the latter, the accounts' number-pad content) calls them by.
     */
    public static void setMeasurePolicy(ComposeUiNode.Companion companion, Composer composer, MeasurePolicy measurePolicy, Composer composer2, CompositionLocalMap compositionLocalMap) {
        setMeasureAndLocals(companion, composer, measurePolicy, composer2, compositionLocalMap);
    }

    /**
     * Same as setCompositeKeyHash.
     */
    public static Function2 updateCompositeKeyHash(ComposeUiNode.Companion companion, Composer composer, int hash, Composer composer2) {
        return initNodeUpdater(companion, composer, hash, composer2);
    }
}
