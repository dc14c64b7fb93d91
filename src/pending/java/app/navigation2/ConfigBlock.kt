/*
 * Acts as a one-argument function whose behavior depends on caseId: each case casts its argument
 * to the type it expects and then sets flags, builds Compose enter or exit transitions, computes
 * an integer slide offset, or registers handlers on a b_2 receiver. The transition cases pass
 * other ConfigBlock instances (cases 4 to 8) as offset functions, so those cases must keep their
 * arithmetic. Passing an argument of the wrong type to a case throws ClassCastException. The
 * secondary constructor ignores its argument and always builds case 20.
 */
package app.navigation2

import a.a_2
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import app.client.ActionDispatcher
import app.client.ClientConfig
import app.client.PluginStep
import app.flow.BodyPlugin
import app.flow.ValidatorStep
import ui.backhandler.SuspendActionLambda
import app.network.client.TimeoutPlugin
import app.ui.components.MultiCaseFunction
import b2.PopUpToBuilder
import b2.c0_2
import com.mirelio.drarino.presentation.navigation.OnBoarding
import l7.a0_2
import l7.b0
import l7.d0
import l7.d1_2
import l7.j0
import l7.k
import l7.l0_2
import l7.l_2
import l7.m0_2
import l7.o_2
import l7.p_2
import l7.q_2
import l7.x_2
import l7.z
import l7.z0_2
import app.callback.b_2
import app.callback.g_2

// Several small lambda bodies in one class; caseId picks the one that runs.
class ConfigBlock(val caseId: Int) : (Any?) -> Any? {

