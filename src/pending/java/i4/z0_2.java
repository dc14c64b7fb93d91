/*
 * Converts between a read token and a Short: b reads from an n4.a_2 and c writes a Number to an
 * n4.b_2.
 */
package i4;

import java.io.IOException;

public class z0_2 extends f4.e0 {
    @Override // f4.e0
    public final Object b(n4.a_2 reader) {
        short shortValue;
        // 9 is the null token
        if (reader.peek() == 9) {
            reader.w0();
            return null;
        }
        try {
            int intValue = reader.s0();
            // Accepts -32768 through 65535 and casts the int to short; any value outside that
            // range raises f4.s_2 carrying the value and the reader's path from W(true).
            if (intValue <= 65535 && intValue >= -32768) {
                shortValue = (short) intValue;
                return Short.valueOf(shortValue);
            }
            StringBuilder sb = new StringBuilder("Lossy conversion from ");
            sb.append(intValue);
            sb.append(" to short; at path ");
            sb.append(reader.W(true));
            throw new f4.s_2(sb.toString());
        } catch (NumberFormatException e) {
            throw new f4.s_2(e);
        }
    }

    @Override // f4.e0
    public final void c(n4.b_2 writer, Object obj) throws IOException {
        Number number = (Number) obj;
        // Null goes to e0; any other Number is narrowed with shortValue before being passed to s0.
        if (number == null) {
            writer.e0();
        } else {
            writer.s0(number.shortValue());
        }
    }
}
