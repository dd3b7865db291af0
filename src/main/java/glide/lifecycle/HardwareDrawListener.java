/*
 * Draw listener that, once a view draws, posts work to the UI thread. That work unblocks Glide
 * hardware bitmaps, marks the FirstFrameWaiter's frame as finished, detaches this listener and
 * clears the waiter's pending collection.
 */
package glide.lifecycle;

import android.view.View;
import android.view.ViewTreeObserver;

import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;
import com.bumptech.glide.util.Util;

public final class HardwareDrawListener implements ViewTreeObserver.OnDrawListener {
    public final FirstFrameWaiter waiter;
    public final View view;

    public HardwareDrawListener(FirstFrameWaiter handler, View view) {
        this.waiter = handler;
        this.view = view;
    }

    @Override
    public void onDraw() {
        // Posting defers the listener removal, because ViewTreeObserver throws if an
        // OnDrawListener is removed while onDraw is being dispatched.
        Util.postOnUiThread(new Runnable() {
            @Override
            public void run() {
                HardwareConfigState.getInstance().unblockHardwareBitmaps();
                waiter.isFrameFinished = true;
                view.getViewTreeObserver().removeOnDrawListener(HardwareDrawListener.this);
                waiter.pending.clear();
            }
        });
    }
}
