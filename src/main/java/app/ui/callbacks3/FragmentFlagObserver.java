package app.ui.callbacks3;

import androidx.lifecycle.Observer;

import com.zalvator.app.ui.home.foryou.ForYouFragmentV2;

/**
 * Reloads the fragment when the observed flag turns true; a false value does nothing.
 */
public final class FragmentFlagObserver implements Observer {
  public final ForYouFragmentV2 fragment;

  public FragmentFlagObserver(ForYouFragmentV2 fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object obj) {
    // Unboxing fails if the observed value is null or not a Boolean.
    boolean it = ((Boolean) obj).booleanValue();
    ForYouFragmentV2.Companion companion = ForYouFragmentV2.Companion;
    if (it) {
      this.fragment.loadData(true);
    }
  }
}
