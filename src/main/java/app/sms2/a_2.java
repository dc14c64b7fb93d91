package app.sms2;

import java.util.AbstractList;
import java.util.RandomAccess;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Common supertype of small value classes; also builds an enum's entries list from its values().
 */
public abstract class a_2 {

    public static <E extends Enum<E>> x8.a_2<E> v(E[] values) {
        return new Entries<>(EnumEntriesKt.enumEntries(values));
    }

    private static final class Entries<E extends Enum<E>> extends AbstractList<E> implements x8.a_2<E>, RandomAccess {
        private final EnumEntries<E> entries;

        Entries(EnumEntries<E> entries) {
            this.entries = entries;
        }

        @Override
        public E get(int index) {
            return entries.get(index);
        }

        @Override
        public int size() {
            return entries.size();
        }
    }
}
