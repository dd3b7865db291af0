/*
 * Runs one of two small actions on a stored target, chosen by kind: counting down a CountDownLatch
 * or quietly closing a ZipInputStream.
 */
package executor;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.utils.Utils;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.zip.ZipInputStream;

public final class CountDownOrCloseRunnable implements Runnable {
    // 0 counts down a latch, any other value closes a zip stream
    public final int kind;
    public final Object target;

    public CountDownOrCloseRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // The target is cast to match kind, so a target of the wrong type throws
        // ClassCastException only when run is called, not at construction.
        switch (this.kind) {
            case 0:
                ((CountDownLatch) this.target).countDown();
                return;
            default:
                HashMap hashMap = LottieCompositionFactory.a;
                Utils.closeQuietly((ZipInputStream) this.target);
                return;
        }
    }
}
