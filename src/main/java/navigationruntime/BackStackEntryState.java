package navigationruntime;

import androidx.lifecycle.Lifecycle;

/**
 * Short-name glue: a back-stack entry's lifecycle state as LifecycleDispatcher's branch 1 moves it
 * (the owner's state, the host's state, and the recomputation from both).
 */
public class BackStackEntryState
{
    public Owner owner;
    public Lifecycle.State hostLifecycleState;

    /** The entry's lifecycle: its own state, capped by the host's. */
    public static class Owner
    {
        public Lifecycle.State lifecycleState;
        public Lifecycle.State state;
    }

    public void updateState() {
        this.owner.state = this.owner.lifecycleState.compareTo(this.hostLifecycleState) < 0 ? this.owner.lifecycleState : this.hostLifecycleState;
    }
}
