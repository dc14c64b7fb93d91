/*
 * Abstract subclass of v0_2 that declares no members of its own.
 */
package app.picnic;

import androidx.room.v0_2;

public abstract class Params610 extends v0_2 {
}
