/*
 * Wraps a source and a predicate, and picks the iterator by mode. Mode 0 gives a FilteringIterator
 * in take-while form, which ends at the first element the predicate rejects, and any other value
 * gives a ModeIterator. In mode 0 the predicate must return a Boolean.
 */
package util.sequence;

import java.util.Iterator;

import app.functions.Invoke1;

import util.iteration.ModeIterator;

public final class ModeSequence implements IterableSource {
    public final Invoke1 predicate;
    public final IterableSource source;
    public final int mode;

    public ModeSequence(IterableSource source, Invoke1 predicate, int mode) {
        this.mode = mode;
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        switch (mode) {
            case 0:
                return new FilteringIterator(this);
            default:
                return new ModeIterator(this);
        }
    }
}
