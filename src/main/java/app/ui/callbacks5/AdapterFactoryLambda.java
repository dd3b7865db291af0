/*
 * Acts as a deferred factory chosen by kind that builds a list adapter or, for kind 2, returns a
 * cache directory. Kind 0 wraps the trends page's post adapter in a horizontal wrapper with
 * spacing. Kind 1 joins an empty-state adapter and the order adapter in a ConcatAdapter. Any other
 * kind builds a hashtag adapter for the post-creation screen. target's type depends on kind, and a
 * mismatch fails with ClassCastException.
 */
package app.ui.callbacks5;

import app.adapter.ConcatConfigFactory;

import app.blueprint.callbacks.ScreenActionCallback;

import app.ui.callbacks3.LifestyleSectionCallback;

import android.content.Context;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import coil.util._Utils;

import com.zalvator.app.ui.common.adapter.EmptyStateAdapter;
import com.zalvator.app.ui.common.adapter.HorizontalWrapperAdapter;
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment;
import com.zalvator.app.ui.order.fragment.OrderFragment;
import com.zalvator.app.ui.ugc.common.adapter.UGCPostAdapter;
import com.zalvator.app.ui.ugc.common.adapter.UGCRecommendedHashtagAdapter;
import com.zalvator.app.ui.ugc.create.CreateUGCPostActivity;

import kotlin.jvm.functions.Function0;

public final class AdapterFactoryLambda implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * The arguments come as target then kind, the reverse of the field order.
     */
    public AdapterFactoryLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override public final Object invoke() {
        Object adapter;
        switch (this.kind) {
            case 0:
                HomeTrendsLandingFragment.Companion companion = HomeTrendsLandingFragment.Companion;
                HomeTrendsLandingFragment homeTrendsLandingFragment = (HomeTrendsLandingFragment) this.target;
                UGCPostAdapter uGCPostAdapter = (UGCPostAdapter) homeTrendsLandingFragment.ugcPostAdapter.getValue();
                // getDimension returns pixels as a float, and the int cast truncates; for example,
                // 10.5 becomes 10.
                Integer valueOf = Integer.valueOf((int) homeTrendsLandingFragment.getResources().getDimension(com.zalvator.di.R.dimen.space_1_5));
                // The spacing, the post item layout id and a callback bound to the fragment go to
                // the wrapper; null and false fill the other slots.
                adapter = new HorizontalWrapperAdapter(uGCPostAdapter, valueOf, Integer.valueOf(com.zalvator.app.R.layout.item_ugc_post), null, false, null, new LifestyleSectionCallback(homeTrendsLandingFragment, 1), 56, null); return adapter;
            case 1:
                OrderFragment.Companion companion2 = OrderFragment.Companion;
                ConcatAdapter.Config config = ConcatConfigFactory.create("build(...)", false);
                OrderFragment orderFragment = (OrderFragment) this.target;
                // Adapter order sets display order: empty-state rows come before order rows in the
                // combined list.
                return new ConcatAdapter(config, new RecyclerView.Adapter[]{(EmptyStateAdapter) orderFragment.lazyDefault.getValue(), orderFragment.getOrderAdapter()});
            case 2:
                // Returns a directory rather than an adapter, so callers using this kind must
                // expect a different type.
                return _Utils.getSafeCacheDir((Context) this.target);
            default:
                CreateUGCPostActivity.Companion companion3 = CreateUGCPostActivity.Companion;
                CreateUGCPostActivity createUGCPostActivity = (CreateUGCPostActivity) this.target;
                // Every kind above 2 ends up here, with target cast to the post-creation activity.
                adapter = new UGCRecommendedHashtagAdapter(new ScreenActionCallback(createUGCPostActivity, 6));
                return adapter;
        }
    }
}
