/*
 * Serialization error raised for an unrecognized field index, with a message built from that index
 * or passed in directly.
 */
package serialization;

import com.mirelio.drarino.UiHelpers;

import kotlinx.serialization.SerializationException;

public class UnknownFieldException extends SerializationException {
    public UnknownFieldException(int index) {
        super(UiHelpers.concatIntString(index, "An unknown field for index "));
    }

    public UnknownFieldException(String message) {
        super(message);
    }
}
