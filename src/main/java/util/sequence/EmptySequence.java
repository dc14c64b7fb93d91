/*
 * A sequence with no elements: iterating it yields nothing, and both part methods return the
 * shared INSTANCE.
 */
package util.sequence;

import java.util.Iterator;

import util.collections.EmptyIterator;

public final class EmptySequence implements IterableSource, IndexedSequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    public EmptySequence() {
    }

    @Override
    public IterableSource firstPart(int n) {
        // n is ignored because any part of an empty sequence is itself empty.
        return INSTANCE;
    }

    @Override
    public IterableSource secondPart(int n) {
        return INSTANCE;
    }

    @Override
    public Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
