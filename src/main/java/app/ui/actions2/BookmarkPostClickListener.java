/*
 * Click listener for a hashtag post's bookmark control. On click it builds a BookmarkPostClick
 * action for the stored post, asks for the opposite of its current saved state, and hands the
 * action to the view holder's action handler. A BookmarkToggleCallback built from the post and
 * binding travels inside the action as its one-argument callback.
 */
package app.ui.actions2;

import android.view.View;

import app.ui.callbacks.BookmarkToggleCallback;

import com.zalvator.app.databinding.ItemHighlightIdeaHashtagPostBinding;
import com.zalvator.app.ui.home.trends.action.HighlightHashtagAction;
import com.zalvator.app.ui.home.trends.viewholder.HighlightHashtagPostViewHolder;
import com.zalvator.model.model.idea.content.IdeaPostModel;

import kotlin.jvm.functions.Function1;

public final class BookmarkPostClickListener implements View.OnClickListener {
    public final IdeaPostModel ideaPost;
    public final HighlightHashtagPostViewHolder viewHolder;
    public final ItemHighlightIdeaHashtagPostBinding binding;

    public BookmarkPostClickListener(IdeaPostModel ideaPost, HighlightHashtagPostViewHolder viewHolder, ItemHighlightIdeaHashtagPostBinding binding) {
        this.ideaPost = ideaPost;
        this.viewHolder = viewHolder;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        IdeaPostModel ideaPost = this.ideaPost;
        String id = ideaPost.getId();
        // A post with no id produces no action, so the click does nothing.
        if (id != null) {
            // Toggles the saved state of the post
            HighlightHashtagAction.BookmarkPostClick click = new HighlightHashtagAction.BookmarkPostClick(id, ideaPost,
                    !ideaPost.isSavedInMyIdea(), (Function1) new BookmarkToggleCallback(1, ideaPost, this.binding));
            // The post model is not changed here; the new saved value only travels inside the
            // action.
            this.viewHolder.getAction().invoke(click);
        }
    }
}
