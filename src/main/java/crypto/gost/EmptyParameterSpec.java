/*
 * An AlgorithmParameterSpec with no state, usable where a parameter object is required but none
 * needs to be carried.
 */
package crypto.gost;

import java.security.spec.AlgorithmParameterSpec;

public final class EmptyParameterSpec implements AlgorithmParameterSpec {
}
