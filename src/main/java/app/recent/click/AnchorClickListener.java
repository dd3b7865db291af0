package app.recent.click;

import android.view.View;

import com.zalvator.app.ui.profile.recent.viewholder.RecentlyAnchorViewHolder;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Fires onItemSelected only when the pair's first value differs from this position, so tapping the
 * already-selected entry does nothing.
 */
public final class AnchorClickListener implements View.OnClickListener {
    public AnchorClickListener(int i, Pair pair, RecentlyAnchorViewHolder recentlyAnchorViewHolder) {
        this.position = i;
        this.item = pair;
        this.holder = recentlyAnchorViewHolder;
    }

    public final void onClick(View view) {
        RecentlyAnchorViewHolder.Companion companion = RecentlyAnchorViewHolder.Companion;
        // The pair's first value must be a Number, or the cast throws.
        if (this.position != ((Number) this.item.getFirst()).intValue()) {
            ((Function1) this.holder.getOnItemSelected()).invoke(this.item.getFirst());
        }
    }

    public final Pair item;
    public final RecentlyAnchorViewHolder holder;
    public final int position;
}
