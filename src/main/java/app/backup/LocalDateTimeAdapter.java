/*
 * Gson adapter that stores LocalDateTime values as ISO local date-time strings and parses them
 * back with the same formatter, so a written value reads back unchanged.
 */
package app.backup;

import java.lang.reflect.Type;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

public final class LocalDateTimeAdapter implements JsonSerializer, JsonDeserializer {
    /**
     * ISO_LOCAL_DATE_TIME carries no offset or zone, so text with an offset suffix is rejected on
     * parse.
     */
    public final DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME;

    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json != null) {
            String asString = json.getAsString();
            if (asString != null) {
                // Malformed text throws DateTimeParseException instead of returning null.
                return LocalDateTime.parse(asString, formatter);
            }
        }
        return null;
    }

    @Override
    public final JsonElement serialize(Object value, Type typeOfSrc, JsonSerializationContext context) {
        LocalDateTime localDateTime = (LocalDateTime) value;
        return new JsonPrimitive(localDateTime != null ? localDateTime.format(formatter) : null);
    }
}
