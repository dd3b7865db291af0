/*
 * Returns one of seven results when invoke is called, chosen by the selector set at construction.
 * Braze-library lookups and an adapter factory share the same switch, so callers must know which
 * selector gives which type.
 */
package app.braze.thunks;

import com.braze.Braze;
import com.braze.support.DateTimeUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.zalvator.app.common.adapter.LoadingAdapter;
import com.zalvator.app.ui.profile.recent.ProfileRecentViewActivity;
import com.zalvator.app.ui.search.detail.adapter.SearchCategoryProductAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Returns the result of one of several no-argument factories, chosen by selector.
public final class BrazeIndexedSupplier implements Function0 {

   public final int selector;

   public BrazeIndexedSupplier(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke() {
      switch (this.selector) {
         case 0:
            return Braze.L0();
         case 1:
            return Braze.Companion.C();
         case 2:
            return com.braze.communication.g_2.a();
         // Reading the companion field starts SearchCategoryProductAdapter's static initialization
         // the first time it is touched. The branch itself returns only Unit.
         case 3: {
            SearchCategoryProductAdapter.Companion companion = SearchCategoryProductAdapter.Companion;
            return Unit.INSTANCE;
         }
         case 4:
            return BrazeInAppMessageManager.n();
         case 5:
            return DateTimeUtils.c();
         // Every selector above 5 or below 0 ends up here. It reads the activity's companion and
         // then gets a new LoadingAdapter on each invoke.
         default: {
            ProfileRecentViewActivity.Companion companion2 = ProfileRecentViewActivity.Companion;
            return new LoadingAdapter();
         }
      }
   }
}
