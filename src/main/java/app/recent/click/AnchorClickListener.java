/*
 * Acts as a click listener that calls the holder's onItemSelected with the pair's first value, but
 * only when that value differs from the stored position.
 */
package app.recent.click;

import android.view.View;

import com.zalvator.app.ui.profile.recent.viewholder.RecentlyAnchorViewHolder;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class AnchorClickListener implements View.OnClickListener {
    public AnchorClickListener(int position, Pair item, RecentlyAnchorViewHolder holder) {
        this.position = position;
        this.item = item;
        this.holder = holder;
    }

    public final void onClick(View view) {
        // For example, position 3 with item (3, …) does nothing, while item (5, …) invokes the
        // callback with 5. The first value must be a Number.
        if (this.position != ((Number) this.item.getFirst()).intValue()) {
            ((Function1) this.holder.getOnItemSelected()).invoke(this.item.getFirst());
        }
    }

    public final Pair item;
    public final RecentlyAnchorViewHolder holder;
    public final int position;
}
