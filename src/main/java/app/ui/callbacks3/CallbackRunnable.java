/*
 * Runnable holding a target and a kind: kind 0 scrolls the fragment's home list smoothly to its
 * first item, and any other kind calls success on the target callback.
 */
package app.ui.callbacks3;

import com.zalvator.app.ui.home.foryou.ForYouFragmentV2;
import com.yellowmessenger.ymchat.models.YellowCallback;

public final class CallbackRunnable implements Runnable {
  public final int kind;
  public final Object target;

  public CallbackRunnable(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        ((ForYouFragmentV2) this.target).getBinding().rvHome.smoothScrollToPosition(0);
        return;
      default:
        ((YellowCallback) this.target).success();
        return;
    }
  }
}
