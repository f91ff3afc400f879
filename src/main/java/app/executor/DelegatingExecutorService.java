/*
 * ExecutorService that forwards every call unchanged to the ThreadPoolExecutor it wraps, so
 * results, exceptions and lifecycle state all come from that pool.
 */
package app.executor;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService
{

    /**
     * Static and volatile, so one value is shared by every instance and each write is visible to
     * other threads.
     */
    public static volatile int activeCount;
    /**
     * Ten seconds expressed in milliseconds, 10000.
     */
    public static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(10L);
    public final ExecutorService delegate;

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit)
            throws InterruptedException
    {
        // True once the wrapped pool has terminated, false if the timeout elapses first.
        return this.delegate.awaitTermination(timeout, unit);
    }

    @Override
    public final void execute(Runnable command)
    {
        this.delegate.execute(command);
    }

    @Override
    public final List invokeAll(Collection tasks)
            throws InterruptedException
    {
        // Blocks until every task in the pool has finished.
        return this.delegate.invokeAll(tasks);
    }

    @Override
    public final List invokeAll(Collection tasks, long timeout, TimeUnit unit)
            throws InterruptedException
    {
        return this.delegate.invokeAll(tasks, timeout, unit);
    }

    @Override
    public final Object invokeAny(Collection tasks)
            throws InterruptedException, ExecutionException
    {
        return this.delegate.invokeAny(tasks);
    }

    @Override
    public final Object invokeAny(Collection tasks, long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException
    {
        return this.delegate.invokeAny(tasks, timeout, unit);
    }

    @Override
    public final boolean isShutdown()
    {
        return this.delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated()
    {
        return this.delegate.isTerminated();
    }

    @Override
    public final void shutdown()
    {
        // Shutting down the wrapper shuts down the wrapped pool itself, which affects any other
        // holder of that pool.
        this.delegate.shutdown();
    }

    @Override
    public final List shutdownNow()
    {
        // Returns the tasks the pool had queued but never started.
        return this.delegate.shutdownNow();
    }

    @Override
    public final Future submit(Runnable task)
    {
        return this.delegate.submit(task);
    }

    @Override
    public final Future submit(Runnable task, Object result)
    {
        // The returned Future yields result once the task completes.
        return this.delegate.submit(task, result);
    }

    @Override
    public final Future submit(Callable task)
    {
        return this.delegate.submit(task);
    }

    @Override
    public final String toString()
    {
        // Reports the pool's own description rather than one for this wrapper.
        return this.delegate.toString();
    }

    public DelegatingExecutorService(ThreadPoolExecutor threadPoolExecutor)
    {
        this.delegate = threadPoolExecutor;
    }
}
