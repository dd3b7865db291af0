/*
 * Handles a click on the idea post detail screen. It reports a share event to the view model's
 * input, then observes the share deep-link LiveData with the activity as lifecycle owner, handing
 * each value to an ActivityCallback.
 */
package idea;

import android.view.View;

import androidx.lifecycle.LiveData;

import callbacks.ActivityCallback;

import com.zalvator.app.ui.idea.post.IdeaPostDetailActivity;
import com.zalvator.app.ui.idea.post.IdeaPostDetailActivity$FunctionObserver;

public final class ShareClickListener implements View.OnClickListener {
    public final IdeaPostDetailActivity activity;

    public ShareClickListener(IdeaPostDetailActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        IdeaPostDetailActivity.Companion companion = IdeaPostDetailActivity.Companion;
        IdeaPostDetailActivity ideaPostDetailActivity = this.activity;
        ideaPostDetailActivity.getPostDetailViewModel().getInput().eventPostShared();
        LiveData deepLinkForShare = ideaPostDetailActivity.getPostDetailViewModel().getInput().getDeepLinkForShare();
        ActivityCallback callback = new ActivityCallback(ideaPostDetailActivity, 3);
        // Every click registers another observer bound to the activity's lifecycle. LiveData
        // delivers its current value, if one is set, once the activity is at least started.
        deepLinkForShare.observe(ideaPostDetailActivity, new IdeaPostDetailActivity$FunctionObserver(callback));
    }
}
