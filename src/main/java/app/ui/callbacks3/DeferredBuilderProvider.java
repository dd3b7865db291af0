/*
 * Kotlin Function0 that, for a kind fixed at construction, builds an adapter or a tooltip or runs
 * a deferred side effect on the stored target. The target is cast to the type that kind expects.
 * Builder branches return the new object for the caller to attach, while side-effect branches
 * return Unit.INSTANCE. Kinds 0 to 7 are explicit; any other value builds a Balloon tooltip for
 * the product detail screen.
 */
package app.ui.callbacks3;

import android.net.Uri;

import com.braze.models.cards.Card;
import com.braze.support.BrazeImageUtils;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.zalvator.app.ui.chat.window.ChatWindowActivity;
import com.zalvator.app.ui.filter.FilterFragment;
import com.zalvator.app.ui.home.foryou.ForYouFragment;
import com.zalvator.app.ui.idea.adapter.FeedAdapter;
import com.zalvator.app.ui.idea.hashtag.IdeaHashtagDetailActivity;
import com.zalvator.app.ui.media.photo.PhotoPickerDelegate;
import com.zalvator.app.ui.payment.fail.model.PaymentFailAction;
import com.zalvator.app.ui.product.detail.ProductDetailActivity;
import com.zalvator.app.ui.product.listing.adapter.CategoryProductTypeFilterAdapter;
import com.zalvator.app.ui.product.listing.fragment.ProductListingFragment;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;

import app.ui.callbacks2.MultiEventCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredBuilderProvider implements Function0 {
  public final int kind;
  public final Object target;

  public DeferredBuilderProvider(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    Object obj = this.target;
    switch (this.kind) {
      case 0:
        ForYouFragment.Companion companion = ForYouFragment.Companion;
        return ((ForYouFragment) obj).createAdapter();
      case 1:
        ProductListingFragment.Companion companion2 = ProductListingFragment.Companion;
        // The listing fragment is used through its FilterFragment type. The adapter starts from
        // the current type filter and reports selections through a MultiEventCallback of kind 3.
        FilterFragment fragment = (ProductListingFragment) obj;
        return new CategoryProductTypeFilterAdapter(fragment.getTypeFilter(), new MultiEventCallback(fragment, 3));
      case 2:
        IdeaHashtagDetailActivity.Companion companion3 = IdeaHashtagDetailActivity.Companion;
        IdeaHashtagDetailActivity activity = (IdeaHashtagDetailActivity) obj;
        CallbackRouter callback2 = new CallbackRouter(activity, 4);
        // Feed events go to a CallbackRouter of kind 4 around the activity; the other constructor
        // arguments are fixed values.
        return new FeedAdapter(false, callback2, 0, false, false, 29, null);
      case 3:
        ChatWindowActivity activity2 = (ChatWindowActivity) obj;
        // Starts the activity's permission launcher with the legacy permission string from the
        // photo picker delegate; the outcome arrives through that launcher's own callback, not
        // through this return value.
        String legacyPermissions = ((PhotoPickerDelegate) activity2.deferredValue.getValue()).getLegacyPermissions();
        activity2.permissionLauncher.launch(legacyPermissions);
        return Unit.INSTANCE;
      case 4:
        // Kinds 4, 5 and 6 pass the cast target to a static helper and return its result.
        return BrazeImageUtils.i((Uri) obj);
      case 5:
        return com.braze.triggers.managers.g_2.c((com.braze.triggers.actions.g_2) obj);
      case 6:
        return ContentCardAdapter.h((Card) obj);
      case 7:
        // Passes the BackToMyOrder action to the target function.
        PaymentFailAction.BackToMyOrder order = PaymentFailAction.BackToMyOrder.INSTANCE;
        ((Function1) obj).invoke(order);
        return Unit.INSTANCE;
      default:
        ProductDetailActivity.Companion companion4 = ProductDetailActivity.Companion;
        ProductDetailActivity activity3 = (ProductDetailActivity) obj;
        // The tooltip has no arrow, a transparent background, an overshoot animation, the guide
        // layout taken from the activity and space_2 horizontal margins. Both dismiss-on-touch
        // options are off, so neither outside touches nor clicks close it.
        Balloon.Builder builder = new Balloon.Builder(activity3);
        builder.setVisibleArrow(false);
        builder.setLayout(ProductDetailActivity.getViewGuideAffiliateShareLink(activity3));
        builder.setLifecycleOwner(builder.getLifecycleOwner());
        builder.setBackgroundColorResource(com.zalvator.di.R.color.transparent);
        builder.setBalloonAnimation(BalloonAnimation.OVERSHOOT);
        builder.setDismissWhenTouchOutside(false);
        builder.setDismissWhenClicked(false);
        builder.setMarginHorizontalResource(com.zalvator.di.R.dimen.space_2);
        return builder.build();
    }
  }
}
