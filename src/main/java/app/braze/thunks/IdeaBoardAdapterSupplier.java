/*
 * Returns one of eight results when invoke is called, chosen by the selector fixed at
 * construction: a Braze-library call, the design-system Buttons object, or a new idea-board
 * adapter. Nothing is cached, so each invoke repeats its branch.
 */
package app.braze.thunks;

import androidx.compose.runtime.ProvidableCompositionLocal;

import com.braze.Braze;
import com.braze.push.BrazeHuaweiPushHandler;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.zalvator.app.ui.profile.adapter.ProfileIdeaBoardAdapter;
import com.zalvator.app.ui.profile.wishlist.WishlistFragment;
import com.zalvator.designsystem.compose.theme.Buttons;
import com.zalvator.designsystem.compose.theme.ButtonsKt;

import app.blueprint.callbacks.WishlistBoardHandler;

import kotlin.jvm.functions.Function0;

// Returns the result of one of several no-argument factories, chosen by selector.
public final class IdeaBoardAdapterSupplier implements Function0 {

   public final int selector;

   public IdeaBoardAdapterSupplier(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke() {
      switch (this.selector) {
         case 0:
            return Braze.k1();
         case 1:
            return Braze.Companion.l();
         // ButtonsKt.localButtons is only read. The branch returns the Buttons singleton, not
         // whatever the composition local currently provides.
         case 2: {
            ProvidableCompositionLocal<Buttons> buttonsLocal = ButtonsKt.localButtons;
            return Buttons.INSTANCE;
         }
         case 3:
            return BrazeHuaweiPushHandler.b();
         case 4:
            return BrazeNotificationUtils.I();
         case 5:
            return BrazeInAppMessageManager.G();
         case 6:
            return com.braze.storage.e0_2.O();
         // Any selector above 6 or below 0 builds a new ProfileIdeaBoardAdapter with a
         // WishlistBoardHandler made from the value 1. Out-of-range input therefore gives an
         // adapter, not an error.
         default: {
            WishlistFragment.Companion companion = WishlistFragment.Companion;
            return new ProfileIdeaBoardAdapter(new WishlistBoardHandler(1));
         }
      }
   }
}
