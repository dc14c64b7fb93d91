package androidx.room

import java.util.ArrayDeque
import java.util.concurrent.Executor

// Runs submitted tasks one at a time, in submission order, on the wrapped executor.
public class k1_2(executor: Executor) : Executor {
    public val b: Executor = executor
    public val j: Any = Any()
    public val h: ArrayDeque<Runnable> = ArrayDeque<Runnable>()
    public var i: Runnable? = null

    override fun execute(command: Runnable) {
        synchronized(j) {
            // Each task triggers the next one only after it finishes, so tasks never overlap even
            // on a multi-threaded executor.
            h.offer(Runnable { try { command.run() } finally { a() } })
            // Start a chain only when idle. Otherwise the running task hands off to this one.
            if (i == null) a()
        }
    }

    public fun a() {
        synchronized(j) {
            // When the queue is empty, poll returns null and clears i, marking the executor idle.
            h.poll().also { i = it }?.let { nextTask -> b.execute(nextTask) }
        }
    }
}
