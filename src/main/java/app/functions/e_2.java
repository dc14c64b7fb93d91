package app.functions;

/** Kotlin's {@code Function2} under its short name (the same type as {@code f9.e_2}). */
public interface e_2 extends f9.e_2 {
}
