/*
 * A ThreadPoolExecutor whose execute hands each Runnable to zzcl.zza().zza(...) and queues only
 * the Runnable that comes back. The constructor forwards pool sizes, keep-alive and queue
 * unchanged.
 */
package analytics;

import com.google.android.gms.internal.measurement.zzcl;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A ThreadPoolExecutor that wraps every submitted task through {@link zzcl} before running it.
 */
public final class TrackingThreadPoolExecutor extends ThreadPoolExecutor {
  
  @Override
  public final void execute(Runnable command) {
    // submit() in AbstractExecutorService routes through execute, so tasks given to submit get the
    // same treatment.
    super.execute(zzcl.zza().zza(command));
  }

  public TrackingThreadPoolExecutor(
      int corePoolSize,
      int maxPoolSize,
      long keepAliveTime,
      TimeUnit unit,
      BlockingQueue<Runnable> workQueue) {
    super(corePoolSize, maxPoolSize, keepAliveTime, unit, workQueue);
  }
}
