/*
 * Thread factory that wraps each task in an IndexedRunnable, creates the thread through the given
 * factory, and names it with a running counter.
 */
package app.executor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import n.IndexedRunnable;

import t3.BaseThreadFactory;

import w1.IndexedHandler;

public final class NamedThreadFactory implements ThreadFactory
{
    public final boolean daemon;
    public final ThreadFactory delegate;
    public final ExceptionHandler exceptionHandler;
    public final String name;
    /**
     * Atomic, so concurrent newThread calls get distinct numbers; the count starts at 0.
     */
    public final AtomicInteger threadCount;

    @Override
    public final Thread newThread(Runnable r)
    {
        IndexedRunnable wrapped = new IndexedRunnable(this, 20, r);
        Thread result = this.delegate.newThread(wrapped);
        // For example, name "source" gives "glide-source-thread-0", then "glide-source-thread-1".
        String sb = "glide-" + this.name + "-thread-" + this.threadCount.getAndIncrement();
        result.setName(sb);
        return result;
    }

    public NamedThreadFactory(BaseThreadFactory factory, String name, boolean daemon)
    {
        // The handler is always the shared default; no constructor argument sets it.
        IndexedHandler defaultHandler = ExceptionHandler.DEFAULT;
        this.threadCount = new AtomicInteger();
        this.delegate = factory;
        this.name = name;
        this.exceptionHandler = defaultHandler;
        this.daemon = daemon;
    }
}
