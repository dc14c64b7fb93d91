package base;

/**
 * Kotlin's lambda base ({@code kotlin.jvm.internal.Lambda}, built with its arity) under the short
 * name the app.field classes extend.
 */
public abstract class CharsetNames extends kotlin.jvm.internal.Lambda {
    public CharsetNames(final int arity) {
        super(arity);
    }
}