    /**
     * Any caseId not listed, including negative values, falls through to the else branch.
     */
    override fun invoke(value: Any?): Any? = when (caseId) {
        // Passes OnBoarding and a builder lambda that sets a to true to the receiver's a; that
        // call's result is discarded and Unit is returned.
        0 -> run { (value as c0_2).a({ a = true }, OnBoarding)
            Unit }
        // Cases 1 and 2 behave the same way.
        1 -> { (value as PopUpToBuilder).a = true
            Unit }
        2 -> { (value as PopUpToBuilder).a = true
            Unit }
        3 -> (value as AnimatedContentTransitionScope<*>).run {
            // A dampingRatio of 1f gives a critically damped spring, so the slide settles without
            // overshoot; the fade uses the same stiffness but the default damping.
            slideInHorizontally(spring(stiffness = 200f, dampingRatio = 1f), ActionDispatcher(27) as (Int) -> Int).plus(fadeIn(
                spring(
                    stiffness = 200f
                )
            ))
        }
        // Cases 4 to 8 map a full size to a negative offset; integer division truncates toward
        // zero, so a width of 1080 or 1081 both give -270, while case 5 returns the whole size
        // negated, for example -1080.
        4 -> -(value as Int) / 4
        5 -> -(value as Int) / 1
        6 -> -(value as Int) / 4
        7 -> -(value as Int) / 4
        8 -> -(value as Int) / 4
        // Stiffness 1500f makes these fades much quicker than the 200f slides.
        9 -> (value as AnimatedContentTransitionScope<*>).run {
            fadeIn(spring(stiffness = 1500f))
        }
        10 -> (value as AnimatedContentTransitionScope<*>).run {
            fadeOut(spring(stiffness = 1500f))
        }
        11 -> (value as AnimatedContentTransitionScope<*>).run {
            // Uses case 6 as the target offset, so the content exits leftward by a quarter of its
            // width, ending at -270 px for a 1080 px width.
            slideOutHorizontally(spring(stiffness = 200f, dampingRatio = 1f), ConfigBlock(6) as (Int) -> Int).plus(fadeOut(
                spring(
                    stiffness = 200f
                )
            ))
        }
        12 -> (value as AnimatedContentTransitionScope<*>).run {
            // Uses case 7, so the content enters from a quarter of its width on the left.
            slideInHorizontally(spring(stiffness = 200f, dampingRatio = 1f), ConfigBlock(7) as (Int) -> Int).plus(fadeIn(
                spring(
                    stiffness = 200f
                )
            ))
        }
        13 -> (value as AnimatedContentTransitionScope<*>).run {
            slideOutHorizontally(spring(stiffness = 200f, dampingRatio = 1f), ActionDispatcher(27) as (Int) -> Int).plus(fadeOut(
                spring(
                    stiffness = 200f
                )
            ))
        }
        14 -> (value as AnimatedContentTransitionScope<*>).run {
            slideInVertically(spring(stiffness = 200f, dampingRatio = 1f), ActionDispatcher(27) as (Int) -> Int).plus(fadeIn(
                spring(
                    stiffness = 200f
                )
            ))
        }
        15 -> (value as AnimatedContentTransitionScope<*>).run {
            // Uses case 8, so the content leaves upward by a quarter of its height.
            slideOutVertically(spring(stiffness = 200f, dampingRatio = 1f), ConfigBlock(8) as (Int) -> Int).plus(fadeOut(
                spring(
                    stiffness = 200f
                )
            ))
        }
        16 -> (value as AnimatedContentTransitionScope<*>).run {
            // Uses case 4, so the content enters from a quarter of its height above.
            slideInVertically(spring(stiffness = 200f, dampingRatio = 1f), ConfigBlock(4) as (Int) -> Int).plus(fadeIn(
                spring(
                    stiffness = 200f
                )
            ))
        }
        17 -> (value as AnimatedContentTransitionScope<*>).run {
            // Uses case 5, so the content leaves upward by its full height.
            slideOutVertically(spring(stiffness = 200f, dampingRatio = 1f), ConfigBlock(5) as (Int) -> Int).plus(fadeOut(
                spring(
                    stiffness = 200f
                )
            ))
        }
        18 -> {
            // Only checks the argument's type and throws if it is wrong; nothing else happens.
            value as c0_2
            Unit
        }
        19 -> (value as b_2).run {
            // Registers two handlers on the receiver, one after the other.
            a(l7.a_2.c, SuspendActionLambda(3, null))
            a(l7.a_2.b, BodyPlugin(2, 1, null))
            Unit
        }
        20 -> (value as l_2).run {
            // Each call adds another ValidatorStep, so invoking this case twice on the same object
            // leaves two in a.
            c = false
            a.add(ValidatorStep(2, null))
            Unit
        }
        21 -> (value as b_2).run { a.n.f(q7.a_2.g,
            PluginStep(3, null)
        )
            Unit }
        22 -> (value as b_2).run {
            (b as d1_2).javaClass
            // Only casts b and emits the fixed message; this case registers no handler.
            k.a().g("The SaveBodyPlugin plugin is deprecated and can be safely removed. Request bodies are now saved in memory by default for all non-streaming responses.")
            Unit
        }
        23 -> (value as b_2).run {
            val cfg = b as l_2
            val mode = cfg.c
            // Both lists are read before any handler is registered, and the same encodeMethods
            // value feeds two registrations that differ only in their last argument.
            val decodeMethods = r8.q_2.N0(cfg.a)
            val encodeMethods = r8.q_2.N0(cfg.b)
            a(g_2.d, o_2(mode, null, 0))
            a(g_2.c, p_2(decodeMethods, null, 0))
            a(l7.a_2.f, q_2(encodeMethods, null, 0))
            a(l7.a_2.d, q_2(encodeMethods, null, 1))
            Unit
        }
        24 -> (value as b_2).run {
            val cfg = b as x_2
            // The weighted pairs and the unweighted charsets use different comparators, b0(1) and
            // b0(0).
            val useq = cfg.b.toList().sortedWith(
                b0(
                    1
                )
            )
            val d = cfg.c
            // Charsets that have a quality entry are dropped here, so each charset appears only
            // once in the header.
            val h = cfg.a.filterNot { it in cfg.b }.sortedWith(b0(0))
            // Charsets without a quality first, then the weighted ones with ";q=".
            val e = buildString {
                for (charset in h) {
                    if (isNotEmpty()) append(",")
                    append(a_2.p(charset))
                }
                for ((charset, quality) in useq) {
                    if (isNotEmpty()) append(",")
                    // A quality outside 0 to 1 fails this check and throws IllegalStateException.
                    check(quality.toDouble() in 0.0..1.0)
                    // The quality is scaled by 100, passed through o0, and divided by 100.0, so
                    // the appended number is always a Double.
                    val rounded = h9.a_2.o0(100 * quality) / 100.0
                    append(a_2.p(charset) + ";q=" + rounded)
                }
                // If both lists are empty, the header contains only d.
                if (isEmpty()) append(a_2.p(d))
            }
            // Prefers the first unweighted charset, then the first weighted one, and otherwise
            // falls back to n9.b_2.a.
            val f = h.firstOrNull() ?: useq.firstOrNull()?.first ?: n9.b_2.a
            a(l7.a_2.e, z(e, f, null))
            a(
                g_2.f, a0_2(
                    d,
                    null
                )
            )
            Unit
        }
        25 -> (value as b_2).run {
            (b as d0).javaClass
            a(g_2.c, PluginStep(this, null, 4))
            Unit
        }
        26 -> (value as b_2).run { a(l7.a_2.g, p_2(this, null, 1))
            Unit }
        27 -> (value as b_2).run {
            val cfg = b as j0
            // r, read from cfg.f, goes to both registrations; m0_2 takes the fields in its own
            // order, with s (cfg.e) placed after p (cfg.c).
            val n = cfg.a
            val o = cfg.b
            val p = cfg.c
            val q = cfg.d
            val r = cfg.f
            val s = cfg.e
            a(
                g_2.b, l0_2(
                    r,
                    null
                )
            )
            a(
                g_2.c, m0_2(
                    n,
                    o,
                    r,
                    p,
                    s,
                    this,
                    q,
                    null
                )
            )
            Unit
        }
        28 -> (value as b_2).run {
            // TimeoutPlugin receives cfg.a, cfg.b and cfg.c in that order, even though they are
            // read into locals in a different order.
            val cfg = b as z0_2
            val e = cfg.b
            val h = cfg.a
            val f = cfg.c
            a(
                g_2.c, TimeoutPlugin(
                    h,
                    e,
                    f,
                    null
                )
            )
            Unit
        }
        else -> (value as AnimatedContentTransitionScope<*>).run {
            // The enter transition waits 100 ms and then runs for 400 ms, while the exit starts at
            // once and runs for 400 ms; togetherWith pairs the two into one ContentTransform.
            fadeIn(tween(400, 100)).plus(
                slideInVertically(
                    tween(400, 100),
                    ActionDispatcher(27) as (Int) -> Int
                )
            ).togetherWith(fadeOut(tween(400)).plus(
                slideOutVertically(
                    tween(400),
                    MultiCaseFunction(1) as (Int) -> Int
                )
            ))
        }

    }

    /**
     * The config argument is never used; every instance built this way runs case 20.
     */
    constructor(config: ClientConfig) : this(20)
}
