/*
 * Function2 that redraws one FlashSaleSectionItem for the stored flash-sale model, replaying the
 * flags from the first call with bit 0 set.
 */
package app.cart.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.cart.component.FlashSaleSectionItemKt;
import com.zalvator.model.model.cart.SellerModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlashSaleItemComposable implements Function2 {
  public final SellerModel.ProductModel.FlashSale flashSale;
  public final int changed;

  public FlashSaleItemComposable(SellerModel.ProductModel.FlashSale flashSale, int changed) {
    this.flashSale = flashSale;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    // The changed argument from the runtime is ignored; only the flags captured in the constructor
    // feed updateChangedFlags.
    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
    FlashSaleSectionItemKt.FlashSaleSectionItem(this.flashSale, composer, updateChangedFlags);
    return Unit.INSTANCE;
  }
}
