/*
 * Keeps the suspended state of ClientEngine.process for one client core; invokeSuspend saves the
 * resumed value, sets label's sign bit and re-enters process with a null argument and itself.
 */
package app.network.client;

public final class ProcessContinuation extends w8.c_2 {
    public final j7.c_2 client;
    public p7.d_2 session;
    public Object result;
    public int label;

    public ProcessContinuation(j7.c_2 clientCore, w8.c_2 continuation) {
        super(continuation);
        this.client = clientCore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ClientEngine.process(this.client, null, this);
    }
}
