/*
 * Forwards every click to the view holder's onClicked callback and ignores which view was clicked.
 * The callback is read from the holder at click time, not at construction.
 */
package app.idea.lambda;

import android.view.View;

import com.zalvator.app.ui.idea.post.viewholder.content.PostViewAllSimilarProductViewHolder;

public final class ViewAllSimilarClickListener implements View.OnClickListener {
    public final PostViewAllSimilarProductViewHolder viewHolder;

    public ViewAllSimilarClickListener(PostViewAllSimilarProductViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.viewHolder.getOnClicked().invoke();
    }
}
