package app.backup;

import java.lang.reflect.Type;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import f4.q_2;
import f4.r_2;
import f4.w;
import f4.x_2;

import i2.j_2;

/**
 * Reads and writes LocalDateTime as ISO local text, which carries no offset or zone.
 */
public final class LocalDateTimeAdapter implements x_2, q_2 {
    public final DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME;

    @Override
    public final Object a(r_2 json, Type typeOfT, j_2 context) {
        if (json != null) {
            String asString = json.a();
            if (asString != null) {
                // Malformed text throws DateTimeParseException. A null json or string yields null.
                return LocalDateTime.parse(asString, formatter);
            }
        }
        return null;
    }

    @Override
    public final r_2 b(Object value, Type typeOfSrc, j_2 context) {
        LocalDateTime localDateTime = (LocalDateTime) value;
        return new w(localDateTime != null ? localDateTime.format(formatter) : null);
    }
}
