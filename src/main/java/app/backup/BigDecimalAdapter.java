/*
 * Gson adapter that writes BigDecimal values as JSON strings and reads them back, so amounts keep
 * their exact decimal digits.
 */
package app.backup;

import java.lang.reflect.Type;
import java.math.BigDecimal;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

public final class BigDecimalAdapter implements JsonSerializer, JsonDeserializer {
    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json != null) {
            String asString = json.getAsString();
            if (asString != null) {
                // Text that is not a valid decimal makes the BigDecimal constructor throw
                // NumberFormatException.
                return new BigDecimal(asString);
            }
        }
        return null;
    }

    @Override
    public final JsonElement serialize(Object value, Type typeOfSrc, JsonSerializationContext context) {
        BigDecimal bigDecimal = (BigDecimal) value;
        // toPlainString never uses exponent notation, so a value of 1E+3 is written as "1000".
        return new JsonPrimitive(bigDecimal != null ? bigDecimal.toPlainString() : null);
    }
}
