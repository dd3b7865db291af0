/*
 * A ConnectivityMonitor whose start, stop and destroy callbacks all do nothing, so it never reacts
 * to connectivity changes.
 */
package glide.lifecycle;

import com.bumptech.glide.manager.ConnectivityMonitor;

public final class NoOpConnectivityMonitor implements ConnectivityMonitor {

    @Override
    public void onStart() {
       // no op
    }

    @Override
    public void onStop() {
        // no op
    }

    @Override
    public void onDestroy() {
       // no op
    }
}
