/*
 * Static helpers that set values on a scroll view and on editor info.
 */
package app.callbacks;

import android.view.inputmethod.EditorInfo;

import androidx.core.widget.NestedScrollView;

public abstract class InputMethodHelpers {
    public static void setContentVelocity(NestedScrollView view, float f) {
        try {
            view.setFrameContentVelocity(f);
        }
        catch (LinkageError e) {
            // Ignored when the method is unavailable at runtime.
        }
    }

    /**
     * Unlike the scroll helper, this call is not guarded, so a missing method at runtime
     * propagates as an error.
     */
    public static void enableStylusHandwriting(EditorInfo editorInfo, boolean z) {
        editorInfo.setStylusHandwritingEnabled(z);
    }
}
