/*
 * Deferred task whose single target object must match its type tag, because run casts target
 * without checking it first.
 */
package app.ui.callbacks;

import com.zalvator.app.databinding.FragmentHomeBinding;
import com.zalvator.app.ui.home.HomeFragment;
import com.zalvator.app.ui.idea.landing.blog.viewholder.IdeaBlogLandingHeaderWithFilterViewHolder;
import com.zalvator.style.util.common.RuntimeCache;

/**
 * Type 0 stores the home collapsing toolbar height; any other type refreshes
 * the blog landing header's adapter.
 */
public final class LayoutUpdateRunnable implements Runnable {

    /**
     * Must be a FragmentHomeBinding when type is 0 and an
     * IdeaBlogLandingHeaderWithFilterViewHolder otherwise, or run throws ClassCastException.
     */
    public final Object target;
    public final int type;

    public LayoutUpdateRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                int stable = HomeFragment.$stable;
                // Reads the height when run executes, so it should run after the view has been
                // laid out; an unmeasured view reports 0.
                RuntimeCache.INSTANCE.setHomeTopNavigationSize(((FragmentHomeBinding) target).layoutCollapsingToolbar
                        .getHeight());
                break;
            }
            // Any nonzero type, negative values included, lands here.
            default: {
                ((IdeaBlogLandingHeaderWithFilterViewHolder) target).getHashtagAdapter().notifyDataSetChanged();
                break;
            }
        }
    }
}
