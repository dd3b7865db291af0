/*
 * No-argument action whose mode decides both what it does with target and what it returns. Modes 0
 * and 2 act and return Unit, mode 6 and the default build and return an adapter, and mode 7 hands
 * target back unchanged. The runtime type of target must suit the mode, since it is cast only
 * inside invoke.
 */
package app.cart.compose;

import androidx.compose.runtime.MutableState;

import com.zalvator.app.ui.common.adapter.TitleAdapter;
import com.zalvator.app.ui.loyalty.landing.LoyaltyLandingActivity;
import com.zalvator.app.ui.product.listing.adapter.ProductListingPagingDataAdapter;
import com.zalvator.app.ui.shop.ShopFragment;
import com.zalvator.style.util.extension.ContextExtKt;

import app.shop.callbacks.JustForYouItemFocusHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiModeAction implements Function0 {
  public final int mode;
  public final Object target;

  public MultiModeAction(Object target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    Object target = this.target;
    switch (this.mode) {
      case 0:
        Function0 action = (Function0) target;
        action.invoke();
        return Unit.INSTANCE;
      case 2:
        ((MutableState) target).setValue(Boolean.TRUE);
        return Unit.INSTANCE;
      case 6:
        return new ProductListingPagingDataAdapter(new JustForYouItemFocusHandler((ShopFragment) target), null, null);
      case 7:
        return target;
      // Every mode not listed, such as 1, 3 or 5, builds a TitleAdapter for a
      // LoyaltyLandingActivity target. The space_1_5 dimension is read three times and cast to
      // int, which truncates, so 12.75 px becomes 12.
      default:
        LoyaltyLandingActivity.Companion companion2 = LoyaltyLandingActivity.Companion;
        LoyaltyLandingActivity activity = (LoyaltyLandingActivity) target;
        return new TitleAdapter(null, Integer.valueOf(com.zalvator.di.R.style.TextAppearance_ZalvaTor_Heading4), ContextExtKt.getColorResource(activity, com.zalvator.di.R.color.semantic_gray_neutral_fg_high), (int) activity.getResources().getDimension(com.zalvator.di.R.dimen.space_1_5), (int) activity.getResources().getDimension(com.zalvator.di.R.dimen.space_1_5), (int) activity.getResources().getDimension(com.zalvator.di.R.dimen.space_1_5), 0, Integer.valueOf(com.zalvator.di.R.string.loyalty_landing_your_reward));
    }
  }
}
