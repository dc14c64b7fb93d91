/*
 * Kotlin one-argument callback that takes a Throwable, null when there was no failure, and always
 * returns z.a. The constructor used fixes state, and state decides how a non-null Throwable is
 * handled.
 */
package app.client;

import app.functions.Invoke1;
import install.InstallRequest;
import q8.z;
import q9.d0;
import status.InstallStatus;

public final class CompletionHandler implements Invoke1 {
    public final int state;
    public final InstallContext owner;

    /**
     * This constructor selects state 0, so a failure hands owner.scope to d0.h with a null second
     * argument.
     */
    public CompletionHandler(InstallContext owner) {
        this.state = 0;
        this.owner = owner;
    }

    // state 0 cancels the owner's scope on failure, state 1 reports the failure
    @Override
    public final Object invoke(Object obj) {
        int i = this.state;
        // The cast runs before any null check. Null passes through, but a non-Throwable argument
        // throws ClassCastException.
        Throwable th = (Throwable) obj;
        switch (i) {
            case 0:
                if (th != null) {
                    d0.h(this.owner.scope, null);
                }
                return z.a;
            // Every state other than 0 reaches this branch, so state 1 posts FAILED to
            // owner.progress.
            default:
                if (th != null) {
                    this.owner.progress.post(InstallStatus.FAILED);
                }
                return z.a;
        }
    }

    /**
     * This constructor selects state 1.
     */
    public CompletionHandler(InstallContext owner, InstallRequest request) {
        this.state = 1;
        this.owner = owner;
    }
}
