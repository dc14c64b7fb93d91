package core;

import kotlin.Unit;

/** Kotlin's {@code Unit}: callers read its one value as {@code UnitValue.INSTANCE}. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
