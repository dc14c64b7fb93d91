package app.functions;

import q8.e_2;

/**
 * One-argument callable; parameter and result are untyped Object, so implementations cast.
 */
public interface Invoke1 extends e_2 {
    Object invoke(Object first);
}
