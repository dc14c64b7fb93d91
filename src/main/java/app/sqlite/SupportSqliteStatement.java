/*
 * Compiled statement that adds execute to the binding calls it inherits.
 */
package app.sqlite;

public interface SupportSqliteStatement extends SupportSqliteProgram {
    void execute();
}
