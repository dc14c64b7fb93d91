package app.backup;

import java.lang.reflect.Type;
import java.math.BigDecimal;

import f4.q_2;
import f4.r_2;
import f4.w;
import f4.x_2;

import i2.j_2;

public final class BigDecimalAdapter implements x_2, q_2 {
    @Override
    public final Object a(r_2 json, Type typeOfT, j_2 context) {
        if (json != null) {
            String asString = json.a();
            if (asString != null) {
                // Malformed text throws NumberFormatException. A null json or string yields null.
                return new BigDecimal(asString);
            }
        }
        return null;
    }

    @Override
    public final r_2 b(Object value, Type typeOfSrc, j_2 context) {
        BigDecimal bigDecimal = (BigDecimal) value;
        // toPlainString avoids exponent form, so 1E+3 is written as "1000".
        return new w(bigDecimal != null ? bigDecimal.toPlainString() : null);
    }
}
