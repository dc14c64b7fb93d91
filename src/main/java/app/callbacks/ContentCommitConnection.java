/*
 * Wraps an editor's input connection so that rich content committed by a keyboard is offered to a
 * listener first, and is handed on to the wrapped connection only when the listener declines it.
 */
package app.callbacks;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import app.subscription.SubscriptionWrapper;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final OnCommitContentListener listener;

    /**
     * Passing false to the superclass makes the wrapper immutable, so the target connection set
     * here cannot be replaced later.
     */
    public ContentCommitConnection(InputConnection base, OnCommitContentListener onCommitContentListener) {
        super(base, false);
        this.listener = onCommitContentListener;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        // A null content info yields a null holder rather than an empty wrapper, so the listener
        // must handle null itself.
        ContentInfoHolder inputContentInfoHolder = inputContentInfo == null ? null : new ContentInfoHolder(new SubscriptionWrapper(inputContentInfo, 1));
        // The listener is dereferenced on every commit, so a null listener fails at the first
        // commit.
        if (this.listener.onCommitContent(inputContentInfoHolder, flags, opts)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
