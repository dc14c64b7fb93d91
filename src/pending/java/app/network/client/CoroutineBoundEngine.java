/*
 * Gives an engine two values, a dispatcher and a coroutine context, each made by a
 * ClientContextProvider and read through getValue, plus a close that acts once: it looks up the
 * context element under g1_2.b and calls b0 on it when it is an s_2.
 */
package app.network.client;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import q8.o_2;

import q9.g1_2;
import q9.j1_2;
import q9.s_2;

import u8.f_2;
import u8.h_2;

public abstract class CoroutineBoundEngine implements ClientEngine {
    public static final AtomicIntegerFieldUpdater closedUpdater = AtomicIntegerFieldUpdater.newUpdater(CoroutineBoundEngine.class, "closed");
    private volatile int closed = 0;
    public final o_2 dispatcher = o0.a_2.v(new ClientContextProvider(this, 0));
    public final o_2 coroutineContext = o0.a_2.v(new ClientContextProvider(this, 1));

    @Override
    public final void close() {
        // compareAndSet from 0 to 1 succeeds for one caller only, so later or concurrent close
        // calls do nothing.
        if (closedUpdater.compareAndSet(this, 0, 1)) {
            f_2 coroutineContextElement = getCoroutineContext().get(g1_2.b);
            s_2 job = coroutineContextElement instanceof s_2 ? (s_2) coroutineContextElement : null;
            if (job != null) {
                ((j1_2) job).b0();
            }
        }
    }

    @Override
    public final h_2 getCoroutineContext() {
        return (h_2) this.coroutineContext.getValue();
    }
}
