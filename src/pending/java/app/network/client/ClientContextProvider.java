/*
 * Supplies one of two values for a CoroutineBoundEngine, chosen by variant: 0 yields x9.d_2.b, and
 * any other variant builds a context from two elements, the engine's dispatcher value and an
 * element made from the string "ktor-android-context".
 */
package app.network.client;

import q9.a0_2;
import q9.o0_2;
import q9.x_2;
import q9.y1_2;
import q9.y_2;

public final class ClientContextProvider implements f9.a_2 {
    public final int variant;
    public final CoroutineBoundEngine owner;

    public ClientContextProvider(CoroutineBoundEngine coroutineBoundEngine, int i) {
        this.variant = i;
        this.owner = coroutineBoundEngine;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // Variant 0 casts the owner to j7.c_2, so an owner of any other type throws
            // ClassCastException here.
            case 0: {
                ((j7.c_2) this.owner).j.getClass();
                // reading the holder forces its static initialisation
                x9.e_2 scheduler = o0_2.a;
                return x9.d_2.b;
            }
            default:
                return o0.a_2.x(new y1_2(null), new a8.e_2(y_2.b, 0)).plus((x_2) this.owner.dispatcher.getValue()).plus(new a0_2("ktor-android-context"));
        }
    }
}
