/*
 * No-argument action with two uses chosen by constructor. Mode 0 takes the cart out of a
 * MyCartUiState and passes it to the callback; mode 1 passes a ProductSearchFilterModel.Options
 * straight through. The target field holds whichever object the chosen constructor received.
 */
package app.cart.compose;

import com.zalvator.app.ui.cart.viewmodel.MyCartStateModel;
import com.zalvator.app.ui.cart.viewmodel.MyCartUiState;
import com.zalvator.app.ui.cart.viewmodel.MyCartV2ViewModelKtKt;
import com.zalvator.model.model.cart.MyCartV2Model;
import com.zalvator.model.model.product.filter.ProductSearchFilterModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CartOrOptionsAction implements Function0 {
  public final int mode;
  public final Object target;
  public final Function1 callback;

  public CartOrOptionsAction(MyCartUiState target, Function1 callback) {
    this.mode = 0;
    this.target = target;
    this.callback = callback;
  }

  public CartOrOptionsAction(Function1 callback, ProductSearchFilterModel.Options target) {
    this.mode = 1;
    this.callback = callback;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    switch (this.mode) {
      case 0:
        // Each lookup can yield null (state not a success, no state model, no cart); any null ends
        // the action quietly and the callback is never called.
        MyCartUiState.Success success = MyCartV2ViewModelKtKt.toSuccess((MyCartUiState) this.target);
        if (success != null) {
          MyCartStateModel state = success.getState();
          if (state != null) {
            MyCartV2Model cart = state.getCart();
            if (cart != null) {
              this.callback.invoke(cart);
            }
          }
        }
        return Unit.INSTANCE;
      default:
        // Every mode other than 0 lands here, so target must be an Options or the cast throws
        // ClassCastException.
        this.callback.invoke((ProductSearchFilterModel.Options) this.target);
        return Unit.INSTANCE;
    }
  }
}
