/*
 * Runs one deferred action, chosen by kind, each time run() is called, casting first and second to
 * the types that case needs. The cases hand a future's outcome to a continuation, set or
 * unregister a callback, make a reflective call with a token, deliver a typeface, or pass a value
 * to a consumer. The default case drains a queue of runnables one after another. first is a var so
 * that this case can store each next task in it and reuse this same object.
 */
package app.tasks

import android.app.Application
import android.graphics.Typeface

import java.util.concurrent.ExecutionException

import q9.a1_2
import q9.d0

import biometric.o_2
import biometric.r_2
import biometric.s_2
import biometric.v

/** A deferred action whose work is chosen by [kind]; [first] and [second] are its arguments. */
class TaskRunnable : Runnable {
    val kind: Int
    var first: Any?
    val second: Any?

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    // Takes the arguments in reverse order; the flag only tells this constructor apart.
    constructor(kind: Int, second: Any?, reversed: Boolean, first: Any?) {
        this.kind = kind
        this.second = second
        this.first = first
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                val continuation = second as q9.l_2<Any?>
                val future = first as d4.m_2<*>
                // When the future is cancelled, its value is never read and a(null) is called
                // instead.
                if (future.isCancelled) {
                    continuation.a(null)
                } else {
                    try {
                        continuation.resumeWith(Result.success(l0.g_2.e(future)))
                    } catch (e: ExecutionException) {
                        // The ExecutionException is unwrapped to its cause. Any other exception
                        // thrown by e propagates out of run().
                        continuation.resumeWith(Result.failure(e.cause!!))
                    }
                }
            }
            1 -> {
                (first as n0.a_2).a = second
            }
            2 -> {
                (first as Application).unregisterActivityLifecycleCallbacks(second as n0.a_2)
            }
            3 -> {
                val token = second
                val activityThread = first
                try {
                    val method = n0.b_2.d
                    // The four-argument call is used when it is available; otherwise the
                    // three-argument one is used.
                    if (method != null) {
                        method.invoke(activityThread, token, false, "AppCompat recreation")
                    } else {
                        n0.b_2.e.invoke(activityThread, token, false)
                    }
                } catch (e: RuntimeException) {
                    // Only an exact RuntimeException, not a subclass, whose message starts with
                    // "Unable to stop" is rethrown. Every other failure is swallowed.
                    if (e.javaClass == RuntimeException::class.java && e.message != null &&
                        e.message!!.startsWith("Unable to stop")
                    ) {
                        throw e
                    }
                } catch (e: Throwable) {
                    // Any other failure of the reflective call is ignored.
                }
            }
            4 -> {
                (second as q9.l_2<Any?>).B(first as a1_2)
            }
            5 -> {
                val holder: v = (second as o_2).Z
                if (holder.b == null) {
                    holder.b = s_2()
                }
                holder.b.H(first as r_2)
            }
            6 -> {
                val request = first as m1.a_2
                val typeface = second as Typeface
                // A null callback means the typeface is dropped.
                val callback = request.h as p0.l_2?
                callback?.onFontRetrieved(typeface)
            }
            7 -> {
                (first as v0.f_2<Any?>).accept(second)
            }
            else -> {
                try {
                    var fairnessCounter = 0
                    while (true) {
                        try {
                            (first as Runnable).run()
                        } catch (e: Throwable) {
                            // A failing task is reported through d0.t and does not stop the loop.
                            d0.t(u8.i_2.b, e)
                        }
                        // The loop ends, and run() returns, once T() yields null.
                        val next = (second as v9.g_2).T() ?: return
                        first = next
                        // The counter is never reset, so from the 16th task on the check runs
                        // after every task. When j returns true, this object is passed to i and
                        // the rest of the queue is left to that later run.
                        if (++fairnessCounter >= 16) {
                            val limited = second as v9.g_2
                            if (v9.b_2.j(limited.h, limited)) {
                                v9.b_2.i(limited.h, limited, this)
                                return
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // Reached only for a throwable escaping the loop itself, such as one from T().
                    // The decrement happens under the lock l before the throwable is rethrown.
                    val limited = second as v9.g_2
                    synchronized(limited.l) {
                        v9.g_2.m.decrementAndGet(limited)
                    }
                    throw e
                }
            }
        }
    }
}
