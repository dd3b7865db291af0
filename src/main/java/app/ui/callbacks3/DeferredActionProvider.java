/*
 * Kotlin Function0 that runs one of thirteen deferred actions when invoked, chosen by the kind
 * given at construction. The stored target is cast to the type that kind expects, so pairing a
 * kind with the wrong target throws ClassCastException only when invoke runs. Some branches build
 * and return adapters wired to other kind-indexed callback objects around the same screen. Other
 * branches run a side effect, such as resetting cart state, opening a bottom sheet or routing to
 * address selection, and return Unit.INSTANCE. Kinds 0 to 11 are explicit, and every other value,
 * negatives included, runs the address-routing branch.
 */
package app.ui.callbacks3;

import com.braze.BrazeUser;
import com.braze.enums.NotificationSubscriptionType;
import com.braze.models.cards.Card;
import com.braze.support.BrazeImageUtils;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.zalvator.app.ui.cart.viewmodel.MyCartV2ViewModel;
import com.zalvator.app.ui.compose.component.BottomSheetState;
import com.zalvator.app.ui.home.foryou.ForYouFragment;
import com.zalvator.app.ui.idea.board.NewIdeaBoardBottomSheetDialogFragment;
import com.zalvator.app.ui.idea.hashtag.IdeaHashtagDetailActivity;
import com.zalvator.app.ui.idea.hashtag.adapter.HashtagInfoAdapter;
import com.zalvator.app.ui.idea.post.similarproduct.SimilarProductBottomSheetDialogFragment;
import com.zalvator.app.ui.product.detail.ProductDetailFragment;
import com.zalvator.app.ui.product.listing.adapter.ProductListingSmallDarkAdapter;
import com.zalvator.app.ui.product.listing.fragment.ProductListingFragment;
import com.zalvator.app.ui.profile.idea.IdeaBoardFragment;
import com.zalvator.app.ui.shippingaddress.adapter.ShippingAddressAdapter;

import app.callbacks.RouteActionLambda;
import app.callbacks4.SwitchedFunction1;
import app.ui.callbacks2.PairCallbackDispatcher;
import app.ui.events2.ViewEventHandler;
import app.ui.handlers.ActivityClickHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredActionProvider implements Function0 {
  public final int kind;
  public final Object target;

  public DeferredActionProvider(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    Object obj = this.target;
    switch (this.kind) {
      case 0:
        ForYouFragment.Companion companion = ForYouFragment.Companion;
        return ((ForYouFragment) obj).createSectionAdapter();
      case 1:
        // Kinds 1, 6, 7, 9 and 11 only pass the cast target to a static helper and return its
        // result unchanged.
        return BrazeUser.D((NotificationSubscriptionType) obj);
      // Clears the view model's pending cart action state; Unit is returned because Kotlin callers
      // of a Function0 expect a value.
      case 2:
        ((MyCartV2ViewModel) obj).getInput().resetMyCartActionState();
        return Unit.INSTANCE;
      case 3:
        ProductListingFragment.Companion companion2 = ProductListingFragment.Companion;
        // The AddressSelectAction of kind 3 is the adapter's callback, so address picks are
        // reported back to this listing fragment.
        return new ShippingAddressAdapter(new AddressSelectAction((ProductListingFragment) obj, 3));
      case 4:
        IdeaHashtagDetailActivity.Companion companion3 = IdeaHashtagDetailActivity.Companion;
        IdeaHashtagDetailActivity activity = (IdeaHashtagDetailActivity) obj;
        // Both callbacks are kind-indexed helpers of kind 3 built around the same activity, so the
        // adapter's view events and function callbacks both reach that activity.
        return new HashtagInfoAdapter(new ViewEventHandler(activity, 3), new SwitchedFunction1(activity, 3));
      case 5:
        SimilarProductBottomSheetDialogFragment.Companion companion4 = SimilarProductBottomSheetDialogFragment.Companion;
        SimilarProductBottomSheetDialogFragment fragment = (SimilarProductBottomSheetDialogFragment) obj;
        PairCallbackDispatcher callback = new PairCallbackDispatcher(fragment, 1);
        return new ProductListingSmallDarkAdapter(callback);
      case 6:
        return BrazeImageUtils.p((String) obj);
      case 7:
        return com.braze.triggers.actions.f.a((com.braze.triggers.actions.f) obj);
      case 8:
        IdeaBoardFragment.Companion companion5 = IdeaBoardFragment.Companion;
        IdeaBoardFragment fragment2 = (IdeaBoardFragment) obj;
        // Shows the new-board sheet through the parent fragment manager under a fixed tag, passing
        // "Profile Tab" and a RouteActionLambda of kind 7 to newInstance.
        NewIdeaBoardBottomSheetDialogFragment.Companion.newInstance("Profile Tab", new RouteActionLambda(fragment2, 7)).show(fragment2.getParentFragmentManager(), "IdeaBoardBottomSheetDialogFragment");
        return Unit.INSTANCE;
      case 9:
        return com.braze.triggers.managers.g_2.b((com.braze.triggers.actions.g_2) obj);
      case 10:
        // Closes the bottom sheet by invoking the target function with CLOSE_BOTTOM_SHEET.
        BottomSheetState state = BottomSheetState.CLOSE_BOTTOM_SHEET;
        ((Function1) obj).invoke(state);
        return Unit.INSTANCE;
      case 11:
        return ContentCardAdapter.c((Card) obj);
      default:
        ProductDetailFragment.Companion companion6 = ProductDetailFragment.Companion;
        ProductDetailFragment fragment3 = (ProductDetailFragment) obj;
        // Guest users get the guest address sheet with an ActivityClickHandler of kind 10.
        // Signed-in users go to address selection, whose result comes back through
        // variantResultLauncher. Both routes start from the fragment's current shippingAddress.
        if (fragment3.getMainPageViewModel().getInput().isGuestMode()) {
          fragment3.getAppRoutable().toGuestAddressBottomSheet(fragment3.getFragmentActivity(), fragment3.shippingAddress, new ActivityClickHandler(fragment3, 10));
        } else {
          fragment3.getAppRoutable().toSelectAddress(fragment3.getFragmentActivity(), fragment3.variantResultLauncher, fragment3.shippingAddress);
        }
        return Unit.INSTANCE;
    }
  }
}
