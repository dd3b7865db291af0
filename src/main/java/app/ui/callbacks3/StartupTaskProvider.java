/*
 * Kotlin Function0 with no target that returns a value for a kind fixed at construction. Kind 0
 * gives an empty ConcatAdapter, kinds 1 to 5, 7 and 8 give the results of static helper calls, and
 * kind 6 or any other value gives Unit.INSTANCE.
 */
package app.ui.callbacks3;

import androidx.recyclerview.widget.ConcatAdapter;

import com.braze.Braze;
import com.braze.push.BrazePushReceiver;
import com.braze.support.PermissionUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.zalvator.app.ui.home.foryou.ForYouFragmentV2;

import app.compose.skeleton.ScopeParameterHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StartupTaskProvider implements Function0 {
  public final int kind;

  public StartupTaskProvider(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        ForYouFragmentV2.Companion companion = ForYouFragmentV2.Companion;
        ConcatAdapter.Config config = ScopeParameterHelpers.PlayerErrorEvent.buildIsolatedConfig("build(...)", false);
        // The adapter is created with no child adapters, so it displays nothing until some are
        // added.
        return new ConcatAdapter(config);
      case 1:
        return Braze.M0();
      case 2:
        return Braze.Companion.f();
      case 3:
        return com.braze.communication.dust.g_2.e();
      case 4:
        return com.braze.events.a_2.M();
      case 5:
        return BrazePushReceiver.Companion.v();
      case 6:
        return Unit.INSTANCE;
      case 7:
        return BrazeInAppMessageManager.B();
      case 8:
        return PermissionUtils.k();
      default:
        return Unit.INSTANCE;
    }
  }
}
