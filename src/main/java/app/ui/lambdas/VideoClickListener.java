/*
 * Click listener that reports a video tap to the view holder's onClick handler as an
 * IdeaPostAction.VideoClick.
 */
package app.ui.lambdas;

import android.view.View;

import com.zalvator.app.ui.home.foryou.viewholder.RecommendIdeaVideoViewHolder;
import com.zalvator.app.ui.idea.action.IdeaPostAction;
import com.zalvator.model.model.idea.content.IdeaVideoModel;

public final class VideoClickListener implements View.OnClickListener {
    public final RecommendIdeaVideoViewHolder holder;
    public final IdeaVideoModel video;

    public VideoClickListener(RecommendIdeaVideoViewHolder holder, IdeaVideoModel video) {
        this.holder = holder;
        this.video = video;
    }

    @Override
    public final void onClick(View view) {
        // The layout position is read at click time, not when the listener was created.
        this.holder.getOnClick().invoke(new IdeaPostAction.VideoClick(this.video, this.holder.getLayoutPosition()));
    }
}
