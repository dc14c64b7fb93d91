/*
 * Iterable source that also yields two further sources, firstPart and secondPart, each computed
 * for an int n.
 */
package util.sequence;

public interface IndexedSequence extends IterableSource {
    IterableSource firstPart(int n);
    IterableSource secondPart(int n);
}
