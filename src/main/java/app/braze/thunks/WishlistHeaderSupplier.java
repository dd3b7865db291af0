/*
 * Returns one of nine results when invoke is called, chosen by the selector fixed at construction:
 * a Braze-library call, the StatusBadges object, a cancel-reason bottom sheet, or a hidden
 * wishlist header adapter. The fragment and adapter branches build new instances on each invoke.
 */
package app.braze.thunks;

import androidx.compose.runtime.ProvidableCompositionLocal;

import com.braze.Braze;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.zalvator.app.ui.order.cancel.CancelOrderActivity;
import com.zalvator.app.ui.order.cancel.CancelReasonBottomSheetDialogFragment;
import com.zalvator.app.ui.profile.adapter.ProfileWishlistHeaderAdapter;
import com.zalvator.app.ui.profile.wishlist.WishlistFragment;
import com.zalvator.designsystem.compose.theme.BadgeKt;
import com.zalvator.designsystem.compose.theme.StatusBadges;

import kotlin.jvm.functions.Function0;

// Returns the result of one of several no-argument factories, chosen by selector.
public final class WishlistHeaderSupplier implements Function0 {

   public final int selector;

   public WishlistHeaderSupplier(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke() {
      switch (this.selector) {
         case 0:
            return Braze.W1();
         case 1:
            return Braze.Companion.p();
         case 2: {
            ProvidableCompositionLocal<StatusBadges> statusBadgesLocal = BadgeKt.statusBadges;
            return StatusBadges.INSTANCE;
         }
         case 3:
            return com.braze.managers.n_2.c();
         case 4:
            return BrazeNotificationUtils.P();
         // Creates a new bottom sheet fragment through its companion factory on each invoke.
         // Reading CancelOrderActivity.Companion first initializes that activity class if needed.
         case 5: {
            CancelOrderActivity.Companion companion = CancelOrderActivity.Companion;
            return CancelReasonBottomSheetDialogFragment.Companion.newInstance();
         }
         case 6:
            return BrazeInAppMessageManager.v();
         case 7:
            return com.braze.storage.b_2.b();
         // Selectors above 7 or below 0 build a new header adapter.
         default: {
            WishlistFragment.Companion companion = WishlistFragment.Companion;
            ProfileWishlistHeaderAdapter adapter = new ProfileWishlistHeaderAdapter();
            // The header starts with show set to false, so a caller that wants it visible must
            // switch it on. EmptyStateAdapterSupplier returns its adapter the same way.
            adapter.setShow(false);
            return adapter;
         }
      }
   }
}
