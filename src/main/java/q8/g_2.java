package q8;

import kotlin.Lazy;

/** Kotlin's {@code Lazy} under its short name: a value computed on first {@code getValue()}. */
public interface g_2 extends Lazy {
}
