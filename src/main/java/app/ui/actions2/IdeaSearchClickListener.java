/*
 * Forwards a click on the header's search entry to the view holder's action handler as the single
 * shared IdeaSearchClick action.
 */
package app.ui.actions2;

import android.view.View;

import com.zalvator.app.ui.home.trends.action.HeaderAction;
import com.zalvator.app.ui.home.trends.viewholder.HomeTrendsHeaderViewHolder;

public final class IdeaSearchClickListener implements View.OnClickListener {
    public final HomeTrendsHeaderViewHolder viewHolder;

    public IdeaSearchClickListener(HomeTrendsHeaderViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // The handler is read from the view holder at click time, not cached here.
        this.viewHolder.getAction().invoke(HeaderAction.IdeaSearchClick.INSTANCE);
    }
}
