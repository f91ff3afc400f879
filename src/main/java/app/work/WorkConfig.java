/*
 * Gathers fixed work settings: two executors from ya.j_2.d, one with false and one with true, a
 * fresh scheduler, the shared Logger, and fixed counts of 4 core workers, unbounded max workers,
 * capacity 20 and batch 8.
 */
package app.work;

import java.util.concurrent.ExecutorService;

public final class WorkConfig {
  public final ExecutorService ioExecutor = ya.j_2.d(false);
  public final ExecutorService backgroundExecutor = ya.j_2.d(true);
  public final k8.e_2 taskQueue = new k8.e_2();
  public final DefaultScheduler scheduler;
  public final Logger logger;
  public final m2.c_2 idGenerator;
  public final int coreWorkers;
  public final int maxWorkers;
  public final int queueCapacity;
  public final int batchSize;

  public WorkConfig(m9.e_2 builder) {
    String tag = BaseScheduler.TAG;
    this.scheduler = new DefaultScheduler();
    this.logger = Logger.INSTANCE;
    this.idGenerator = new m2.c_2();
    this.coreWorkers = 4;
    this.maxWorkers = Integer.MAX_VALUE;
    this.queueCapacity = 20;
    this.batchSize = 8;
  }
}
