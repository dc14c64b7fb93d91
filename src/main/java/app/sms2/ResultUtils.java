package app.sms2;

import kotlin.ResultKt;

/** Kotlin's result check as the generated state machines call it. */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** Rethrows the exception a failed result carries; a plain value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
