/*
 * Bundles several unrelated actions into one Runnable, chosen by kind and applied to a target
 * whose runtime type must suit that kind. Kind 0 refreshes a hashtag adapter, 1 runs two traced
 * steps on a Compose accessibility delegate, 2 resets an InvalidationTracker under a lock, 3 hands
 * a view to InAppMessageImmersiveBaseView, and 4 shows a SearchView. Any other value closes a
 * Lottie JsonReader. Anything thrown escapes run() unchanged.
 */
package idea2;

import android.os.Trace;
import android.view.View;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.room.InvalidationTracker;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.Utils;
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView;
import com.google.android.material.search.SearchView;
import com.zalvator.app.ui.idea.landing.post.viewholder.IdeaPostLandingHeaderWithFilterViewHolder;

import java.io.Closeable;
import java.util.HashMap;

import kotlin.Unit;

import y0.l_2;

public final class ChipRefreshTask implements Runnable {
    // Selects which of the bundled tasks runs on the target.
    public final int kind;
    /**
     * Cast to the type its kind expects inside run(); passing the wrong type throws
     * ClassCastException there.
     */
    public final Object target;

    public ChipRefreshTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            switch (this.kind) {
                case 0:
                    IdeaPostLandingHeaderWithFilterViewHolder viewHolder = (IdeaPostLandingHeaderWithFilterViewHolder) this.target;
                    // Rebinds every hashtag chip, since notifyDataSetChanged gives no positions.
                    viewHolder.hashtagAdapter.notifyDataSetChanged();
                    return;
                case 1:
                    AndroidComposeViewAccessibilityDelegateCompat delegate = (AndroidComposeViewAccessibilityDelegateCompat) this.target;
                    AndroidComposeViewAccessibilityDelegateCompat.Companion companion = AndroidComposeViewAccessibilityDelegateCompat.Companion;
                    Trace.beginSection("measureAndLayout");
                    // Each try/finally ends its trace section even if the traced call throws,
                    // keeping begin and end calls paired.
                    try {
                        l_2.g(delegate.d_3, false, 1, null);
                        Unit unit = Unit.INSTANCE;
                    } finally {
                        Trace.endSection();
                    }
                    Trace.beginSection("checkForSemanticsChanges");
                    try {
                        delegate.c();
                    } finally {
                        Trace.endSection();
                    }
                    // Reached only when both traced steps finished without throwing.
                    delegate.K = false;
                    return;
                case 2:
                    InvalidationTracker tracker = (InvalidationTracker) this.target;
                    // The flag write, trigger-state reset and close all happen while holding the
                    // monitor of tracker.o. Other code synchronizing on that object therefore sees
                    // them as one step.
                    synchronized (tracker.o) {
                        tracker.h = false;
                        tracker.j.resetTriggerState();
                        Closeable pendingMultiInstanceInvalidation = tracker.i;
                        // The Closeable may be null, in which case nothing is closed. close can
                        // throw IOException, which the outer catch rethrows.
                        if (pendingMultiInstanceInvalidation != null) {
                            pendingMultiInstanceInvalidation.close();
                            Unit unit3 = Unit.INSTANCE;
                        }
                    }
                    return;
                case 3:
                    InAppMessageImmersiveBaseView.c((View) this.target);
                    return;
                case 4:
                    SearchView searchView = (SearchView) this.target;
                    searchView.show();
                    return;
                default:
                    JsonReader reader = (JsonReader) this.target;
                    HashMap cache = LottieCompositionFactory.a;
                    Utils.closeQuietly(reader);
                    return;
            }
        } catch (Throwable thrown) {
            // run() cannot declare checked exceptions, so sneakyRethrow throws the caught
            // Throwable itself, checked or not, without wrapping it, and never returns normally.
            throw sneakyRethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it on run().
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
