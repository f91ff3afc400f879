/*
 * Creates threads named "WM.task-" or "androidx.work-", depending on the background flag, followed
 * by a counter shared by every thread from this factory. The counter is atomic, so concurrent
 * calls get distinct numbers, and the first thread is numbered 1.
 */
package app.work;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
  public final boolean background;
  public final AtomicInteger threadNumber;

  public NamedThreadFactory(boolean background) {
    this.background = background;
    this.threadNumber = new AtomicInteger(0);
  }

  @Override public final Thread newThread(Runnable runnable) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(runnable, "runnable");
    String prefix = this.background ? "WM.task-" : "androidx.work-";
    return new Thread(runnable, new StringBuilder(prefix).append(this.threadNumber.incrementAndGet()).toString());
  }
}
