/*
 * Callback that gets first chance at committed rich content.
 */
package app.callbacks;

import android.os.Bundle;

public interface OnCommitContentListener {
    /**
     * Returning true consumes the commit; false lets the base connection handle it.
     */
    boolean onCommitContent(ContentInfoHolder inputContentInfoHolder, int flags, Bundle opts);
}
