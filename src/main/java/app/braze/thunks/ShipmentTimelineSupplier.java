/*
 * Returns one of eleven results when invoke is called, chosen by the selector fixed at
 * construction: a Braze-library call, the DividerStyles object, a new ShipmentTimeLineAdapter, or
 * Unit. Every invoke repeats its branch, so the adapter branch gives a new instance each time.
 */
package app.braze.thunks;

import androidx.compose.runtime.ProvidableCompositionLocal;

import com.braze.Braze;
import com.braze.push.BrazePushReceiver;
import com.braze.ui.BrazeWebViewClient;
import com.braze.ui.contentcards.BrazeContentCardUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.zalvator.app.ui.customviews.EmptyStateView;
import com.zalvator.app.ui.order.shipment.adapter.ShipmentTimeLineAdapter;
import com.zalvator.app.ui.order.shipment.tracking.TrackingFragment;
import com.zalvator.designsystem.compose.theme.DividerKt;
import com.zalvator.designsystem.compose.theme.DividerStyles;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Returns the result of one of several no-argument factories, chosen by selector.
public final class ShipmentTimelineSupplier implements Function0 {

   public final int selector;

   public ShipmentTimelineSupplier(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke() {
      switch (this.selector) {
         case 0:
            return Braze.V();
         case 1:
            return Braze.Companion.e();
         // Returns the DividerStyles singleton, not the value provided through the divider
         // composition local read just before.
         case 2: {
            ProvidableCompositionLocal<DividerStyles> dividerLocal = DividerKt.localDivider;
            return DividerStyles.INSTANCE;
         }
         case 3:
            return com.braze.managers.o_2.a();
         case 4:
            return com.braze.models.response.m_2.d();
         case 5:
            return BrazePushReceiver.Companion.j();
         case 6:
            return BrazeInAppMessageManager.R();
         // Each invoke with selector 7 builds its own ShipmentTimeLineAdapter, after the tracking
         // fragment's companion is loaded.
         case 7: {
            TrackingFragment.Companion companion = TrackingFragment.Companion;
            return new ShipmentTimeLineAdapter();
         }
         case 8:
            return BrazeWebViewClient.a();
         // Selector 9 only touches EmptyStateView.Companion, which initializes that class on first
         // access, and returns Unit.
         case 9: {
            EmptyStateView.Companion companion2 = EmptyStateView.Companion;
            return Unit.INSTANCE;
         }
         // Selector 10 and any value outside 0 to 9 call the content card helper.
         default:
            return BrazeContentCardUtils.a();
      }
   }
}
