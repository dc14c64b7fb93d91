/*
 * Abstract base for import outcomes; ImportSuccess extends it with the counts.
 */
package app.backup;

public abstract class ImportResult {
}
