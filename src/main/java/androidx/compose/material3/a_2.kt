package androidx.compose.material3

import app.theme.AppColors

/**
 * The accent palette ([AppColors]) under the short field names the theme reads: B to k0 the light
 * schemes, l0 to U0 the dark ones, three fields (primary, secondary, tertiary) per accent in
 * [AppColors]' order. The lower-case names take JVM getter names of their own (get_a0), which
 * would otherwise clash with the upper-case ones (getA0).
 */
object a_2 {
    val B get() = AppColors.Accent1PrimaryLight
    val C get() = AppColors.Accent1SecondaryLight
    val D get() = AppColors.Accent1TertiaryLight
    val E get() = AppColors.Accent2PrimaryLight
    val F get() = AppColors.Accent2SecondaryLight
    val G get() = AppColors.Accent2TertiaryLight
    val H get() = AppColors.Accent3PrimaryLight
    val I get() = AppColors.Accent3SecondaryLight
    val J get() = AppColors.Accent3TertiaryLight
    val K get() = AppColors.Accent4PrimaryLight
    val L get() = AppColors.Accent4SecondaryLight
    val M get() = AppColors.Accent4TertiaryLight
    val N get() = AppColors.Accent5PrimaryLight
    val O get() = AppColors.Accent5SecondaryLight
    val P get() = AppColors.Accent5TertiaryLight
    val Q get() = AppColors.Accent6PrimaryLight
    val R get() = AppColors.Accent6SecondaryLight
    val S get() = AppColors.Accent6TertiaryLight
    val T get() = AppColors.Accent7PrimaryLight
    val U get() = AppColors.Accent7SecondaryLight
    val V get() = AppColors.Accent7TertiaryLight
    val W get() = AppColors.Accent8PrimaryLight
    val X get() = AppColors.Accent8SecondaryLight
    val Y get() = AppColors.Accent8TertiaryLight
    val Z get() = AppColors.Accent9PrimaryLight
    @get:JvmName("get_a0") val a0 get() = AppColors.Accent9SecondaryLight
    @get:JvmName("get_b0") val b0 get() = AppColors.Accent9TertiaryLight
    @get:JvmName("get_c0") val c0 get() = AppColors.Accent10PrimaryLight
    @get:JvmName("get_d0") val d0 get() = AppColors.Accent10SecondaryLight
    @get:JvmName("get_e0") val e0 get() = AppColors.Accent10TertiaryLight
    @get:JvmName("get_f0") val f0 get() = AppColors.Accent11PrimaryLight
    @get:JvmName("get_g0") val g0 get() = AppColors.Accent11SecondaryLight
    @get:JvmName("get_h0") val h0 get() = AppColors.Accent11TertiaryLight
    @get:JvmName("get_i0") val i0 get() = AppColors.Accent12PrimaryLight
    @get:JvmName("get_j0") val j0 get() = AppColors.Accent12SecondaryLight
    @get:JvmName("get_k0") val k0 get() = AppColors.Accent12TertiaryLight
    @get:JvmName("get_l0") val l0 get() = AppColors.Accent1PrimaryDark
    @get:JvmName("get_m0") val m0 get() = AppColors.Accent1SecondaryDark
    @get:JvmName("get_n0") val n0 get() = AppColors.Accent1TertiaryDark
    @get:JvmName("get_o0") val o0 get() = AppColors.Accent2PrimaryDark
    @get:JvmName("get_p0") val p0 get() = AppColors.Accent2SecondaryDark
    @get:JvmName("get_q0") val q0 get() = AppColors.Accent2TertiaryDark
    @get:JvmName("get_r0") val r0 get() = AppColors.Accent3PrimaryDark
    @get:JvmName("get_s0") val s0 get() = AppColors.Accent3SecondaryDark
    @get:JvmName("get_t0") val t0 get() = AppColors.Accent3TertiaryDark
    @get:JvmName("get_u0") val u0 get() = AppColors.Accent4PrimaryDark
    @get:JvmName("get_v0") val v0 get() = AppColors.Accent4SecondaryDark
    @get:JvmName("get_w0") val w0 get() = AppColors.Accent4TertiaryDark
    @get:JvmName("get_x0") val x0 get() = AppColors.Accent5PrimaryDark
    @get:JvmName("get_y0") val y0 get() = AppColors.Accent5SecondaryDark
    @get:JvmName("get_z0") val z0 get() = AppColors.Accent5TertiaryDark
    val A0 get() = AppColors.Accent6PrimaryDark
    val B0 get() = AppColors.Accent6SecondaryDark
    val C0 get() = AppColors.Accent6TertiaryDark
    val D0 get() = AppColors.Accent7PrimaryDark
    val E0 get() = AppColors.Accent7SecondaryDark
    val F0 get() = AppColors.Accent7TertiaryDark
    val G0 get() = AppColors.Accent8PrimaryDark
    val H0 get() = AppColors.Accent8SecondaryDark
    val I0 get() = AppColors.Accent8TertiaryDark
    val J0 get() = AppColors.Accent9PrimaryDark
    val K0 get() = AppColors.Accent9SecondaryDark
    val L0 get() = AppColors.Accent9TertiaryDark
    val M0 get() = AppColors.Accent10PrimaryDark
    val N0 get() = AppColors.Accent10SecondaryDark
    val O0 get() = AppColors.Accent10TertiaryDark
    val P0 get() = AppColors.Accent11PrimaryDark
    val Q0 get() = AppColors.Accent11SecondaryDark
    val R0 get() = AppColors.Accent11TertiaryDark
    val S0 get() = AppColors.Accent12PrimaryDark
    val T0 get() = AppColors.Accent12SecondaryDark
    val U0 get() = AppColors.Accent12TertiaryDark
}
