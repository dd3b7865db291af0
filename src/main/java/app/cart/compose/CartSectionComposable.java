/*
 * Function2 that replays one of two composables, chosen by mode. Mode 0 renders
 * SummaryPriceSection from a MyCartUiState with two one-argument callbacks; any other value
 * renders CouponDiscountSection from a PriceSummaryModel with two no-argument callbacks. State and
 * callbacks are held as untyped objects and cast only at invoke time.
 */
package app.cart.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.cart.component.CartFooterSectionKt;
import com.zalvator.app.ui.cart.viewmodel.MyCartUiState;
import com.zalvator.app.ui.checkout.CouponDiscountSectionKt;
import com.zalvator.model.model.checkout.PriceSummaryModel;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CartSectionComposable implements Function2 {
  public final int mode;
  public final int changed;
  public final Object state;
  public final Function onPrimary;
  public final Function onSecondary;

  /**
   * Callers must pair mode with matching types; a MyCartUiState with mode 1, for example, fails
   * with ClassCastException when invoked, not here.
   */
  public CartSectionComposable(Object state, Function onPrimary, Function onSecondary, int changed, int mode) {
    this.mode = mode;
    this.state = state;
    this.onPrimary = onPrimary;
    this.onSecondary = onSecondary;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    switch (this.mode) {
      case 0:
        // Both branches OR bit 0 into the stored flags; the changed argument from the runtime is
        // not used.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CartFooterSectionKt.SummaryPriceSection((MyCartUiState) this.state, (Function1) this.onPrimary, (Function1) this.onSecondary, composer, updateChangedFlags);
        return Unit.INSTANCE;
      default:
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CouponDiscountSectionKt.CouponDiscountSection((PriceSummaryModel) this.state, (Function0) this.onPrimary, (Function0) this.onSecondary, composer, updateChangedFlags2);
        return Unit.INSTANCE;
    }
  }
}
