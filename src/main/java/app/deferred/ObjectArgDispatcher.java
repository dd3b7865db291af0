/*
 * Binds one object at construction and, on invoke(), acts on it according to the integer also
 * given to the constructor. Some branches build adapters for the bound screen, some perform a
 * screen action and return Unit, and two hand the object to Braze SDK helpers. The object is
 * stored as Object, so each branch casts it to the type it expects, and the index and the object's
 * type must be chosen together.
 */
package app.deferred;

import app.compose.runtime.BoundLambdaSwitch;
import app.ui.callbacks3.SwitchingFunction1;
import app.callbacks3.UiActionHandler;

import com.braze.managers.r_2;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;
import com.zalvator.app.ui.home.foryou.adapter.HorizontalRecommendIdeaVideoWrapperAdapter;
import com.zalvator.app.ui.home.foryou.adapter.RecommendIdeaVideoAdapter;
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment;
import com.zalvator.app.ui.idea.adapter.FeedAdapter;
import com.zalvator.app.ui.idea.videolisting.IdeaVideoListingActivity;
import com.zalvator.app.ui.loyalty.me.LoyaltyMyRedeemActivity;
import com.zalvator.app.ui.loyalty.me.adapter.LoyaltyRedeemAdapter;
import com.zalvator.app.ui.product.detail.ProductDetailFragment;
import com.zalvator.app.ui.review.ProductReviewsClick;
import com.zalvator.app.ui.service.ServiceInstallerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ObjectArgDispatcher implements Function0 {
    // Selects which body invoke() runs.
    public final int index;
    /**
     * Typed Object so one class can serve every branch; a type that doesn't match the index shows
     * up as a ClassCastException when invoke() runs, not at construction.
     */
    public final Object target;

    public ObjectArgDispatcher(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        switch (this.index) {
            case 0:
                return BackgroundInAppMessagePreparer.i((String)obj);
            case 1: {
                // Sends the back-click event to the bound Function1 and discards what it returns.
                ProductReviewsClick.OnBackClick backClick = ProductReviewsClick.OnBackClick.INSTANCE;
                ((Function1)obj).invoke(backClick);
                return Unit.INSTANCE;
            }
            case 2: {
                HomeTrendsLandingFragment.Companion companion = HomeTrendsLandingFragment.Companion;
                RecommendIdeaVideoAdapter.ItemSize itemSize = RecommendIdeaVideoAdapter.ItemSize.LARGE;
                HomeTrendsLandingFragment fragment = (HomeTrendsLandingFragment)obj;
                // The fragment owns the adapter and also backs the UiActionHandler built with 1;
                // the adapter gets the LARGE item size.
                UiActionHandler actionHandler = new UiActionHandler(fragment, 1);
                return new HorizontalRecommendIdeaVideoWrapperAdapter(fragment, itemSize, actionHandler);
            }
            case 3:
                return r_2.d((com.braze.models.l_2)obj);
            case 4: {
                ServiceInstallerFragment.Companion companion = ServiceInstallerFragment.Companion;
                ServiceInstallerFragment installer = (ServiceInstallerFragment)obj;
                // The click is recorded on the view model input before the route opens, so it is
                // recorded even if opening the route throws.
                installer.getServiceViewModel().getInput().eventContactCSClicked();
                installer.getAppRoutable().openLineServiceZalvaTor(installer.getFragmentContext());
                return Unit.INSTANCE;
            }
            case 5: {
                IdeaVideoListingActivity.Companion companion = IdeaVideoListingActivity.Companion;
                Object feedCompanion = FeedAdapter.Companion;
                IdeaVideoListingActivity listing = (IdeaVideoListingActivity)obj;
                // The FeedAdapter gets as its callback a BoundLambdaSwitch built from the listing
                // activity with 2.
                BoundLambdaSwitch callback = new BoundLambdaSwitch(listing, 2);
                return new FeedAdapter(true, callback, 0, false, false, 28, null);
            }
            case 6: {
                LoyaltyMyRedeemActivity.Companion companion = LoyaltyMyRedeemActivity.Companion;
                LoyaltyMyRedeemActivity redeem = (LoyaltyMyRedeemActivity)obj;
                // The redeem adapter's callback is a SwitchingFunction1 bound to the activity with
                // 8.
                SwitchingFunction1 sw = new SwitchingFunction1(redeem, 8);
                return new LoyaltyRedeemAdapter(sw);
            }
            default: {
                // Any index outside 0 to 6 lands here and treats the object as a
                // ProductDetailFragment, triggering its chat click.
                ProductDetailFragment.Companion companion = ProductDetailFragment.Companion;
                ((ProductDetailFragment)obj).onChatClick();
                return Unit.INSTANCE;
            }
        }
    }
}
