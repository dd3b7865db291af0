/*
 * Returns one of seven results when invoke is called, chosen by the selector fixed at
 * construction: a Braze-library call, a new LoadingAdapter, a new OrderDetailStatusAdapter, or
 * Unit.
 */
package app.braze.thunks;

import com.braze.Braze;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.zalvator.app.common.adapter.LoadingAdapter;
import com.zalvator.app.ui.order.detail.MyOrderDetailFragment;
import com.zalvator.app.ui.order.detail.adapter.OrderDetailStatusAdapter;
import com.zalvator.app.ui.product.listing.fragment.ProductListingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Returns the result of one of several no-argument factories, chosen by selector.
public final class OrderDetailSupplier implements Function0 {

   public final int selector;

   public OrderDetailSupplier(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke() {
      switch (selector) {
         case 0:
            return Braze.Companion.g();
         // Gives a new LoadingAdapter on each invoke. Reading the fragment's companion first
         // initializes that class if it has not been initialized yet.
         case 1: {
            ProductListingFragment.Companion companion = ProductListingFragment.Companion;
            return new LoadingAdapter();
         }
         case 2:
            return com.braze.managers.b0_2.k();
         case 3:
            return com.braze.managers.m_2.k();
         // Each invoke gives a new OrderDetailStatusAdapter, never a shared one.
         case 4: {
            MyOrderDetailFragment.Companion orderDetailCompanion = MyOrderDetailFragment.Companion;
            return new OrderDetailStatusAdapter();
         }
         case 5:
            return BrazeInAppMessageManager.u();
         // Values above 5 or below 0 return Unit and call nothing.
         default:
            return Unit.INSTANCE;
      }
   }
}
