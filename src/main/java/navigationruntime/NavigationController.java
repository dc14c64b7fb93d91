package navigationruntime;

import androidx.lifecycle.Lifecycle;

import java.util.Collection;

/**
 * Short-name glue: navigation-runtime's controller state as LifecycleDispatcher's branch 1 reads
 * it (the host's lifecycle state, the graph, the back stack). Only the members that branch uses.
 */
public class NavigationController
{
    public Lifecycle.State hostLifecycleState;
    public Object graph;
    public Collection backStack;
}
