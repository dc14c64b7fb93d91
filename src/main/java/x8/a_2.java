package x8;

import kotlin.enums.EnumEntries;

/** Kotlin's {@code EnumEntries} under its short name: an enum's constants as a list. */
public interface a_2<E extends Enum<E>> extends EnumEntries<E> {
}
