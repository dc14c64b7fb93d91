/*
 * Connection contract: prepare turns SQL text into an SqlStatement, and being AutoCloseable lets
 * it fit try-with-resources.
 */
package sqlite.api;

public interface SqlConnection extends AutoCloseable {
    SqlStatement prepare(String sql);

    boolean isOpen();
}
