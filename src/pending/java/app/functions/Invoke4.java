package app.functions;

import q8.e_2;

/**
 * Four-argument callable; all parameters and the result are untyped Object.
 */
public interface Invoke4 extends e_2 {
    Object invoke(Object first, Object second, Object third, Object fourth);
}
