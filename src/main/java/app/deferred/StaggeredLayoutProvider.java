/*
 * On invoke(), produces the value for the index fixed at construction: Braze SDK call results for
 * 0 to 7, a layout manager for the idea video listing at 8, and Unit for anything else.
 */
package app.deferred;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.braze.Braze;
import com.braze.managers.r_2;
import com.braze.storage.g0_2;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;
import com.zalvator.app.ui.idea.videolisting.IdeaVideoListingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StaggeredLayoutProvider implements Function0 {
    // Selects which body invoke() runs.
    public final int index;

    public StaggeredLayoutProvider(int i) {
        this.index = i;
    }

    /**
     * The result is typed Object; only index 8 yields a StaggeredGridLayoutManager, and each such
     * call makes a new one.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return BackgroundInAppMessagePreparer.s();
            case 1:
                return Braze.Companion.s();
            case 2:
                return com.braze.communication.dust.g_2.d();
            case 3:
                return com.braze.dispatch.c_2.a();
            case 4:
                return com.braze.managers.h_2.b();
            case 5:
                return r_2.b();
            case 6:
                return BrazeInAppMessageManager.Y();
            case 7:
                return g0_2.a();
            case 8:
                IdeaVideoListingActivity.Companion companion = IdeaVideoListingActivity.Companion;
                // Two spans laid out vertically, since 1 is StaggeredGridLayoutManager's VERTICAL
                // orientation constant.
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, 1);
                // Strategy 2 is GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS, which lets the manager move
                // items between the two spans to close gaps after layout changes.
                layoutManager.setGapStrategy(2);
                return layoutManager;
            default:
                return Unit.INSTANCE;
        }
    }
}
