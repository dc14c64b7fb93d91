package androidx.room

import java.util.ArrayDeque
import java.util.concurrent.Executor

// Runs submitted tasks one at a time, in submission order, on the wrapped executor.
public class SerialExecutor(executor: Executor) : Executor {
    public val executor: Executor = executor
    public val lock: Any = Any()
    public val tasks: ArrayDeque<Runnable> = ArrayDeque<Runnable>()
    public var active: Runnable? = null

    override fun execute(command: Runnable) {
        synchronized(lock) {
            // Each task triggers the next one only after it finishes, so tasks never overlap even
            // on a multi-threaded executor.
            tasks.offer(Runnable { try { command.run() } finally { scheduleNext() } })
            // Start a chain only when idle. Otherwise the running task hands off to this one.
            if (active == null) scheduleNext()
        }
    }

    public fun scheduleNext() {
        synchronized(lock) {
            // When the queue is empty, poll returns null and clears active, marking the executor idle.
            tasks.poll().also { active = it }?.let { nextTask -> executor.execute(nextTask) }
        }
    }
}
