/*
 * Lazily creates one handler thread for camera work and posts tasks to it, guarding the handler,
 * thread and counter with a single lock. post starts the thread on demand. quit stops it and
 * clears both references, so a later post can start a fresh thread.
 */
package app.tasks2;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public final class CameraThread {
    public static CameraThread instance;
    public Handler handler;
    public HandlerThread thread;
    public int openCount = 0;
    public final Object lock = new Object();

    public final void ensureStarted() {
        synchronized (lock) {
            if (handler == null) {
                // Starting requires openCount to be above zero; otherwise the post that triggered
                // the start fails with IllegalStateException.
                if (openCount <= 0) {
                    throw new IllegalStateException("CameraThread is not open");
                }
                thread = new HandlerThread("CameraThread");
                thread.start();
                Looper looper = thread.getLooper();
                handler = new Handler(looper);
            }
        }
    }

    public final void post(Runnable task) {
        synchronized (lock) {
            // Taking the same lock again inside ensureStarted is allowed because Java monitors are
            // reentrant.
            ensureStarted();
            Handler handlerLocal = handler;
            handlerLocal.post(task);
        }
    }

    public final void quit() {
        synchronized (lock) {
            HandlerThread handlerThread = thread;
            // quit expects a running thread; when thread is null this call throws
            // NullPointerException.
            handlerThread.quit();
            thread = null;
            handler = null;
        }
    }
}
