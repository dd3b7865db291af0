/*
 * Function2 that repeats one OutOfStockProductItem call for a single unavailable product, with
 * remove and similar-product callbacks that both take no arguments.
 */
package app.cart.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.cart.component.ProductUnavailableSectionKt;
import com.zalvator.model.model.cart.UnavailableProductModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UnavailableProductComposable implements Function2 {
  public final UnavailableProductModel product;
  /**
   * Because this callback takes no arguments, no product is passed to it from here.
   */
  public final Function0 onRemove;
  public final Function0 onSimilarClick;
  public final int changed;

  public UnavailableProductComposable(UnavailableProductModel product, Function0 onRemove, Function0 onSimilarClick, int changed) {
    this.product = product;
    this.onRemove = onRemove;
    this.onSimilarClick = onSimilarClick;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    // Flags captured at construction get bit 0 set before updateChangedFlags, so 0 becomes 1; the
    // changed argument from the runtime plays no part.
    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
    ProductUnavailableSectionKt.OutOfStockProductItem(this.product, this.onRemove, this.onSimilarClick, composer, updateChangedFlags);
    return Unit.INSTANCE;
  }
}
