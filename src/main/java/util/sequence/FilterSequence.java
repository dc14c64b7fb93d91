/*
 * Lazy filter over a source. Its iterator passes on only those elements whose predicate result
 * equals matchValue, so a matchValue of false inverts the test. No source element is read before
 * iteration starts.
 */
package util.sequence;

import java.util.Iterator;

import app.functions.Invoke1;

public final class FilterSequence implements IterableSource {
    public final boolean matchValue;
    public final Invoke1 predicate;
    public final IterableSource source;

    public FilterSequence(IterableSource source, boolean matchValue, Invoke1 predicate) {
        this.source = source;
        this.matchValue = matchValue;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        return new FilteringIterator(this);
    }
}
