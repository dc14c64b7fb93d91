/*
 * Draw step for a ContentDrawScope, with a no-op default reset.
 */
package app.graphics;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

public interface DrawAction {
    void draw(ContentDrawScope scope);

    default void reset() {
    }
}
