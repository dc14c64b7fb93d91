/*
 * Read-only iterator that forwards to the wrapped iterator and casts each element to String;
 * removal always throws.
 */
package com.google.protobuf;

import java.util.Iterator;

public final class StringIterator implements Iterator {
    public Iterator iterator;

    @Override
    public final boolean hasNext() {
        return ((java.util.Iterator) this.iterator).hasNext();
    }

    @Override
    public final Object next() {
        // A non-String element from the wrapped iterator throws ClassCastException here.
        return (String) ((java.util.Iterator) this.iterator).next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
