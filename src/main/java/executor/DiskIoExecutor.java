/*
 * Adapts the ArchTaskExecutor singleton to Executor by handing each runnable to its disk I/O path.
 */
package executor;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class DiskIoExecutor implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        ArchTaskExecutor.getInstance().executeOnDiskIO(runnable);
    }
}
