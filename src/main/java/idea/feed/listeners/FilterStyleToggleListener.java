/*
 * Maps the grid/list toggle group to listing-style actions on the filter holder's click handler.
 */
package idea.feed.listeners;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.zalvator.app.R;
import com.zalvator.app.ui.idea.action.IdeaFilterClick;
import com.zalvator.app.ui.idea.viewholder.FeedFilterSortingViewHolder;
import com.zalvator.model.model.idea.feed.FeedListingStyle;

public final class FilterStyleToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final FeedFilterSortingViewHolder holder;

    public FilterStyleToggleListener(FeedFilterSortingViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        // The group also fires for the button being unchecked. Only the checked event acts, so one
        // switch sends one action.
        if (isChecked) {
            // btn_grid sends GRID, btn_linear sends LIST, and any other id sends nothing.
            if (checkedId != R.id.btn_grid) {
                if (checkedId == R.id.btn_linear) {
                    holder.getOnClick().invoke(new IdeaFilterClick.FeedListingStyleClick(FeedListingStyle.LIST));
                    return;
                }
            } else {
                holder.getOnClick().invoke(new IdeaFilterClick.FeedListingStyleClick(FeedListingStyle.GRID));
            }
        }
    }
}
