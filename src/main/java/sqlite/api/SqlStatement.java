/*
 * Contract for a prepared statement: bind parameters, step through rows, read columns by index,
 * then reset or close it.
 */
package sqlite.api;

public interface SqlStatement extends AutoCloseable {
    void bindBlob(int index, byte[] value);

    /**
     * Unlike the other bind methods, this one takes the value before the index.
     */
    void bindDouble(double value, int index);

    void bindLong(int index, long value);

    void bindNull(int index);

    void bindText(int index, String value);

    void clearBindings();

    byte[] getBlob(int index);

    // Reads the first column as a boolean.
    default boolean getBoolean() {
        // Any nonzero value is true: 2 gives true, and 0 gives false.
        return getLong(0) != 0L;
    }

    int getColumnCount();

    String getColumnName(int index);

    double getDouble();

    long getLong(int index);

    String getText(int index);

    boolean isNull(int index);

    void reset();

    boolean step();
}
