/*
 * Function2 that re-renders the cart footer. It holds every argument of one CartFooterSection call
 * and, when invoked with a Composer, calls CartFooterSection again with those same values. The
 * second argument supplied by the runtime is not read; the changed flags captured at construction
 * are used instead, with the lowest bit set and passed through updateChangedFlags.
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

public final class CartFooterComposable implements Function2 {
  public final MyCartUiState uiState;
  public final CouponUiState couponUiState;
  public final boolean enabled;
  public final Function0 onCouponClick;
  public final Function1 onCouponRemove;
  public final Function1 onSelectAllChange;
  public final Function1 onCheckout;
  public final int changed;

  public CartFooterComposable(MyCartUiState uiState, CouponUiState couponUiState, boolean enabled, Function0 onCouponClick, Function1 onCouponRemove, Function1 onSelectAllChange, Function1 onCheckout, int changed) {
    this.uiState = uiState;
    this.couponUiState = couponUiState;
    this.enabled = enabled;
    this.onCouponClick = onCouponClick;
    this.onCouponRemove = onCouponRemove;
    this.onSelectAllChange = onSelectAllChange;
    this.onCheckout = onCheckout;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    // OR-ing in 1 sets bit 0 whatever was stored, so stored flags of 6 become 7 before
    // updateChangedFlags adjusts them.
    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
    CartFooterSectionKt.CartFooterSection(this.uiState, this.couponUiState, this.enabled, this.onCouponClick, this.onCouponRemove, this.onSelectAllChange, this.onCheckout, composer, updateChangedFlags);
    return Unit.INSTANCE;
  }
}
