package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

// Shared lambda class: b selects the body, h holds the captured composer.
public final class e_2 implements Function0 {
    public final int b;
    // Typed by the Composer interface: javac cannot read the runtime's ComposerImpl class file.
    public final Composer h;

    public e_2(Composer composerImpl, int kind) {
        this.b = kind;
        this.h = composerImpl;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls b and every other kind calls a, both on the captured composer.
        switch (this.b) {
            case 0:
                return app.bridge.ComposerImpl.b(this.h);
            default:
                return app.bridge.ComposerImpl.a(this.h);
        }
    }
}
