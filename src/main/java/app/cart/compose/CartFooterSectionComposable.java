/*
 * Function2 that repeats one SummaryDiscountSection call. It stores the cart UI state, the coupon
 * UI state, the coupon click and remove callbacks and the call's changed flags, and replays them
 * with the Composer it is given.
 */
package app.cart.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.cart.component.CartFooterSectionKt;
import com.zalvator.app.ui.cart.viewmodel.CouponUiState;
import com.zalvator.app.ui.cart.viewmodel.MyCartUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CartFooterSectionComposable implements Function2 {
  public final MyCartUiState uiState;
  public final CouponUiState couponUiState;
  public final Function0 onCouponClick;
  public final Function1 onCouponRemove;
  public final int changed;

  public CartFooterSectionComposable(MyCartUiState uiState, CouponUiState couponUiState, Function0 onCouponClick, Function1 onCouponRemove, int changed) {
    this.uiState = uiState;
    this.couponUiState = couponUiState;
    this.onCouponClick = onCouponClick;
    this.onCouponRemove = onCouponRemove;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    // Bit 0 is forced on whatever was stored, so stored flags of 0 become 1; the changed value
    // passed to invoke is ignored.
    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
    CartFooterSectionKt.SummaryDiscountSection(this.uiState, this.couponUiState, this.onCouponClick, this.onCouponRemove, composer, updateChangedFlags);
    return Unit.INSTANCE;
  }
}
