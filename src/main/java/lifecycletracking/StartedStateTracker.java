package lifecycletracking;

/**
 * Short-name glue: the library-side holder that LifecycleDispatcher's default branch keeps
 * up to date (true between ON_START and ON_STOP). Only the member that branch writes.
 */
public class StartedStateTracker
{
    public boolean started;
}
