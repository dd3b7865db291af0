/*
 * Click listener that passes the IdeaModel captured at construction to the detail view holder's
 * onSelectIdea callback on every click, whichever view was clicked.
 */
package app.ui.idea;

import android.view.View;

import com.zalvator.app.ui.idea.board.viewholder.IdeaBoardDetailViewHolder;
import com.zalvator.model.model.idea.board.IdeaModel;

public final class IdeaBoardDetailClickListener implements View.OnClickListener {
    public final IdeaBoardDetailViewHolder holder;
    public final IdeaModel idea;

    public IdeaBoardDetailClickListener(IdeaBoardDetailViewHolder holder, IdeaModel idea) {
        this.holder = holder;
        this.idea = idea;
    }

    @Override
    public final void onClick(View view) {
        this.holder.getOnSelectIdea().invoke(this.idea);
    }
}
