/*
 * Combines a current value with a delta: when both have the same sign, the delta is scaled down by
 * a factor that shrinks as the value grows; otherwise the delta is added in full.
 */
package blur.effects;

import kotlin.ranges.RangesKt;

public final class SpringVelocityFunction implements kotlin.jvm.functions.Function2 {
    public final float dampingRatio;

    public SpringVelocityFunction(float f) {
        this.dampingRatio = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float value = (Float) obj;
        float delta = (Float) obj2;
        float stiffness = 50.0f * this.dampingRatio;
        float magnitude = Math.abs(delta / 2 + value);
        // Scale applied to the delta, kept within [Float.MIN_VALUE, 1]
        float factor = RangesKt.coerceIn(stiffness / (float) Math.sqrt((magnitude < Float.MIN_VALUE ? Float.MIN_VALUE : magnitude) * stiffness),
                Float.MIN_VALUE, 1.0f);
        // With dampingRatio 1 (stiffness 50), value 100 and delta 20 give magnitude 110, factor
        // 50/sqrt(5500) ≈ 0.674 and result ≈ 113.5; value 10 and delta -4 differ in sign and give
        // 6. A value of 0 has signum 0, so its delta is added in full.
        return Math.signum(value) == Math.signum(delta) ? delta * factor + value
                : delta + value;
    }
}
