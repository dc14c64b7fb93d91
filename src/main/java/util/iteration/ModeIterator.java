package util.iteration;

import java.util.Iterator;
import java.util.NoSuchElementException;

import util.markers.MutableMapEntryMarker;
import util.sequence.ModeSequence;

/**
 * Drops the source's leading items while the sequence's predicate holds, then yields the first
 * item that fails it and every item after it, unchecked.
 */
public final class ModeIterator implements Iterator, MutableMapEntryMarker {
    private final ModeSequence sequence;
    private final Iterator sourceIterator;
    /** -1 while still dropping, 1 while nextItem holds the first kept item, 0 once passing through. */
    private int dropState = -1;
    private Object nextItem;

    public ModeIterator(ModeSequence sequence) {
        this.sequence = sequence;
        this.sourceIterator = sequence.source.iterator();
    }

    private void drop() {
        while (sourceIterator.hasNext()) {
            Object item = sourceIterator.next();
            if (!((Boolean) sequence.predicate.invoke(item)).booleanValue()) {
                nextItem = item;
                dropState = 1;
                return;
            }
        }
        dropState = 0;
    }

    @Override
    public boolean hasNext() {
        if (dropState == -1) {
            drop();
        }
        return dropState == 1 || sourceIterator.hasNext();
    }

    @Override
    public Object next() {
        if (dropState == -1) {
            drop();
        }
        if (dropState == 1) {
            Object item = nextItem;
            nextItem = null;
            dropState = 0;
            return item;
        }
        if (!sourceIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        return sourceIterator.next();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
