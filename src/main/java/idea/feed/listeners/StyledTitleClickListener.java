/*
 * Forwards a tap on a styled feed title to the holder's see-more callback, ignoring which view was
 * tapped.
 */
package idea.feed.listeners;

import android.view.View;

import com.zalvator.app.ui.idea.viewholder.FeedStyledTitleViewHolder;

public final class StyledTitleClickListener implements View.OnClickListener {
    public final FeedStyledTitleViewHolder holder;

    public StyledTitleClickListener(FeedStyledTitleViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        this.holder.getOnSeeMoreClicked().invoke();
    }
}
