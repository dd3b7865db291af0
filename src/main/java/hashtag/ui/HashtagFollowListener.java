/*
 * Asks the activity's profile hashtag view model to unfollow the stored hashtag, then observes the
 * LiveData that comes back, using the dialog as lifecycle owner. Results reach a ScreenCallback
 * built from the dialog and the code 5, wrapped in the activity's observer adapter.
 */
package hashtag.ui;

import app.dispatch.ScreenCallback;

import com.zalvator.app.ui.common.dialog.CustomBottomSheetDialog;
import com.zalvator.app.ui.profile.hashtag.ProfileFollowingHashtagActivity;
import com.zalvator.app.ui.profile.hashtag.ProfileFollowingHashtagActivity.LiveDataObserverAdapter;
import com.zalvator.model.model.idea.content.IdeaHashTagModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HashtagFollowListener implements Function0 {
    public final ProfileFollowingHashtagActivity activity;
    public final IdeaHashTagModel hashtag;
    public final CustomBottomSheetDialog dialog;

    public HashtagFollowListener(ProfileFollowingHashtagActivity profileFollowingHashtagActivity, IdeaHashTagModel ideaHashTagModel, CustomBottomSheetDialog customBottomSheetDialog) {
        this.activity = profileFollowingHashtagActivity;
        this.hashtag = ideaHashTagModel;
        this.dialog = customBottomSheetDialog;
    }

    @Override
    public final Object invoke() {
        ProfileFollowingHashtagActivity profileFollowingHashtagActivity = this.activity;
        // Observing with the dialog as the LifecycleOwner ties the observer to the dialog rather
        // than the activity. LiveData removes it once the dialog's lifecycle is destroyed.
        profileFollowingHashtagActivity.getProfileHashtagViewModel().getInput().unfollowHashtag(this.hashtag).observe(this.dialog, new LiveDataObserverAdapter(new ScreenCallback(this.dialog, 5)));
        return Unit.INSTANCE;
    }
}
