/*
 * Kotlin Function0 with no target that returns a value chosen by a kind fixed at construction. It
 * can return Unit for kinds 0 and 3, the Announcements singleton, Koin parameters naming the
 * checkout screen, a new price summary adapter, results of static helper calls, or the number 3.
 * Nothing is cached, so each invoke repeats the call or construction.
 */
package app.ui.callbacks3;

import androidx.compose.runtime.ProvidableCompositionLocal;

import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.support.DateTimeUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.zalvator.app.ui.home.foryou.ForYouFragment;
import com.zalvator.app.ui.order.detail.MyOrderDetailFragment;
import com.zalvator.app.ui.order.detail.adapter.SummarizePriceDetailAdapter;
import com.zalvator.designsystem.compose.theme.AnnouncementKt;
import com.zalvator.designsystem.compose.theme.Announcements;
import com.zalvator.model.constant.SourceScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

public final class LazyValueProvider implements Function0 {
  public final int kind;

  public LazyValueProvider(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        ForYouFragment.Companion companion = ForYouFragment.Companion;
        return Unit.INSTANCE;
      case 1:
        ProvidableCompositionLocal<Announcements> localAnnouncement = AnnouncementKt.getLocalAnnouncement();
        return Announcements.INSTANCE;
      case 2:
        return com.braze.communication.g_2.b();
      case 3:
        return Unit.INSTANCE;
      case 4:
        return com.braze.models.n_2.b();
      case 5:
        // Builds a Koin parameters holder carrying SourceScreens.CHECKOUT.
        return ParametersHolderKt.parametersOf(SourceScreens.CHECKOUT);
      case 6:
        return BrazeFirebaseMessagingService.Companion.j();
      case 7:
        MyOrderDetailFragment.Companion companion2 = MyOrderDetailFragment.Companion;
        return new SummarizePriceDetailAdapter();
      case 8:
        return BrazeInAppMessageManager.S();
      case 9:
        return DateTimeUtils.a();
      default:
        // Any kind outside 0 to 9, negatives included, returns the boxed integer 3.
        return 3;
    }
  }
}
