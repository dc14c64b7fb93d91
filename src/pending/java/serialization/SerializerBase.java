/*
 * Abstract type extending b_2 that declares no members of its own.
 */
package serialization;

import ha.b_2;

public abstract class SerializerBase extends b_2
{
}
