/*
 * Function2 that repeats one VariantsSection call with a stored enabled flag and click callback.
 */
package app.cart.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.cart.component.SellerShopListingItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VariantsSectionComposable implements Function2 {
  public final boolean enabled;
  public final Function0 onClick;
  public final int changed;

  /**
   * Parameter order differs from the fields: changed comes before onClick here, so callers must
   * pass arguments in this order.
   */
  public VariantsSectionComposable(boolean enabled, int changed, Function0 onClick) {
    this.enabled = enabled;
    this.onClick = onClick;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    // Stored flags of 6 become 7 here; the changed argument of invoke is not used.
    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
    SellerShopListingItemKt.VariantsSection(this.enabled, this.onClick, composer, updateChangedFlags);
    return Unit.INSTANCE;
  }
}
