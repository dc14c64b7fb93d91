/*
 * Driver contract that opens connections by name and reports whether it can be used.
 */
package sqlite.api;

public interface SqlDriver {
    SqlConnection openConnection(String name);

    boolean isAvailable();
}
