/*
 * Chooses one of several static lookups by the variant set at construction and returns its result
 * from invoke. Variants 0 and 4 return Unit.INSTANCE, and every value other than 0 to 5, negatives
 * included, falls to the default branch and returns the BrazeImageUtils call.
 */
package app.lambdas;

import com.braze.Braze;
import com.braze.BrazeUser;
import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.support.BrazeImageUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.zalvator.app.ui.search.detail.SearchDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Braze 접근자를 Function0 으로 감싼 합성 클래스
public final class BrazeLookupFunction implements Function0 {

   /**
    * Final, so the branch invoke takes never changes for an instance.
    */
   public final int variant;

   public BrazeLookupFunction(int i) {
      this.variant = i;
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            return Unit.INSTANCE;
         case 1:
            return Braze.D();
         case 2:
            return BrazeUser.y();
         case 3:
            return BrazeConfigurationProvider.o();
         case 4:
            SearchDetailActivity.Companion companion = SearchDetailActivity.Companion;
            return Unit.INSTANCE;
         case 5:
            return BrazeInAppMessageManager.K();
         default:
            return BrazeImageUtils.o();
      }
   }
}
