package f4;

import kotlin.NoWhenBranchMatchedException;

/** Kotlin's {@code NoWhenBranchMatchedException} under its short name; the int argument is unused. */
public class v extends NoWhenBranchMatchedException {
    public v(int unused) {
        super();
    }
}
