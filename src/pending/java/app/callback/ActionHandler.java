/*
 * Callback that receives an InstallContext together with a SuspendLambda to handle.
 */
package app.callback;

import app.client.InstallContext;
import app.coroutines.SuspendLambda;

public interface ActionHandler {
    void handle(InstallContext installContext, SuspendLambda sl);
}
