/*
 * Turns a tap on a feed blog item into a BlogClick action sent to the holder's click handler.
 */
package idea.feed.listeners;

import android.view.View;

import com.zalvator.app.ui.idea.action.IdeaPostAction;
import com.zalvator.app.ui.idea.viewholder.FeedBlogViewHolder;
import com.zalvator.model.model.idea.content.IdeaBlogModel;

public final class BlogClickListener implements View.OnClickListener {
    public final IdeaBlogModel blog;
    public final FeedBlogViewHolder holder;
    public final int position;

    public BlogClickListener(IdeaBlogModel blog, FeedBlogViewHolder holder, int position) {
        this.blog = blog;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        IdeaBlogModel blog = this.blog;
        // A blog whose content URL is null sends no action. The position sent is the one fixed at
        // construction, not read again from the holder.
        if (blog.getContentUrl() != null) {
            holder.getOnClick().invoke(new IdeaPostAction.BlogClick(blog, position));
        }
    }
}
