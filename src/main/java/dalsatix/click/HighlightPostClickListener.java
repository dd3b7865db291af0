/*
 * On each click, wraps the bound HighlightIdeaPostModel in a DalsaTixInteraction.PostClick and
 * passes it to the view holder's interaction callback.
 */
package dalsatix.click;

import android.view.View;

import com.zalvator.imagestoriesview.DalsaTixInteraction;
import com.zalvator.imagestoriesview.DalsaTixViewHolder;
import com.zalvator.model.model.idea.content.HighlightIdeaPostModel;

public final class HighlightPostClickListener implements View.OnClickListener {

    public final DalsaTixViewHolder viewHolder;

    public final HighlightIdeaPostModel post;

    public HighlightPostClickListener(DalsaTixViewHolder viewHolder, HighlightIdeaPostModel post) {
        this.viewHolder = viewHolder;
        this.post = post;
    }

    @Override
    public final void onClick(View view) {
        // getOnInteraction is read at click time, so whatever callback the holder returns then is
        // the one invoked.
        this.viewHolder.getOnInteraction().invoke(new DalsaTixInteraction.PostClick(this.post));
    }
}
