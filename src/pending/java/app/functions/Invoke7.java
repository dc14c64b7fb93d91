package app.functions;

import q8.e_2;

/**
 * Seven-argument callable; all parameters and the result are untyped Object.
 */
public interface Invoke7 extends e_2 {
    Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh);
}
