/*
 * Picks one static lookup per instance by the constructor's variant and returns its result from
 * invoke. Variant 0 returns Unit.INSTANCE, variant 2 throws IllegalStateException, and 7 or any
 * unlisted value runs the banner listener call in the default branch.
 */
package app.lambdas;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.ProvidableCompositionLocal;

import com.braze.Braze;
import com.braze.managers.b0_2;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.banners.listeners.DefaultBannerWebViewClientListener;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.zalvator.app.util.ComposeUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Braze 접근자 등을 Function0 으로 감싼 합성 클래스
public final class ComposeActivityLookupFunction implements Function0 {

   /**
    * Final, so an instance built with 2 throws on every invoke.
    */
   public final int variant;

   public ComposeActivityLookupFunction(int i) {
      this.variant = i;
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            return Unit.INSTANCE;
         case 1:
            return Braze.R0();
         case 2:
            // LocalActivity 가 제공되지 않았을 때의 기본값
            ProvidableCompositionLocal<ComponentActivity> localActivity = ComposeUtilsKt.localActivity;
            // No value is returned from this branch, so any caller that invokes this variant must
            // be ready for the exception.
            throw new IllegalStateException("LocalActivity is not present");
         case 3:
            return b0_2.h();
         case 4:
            return com.braze.managers.m_2.a();
         case 5:
            return BrazeNotificationUtils.o0();
         case 6:
            return BrazeInAppMessageManager.M();
         default:
            return DefaultBannerWebViewClientListener.f();
      }
   }
}
