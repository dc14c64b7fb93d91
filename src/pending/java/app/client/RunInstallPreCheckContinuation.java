/*
 * Resume frame for owner.runInstallPreCheck. invokeSuspend stores the resumed value in result,
 * sets the sign bit of label, then calls runInstallPreCheck again, passing itself as the
 * continuation.
 */
package app.client;

import w8.c_2;

public final class RunInstallPreCheckContinuation extends c_2 {
    public Object result;
    public int label;
    public final InstallContext owner;

    public RunInstallPreCheckContinuation(InstallContext owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Keeps the low bits and sets the sign bit, so label 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runInstallPreCheck(null, this);
    }
}
