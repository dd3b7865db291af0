/*
 * Yields an object chosen by kind. Most branches return the results of static Braze calls, and
 * kind 5 returns a newly built two-column StaggeredGridLayoutManager. Kinds 0, 3 and anything
 * outside 0 to 10 return Unit. Because the return type varies per kind, the caller's cast must
 * match the kind the supplier was built with.
 */
package app.lambdas;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.braze.Braze;
import com.braze.BrazeUser;
import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.models.cards.Card;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView;
import com.zalvator.app.ui.idea.hashtag.IdeaHashtagDetailActivity;
import com.zalvator.app.ui.product.detail.customviews.ActionProductView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SdkValueSupplier2 implements Function0 {
    public final int kind;

    public SdkValueSupplier2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Braze.s2();
            case 2:
                return BrazeUser.e0();
            case 3:
                int i = ActionProductView.$stable;
                return Unit.INSTANCE;
            case 4:
                return BrazeConfigurationProvider.m();
            case 5:
                // Two-column vertical grid for the hashtag detail screen.
                IdeaHashtagDetailActivity.Companion companion = IdeaHashtagDetailActivity.Companion;
                // In RecyclerView's constants, orientation 1 is VERTICAL and gap strategy 2 is
                // GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS, which lets items move between spans to
                // close gaps.
                StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, 1);
                staggeredGridLayoutManager.setGapStrategy(2);
                // Each invoke returns a distinct manager, which matters because one layout manager
                // can be attached to only one RecyclerView at a time.
                return staggeredGridLayoutManager;
            case 6:
                return Card.b();
            case 7:
                return BrazeNotificationUtils.n0();
            case 8:
                return BrazeInAppMessageManager.b0();
            case 9:
                return InAppMessageImmersiveBaseView.e();
            case 10:
                return ContentCardAdapter.b();
            default:
                return Unit.INSTANCE;
        }
    }
}
