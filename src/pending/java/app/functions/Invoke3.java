package app.functions;

import q8.e_2;

/**
 * Three-argument callable; every parameter and the result are plain Object.
 */
public interface Invoke3 extends e_2 {
    Object invoke(Object first, Object second, Object third);
}
