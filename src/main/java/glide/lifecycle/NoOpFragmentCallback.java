package glide.lifecycle;

import androidx.fragment.app.FragmentActivity;

/**
 * A no-op {@link FragmentListener}.
 */
public final class NoOpFragmentCallback implements FragmentListener {

    @Override
    public void onActivityAttached(FragmentActivity activity) {
       // no op
    }
}
