/*
 * Returns one of nine results when invoke is called, chosen by the selector set at construction: a
 * Braze-library call, the design-system Colors object, or a newly built wishlist empty-state
 * adapter. Only the default branch builds UI state, and it builds it again on every invoke.
 */
package app.braze.thunks;

import androidx.compose.runtime.ProvidableCompositionLocal;

import com.braze.Braze;
import com.braze.models.push.BrazeNotificationPayload;
import com.braze.push.BrazePushReceiver;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.zalvator.app.ui.common.adapter.EmptyStateAdapter;
import com.zalvator.app.ui.profile.wishlist.WishlistFragment;
import com.zalvator.designsystem.compose.theme.Colors;
import com.zalvator.designsystem.compose.theme.ColorsKt;
import com.zalvator.di.R;
import com.zalvator.model.model.common.emptystate.EmptyStateUiModel;

import kotlin.jvm.functions.Function0;

// Returns the result of one of several no-argument factories, chosen by selector.
public final class EmptyStateAdapterSupplier implements Function0 {

   public final int selector;

   public EmptyStateAdapterSupplier(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke() {
      switch (this.selector) {
         case 0:
            return Braze.a();
         case 1:
            return Braze.Companion.a();
         // The composition-local field is read, but the branch returns the Colors singleton
         // itself, not the local's current value.
         case 2: {
            ProvidableCompositionLocal<Colors> colorsLocal = ColorsKt.localColors;
            return Colors.INSTANCE;
         }
         case 3:
            return com.braze.managers.n0_2.a();
         case 4:
            return BrazeNotificationPayload.Companion.e();
         case 5:
            return BrazePushReceiver.Companion.k();
         case 6:
            return BrazeInAppMessageManager.k();
         case 7:
            return com.braze.storage.e0_2.h();
         default: {
            WishlistFragment.Companion companion = WishlistFragment.Companion;

            // Resource ids for the wishlist image, title and subtitle are passed in. The remaining
            // model and adapter arguments are left null or false.
            EmptyStateAdapter emptyStateAdapter = new EmptyStateAdapter(
                    new EmptyStateUiModel(R.drawable.ic_empty_wishlist, R.string.authen_require_wishlist_title,
                            R.string.authen_require_wishlist_sub_title, null, null, null, null,
                            false, null, 368, null),
                    null, 2, null);
            // The adapter is returned with show set to false. Any caller that wants it visible
            // must switch it on itself.
            emptyStateAdapter.setShow(false);
            return emptyStateAdapter;
         }
      }
   }
}
