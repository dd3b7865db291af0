/*
 * Function2 that repeats one ProductUnavailableSection call for a list of unavailable products.
 * Its remove and similar-product callbacks each take two arguments, unlike the no-argument ones in
 * UnavailableProductComposable.
 */
package app.cart.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.cart.component.ProductUnavailableSectionKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UnavailableProductsComposable implements Function2 {
  public final List products;
  public final Function2 onRemove;
  public final Function2 onSimilarClick;
  public final int changed;

  public UnavailableProductsComposable(List products, Function2 onRemove, Function2 onSimilarClick, int changed) {
    this.products = products;
    this.onRemove = onRemove;
    this.onSimilarClick = onSimilarClick;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    // Bit 0 is added to the stored flags; the changed value handed to invoke is not read.
    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
    ProductUnavailableSectionKt.ProductUnavailableSection(this.products, this.onRemove, this.onSimilarClick, composer, updateChangedFlags);
    return Unit.INSTANCE;
  }
}
