/*
 * Observer that reloads the For You fragment's data whenever true is emitted. False is ignored, a
 * null value fails the unboxing and a non-Boolean value fails the cast.
 */
package app.ui.callbacks3;

import androidx.lifecycle.Observer;

import com.zalvator.app.ui.home.foryou.ForYouFragmentV2;

public final class FragmentFlagObserver implements Observer {
  public final ForYouFragmentV2 fragment;

  public FragmentFlagObserver(ForYouFragmentV2 fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object value) {
    boolean reload = ((Boolean) value).booleanValue();
    if (reload) {
      this.fragment.loadData(true);
    }
  }
}
