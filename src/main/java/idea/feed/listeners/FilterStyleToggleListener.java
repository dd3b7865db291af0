package idea.feed.listeners;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.zalvator.app.R;
import com.zalvator.app.ui.idea.action.IdeaFilterClick;
import com.zalvator.app.ui.idea.viewholder.FeedFilterSortingViewHolder;
import com.zalvator.model.model.idea.feed.FeedListingStyle;

/**
 * Maps the grid and linear toggle buttons to feed listing style clicks.
 */
public final class FilterStyleToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final FeedFilterSortingViewHolder holder;

    public FilterStyleToggleListener(FeedFilterSortingViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup materialButtonToggleGroup, int i, boolean z) {
        // Unchecking a button emits nothing, only the newly checked button reports.
        if (z) {
            FeedFilterSortingViewHolder holder = this.holder;
            // Any button id other than grid or linear is ignored.
            if (i != R.id.btn_grid) {
                if (i == R.id.btn_linear) {
                    holder.getOnClick().invoke(new IdeaFilterClick.FeedListingStyleClick(FeedListingStyle.LIST));
                    return;
                }
            } else {
                holder.getOnClick().invoke(new IdeaFilterClick.FeedListingStyleClick(FeedListingStyle.GRID));
            }
        }
    }
}
