package app.functions;

import q8.e_2;

/**
 * Two-argument counterpart of Invoke1, with Object parameters and an Object result.
 */
public interface Invoke2 extends e_2 {
    Object invoke(Object first, Object second);
}
