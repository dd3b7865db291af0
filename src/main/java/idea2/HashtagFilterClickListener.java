/*
 * Handles a click on one hashtag chip. It reports a hashtag-selected action, together with the
 * chip's checked state, to the view holder's onSelected callback.
 */
package idea2;

import android.view.View;

import com.zalvator.app.databinding.ViewChipStyleRoomFilterBinding;
import com.zalvator.app.ui.idea.landing.action.IdeaFilterAction;
import com.zalvator.app.ui.idea.landing.post.viewholder.IdeaHashtagFilterViewHolder;
import com.zalvator.model.model.idea.content.IdeaHashTagModel;

import kotlin.Pair;

/**
 * Click handler for one hashtag chip. The second element of the hashtag must be an IdeaHashTagModel,
 * or the cast in onClick fails.
 */
public final class HashtagFilterClickListener implements View.OnClickListener {
    public final ViewChipStyleRoomFilterBinding binding;
    public final IdeaHashtagFilterViewHolder viewHolder;
    public final Pair hashtag;

    public HashtagFilterClickListener(ViewChipStyleRoomFilterBinding binding, IdeaHashtagFilterViewHolder viewHolder, Pair hashtag) {
        this.binding = binding;
        this.viewHolder = viewHolder;
        this.hashtag = hashtag;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean isChecked;
        // The checked state is read from the binding's root view when the click is handled, not
        // when the listener is created.
        isChecked = this.binding.getRoot().isChecked();
        // Only the second element of the pair is used; the first is ignored here.
        this.viewHolder.getOnSelected().invoke(new IdeaFilterAction.HashtagSelectedAction((IdeaHashTagModel) this.hashtag.getSecond()), Boolean.valueOf(isChecked));
    }
}
