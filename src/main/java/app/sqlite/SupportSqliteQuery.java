/*
 * Pairs SQL text with a bindTo step that pushes its getArgCount arguments into a program.
 */
package app.sqlite;

public interface SupportSqliteQuery {
    String getSql();
    void bindTo(SupportSqliteProgram statement);
    int getArgCount();
}
