/*
 * Lazy iterator with two behaviours, chosen by which constructor is used. Mode 0 serves a
 * FilterSequence and skips elements until one's predicate result equals matchValue. Mode 1 serves
 * a ModeSequence and stops for good at the first element whose predicate is false, in take-while
 * form. nextState caches the look-ahead: -1 means not yet computed, 1 means nextItem holds a ready
 * element, and 0 means no more elements. Both hasNext and next compute the look-ahead only when
 * the state is -1, so repeated hasNext calls read no extra source elements.
 */
package util.sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.functions.Invoke1;

import util.markers.MutableMapEntryMarker;

public final class FilteringIterator implements Iterator, MutableMapEntryMarker {
    public Object nextItem;
    public int nextState;
    public final IterableSource source;
    public final Iterator sourceIterator;
    public final int mode;

    public FilteringIterator(FilterSequence filterSequence) {
        this.mode = 0;
        this.source = filterSequence;
        this.sourceIterator = filterSequence.source.iterator();
        this.nextState = -1;
    }

    public FilteringIterator(ModeSequence modeSequence) {
        this.mode = 1;
        this.source = modeSequence;
        this.sourceIterator = modeSequence.source.iterator();
        this.nextState = -1;
    }

    /**
     * Pulls elements until one matches. For example, with matchValue false and an evenness
     * predicate, the source 2, 4, 5 has 2 and 4 skipped and 5 stored. Once the source runs out,
     * the state becomes 0 and is never reset. A predicate result that is not a Boolean throws
     * ClassCastException.
     */
    public void calcNext() {
        // This cast holds only for mode 0 iterators, whose source is always a FilterSequence.
        FilterSequence filterSequence = (FilterSequence) this.source;
        while (this.sourceIterator.hasNext()) {
            Object next = this.sourceIterator.next();
            Invoke1 invoke1 = filterSequence.predicate;
            if (((Boolean) invoke1.invoke(next)).booleanValue() == filterSequence.matchValue) {
                this.nextItem = next;
                this.nextState = 1;
                return;
            }
        }
        this.nextState = 0;
    }

    /**
     * Reads at most one element. A false predicate result sets the state to 0, which ends
     * iteration even if later elements would pass, and the rejected element is consumed and not
     * returned.
     */
    public void calcNextDirect() {
        if (this.sourceIterator.hasNext()) {
            Object next = this.sourceIterator.next();
            if (((Boolean) ((ModeSequence) this.source).predicate.invoke(next)).booleanValue()) {
                this.nextState = 1;
                this.nextItem = next;
                return;
            }
        }
        this.nextState = 0;
    }

    @Override
    public boolean hasNext() {
        switch (mode) {
            case 0:
                if (this.nextState == -1) {
                    calcNext();
                }
                return this.nextState == 1;
            default:
                if (this.nextState == -1) {
                    calcNextDirect();
                }
                return this.nextState == 1;
        }
    }

    @Override
    public Object next() {
        switch (mode) {
            case 0: {
                if (this.nextState == -1) {
                    calcNext();
                }
                if (this.nextState == 0) {
                    throw new NoSuchElementException();
                }
                Object object = this.nextItem;
                // Clearing nextItem drops the reference to the returned element, and setting the
                // state back to -1 makes the following call fetch a new one.
                this.nextItem = null;
                this.nextState = -1;
                return object;
            }
            default: {
                if (this.nextState == -1) {
                    calcNextDirect();
                }
                if (this.nextState == 0) {
                    throw new NoSuchElementException();
                }
                Object object = this.nextItem;
                this.nextItem = null;
                this.nextState = -1;
                return object;
            }
        }
    }

    @Override
    public void remove() {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
