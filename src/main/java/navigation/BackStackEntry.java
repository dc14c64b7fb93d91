package navigation;

import navigationruntime.BackStackEntryState;

/**
 * Short-name glue: a navigation back-stack entry as LifecycleDispatcher's branch 1 reaches its
 * lifecycle state.
 */
public class BackStackEntry
{
    public BackStackEntryState state;
}
