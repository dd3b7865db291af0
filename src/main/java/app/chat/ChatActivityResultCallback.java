/*
 * Dispatches an activity result to one of two screens chosen by the type fixed at construction:
 * type 0 reads a permission grant flag and starts the chat window's photo capture through its
 * PhotoPickerDelegate, and other types refetch the idea board after a successful ActivityResult.
 */
package app.chat;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.zalvator.app.ui.chat.window.ChatWindowActivity;
import com.zalvator.app.ui.media.photo.PhotoPickerDelegate;
import com.zalvator.app.ui.profile.idea.IdeaBoardFragment;

// Type 0 handles a Boolean result for a ChatWindowActivity target; any other type
// handles an ActivityResult for an IdeaBoardFragment target.
public final class ChatActivityResultCallback implements ActivityResultCallback {

    public final int type;
    public final Object target;

    public ChatActivityResultCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (type) {
            case 0: {
                // Unboxing means a null result throws NullPointerException instead of counting as
                // denied.
                boolean granted = (Boolean) result;
                ChatWindowActivity.Companion companion = ChatWindowActivity.Companion;
                if (granted) {
                    ((PhotoPickerDelegate) ((ChatWindowActivity) target).deferredValue.getValue()).takePhotoProcess();
                }
                break;
            }
            default: {
                ActivityResult ar = (ActivityResult) result;
                IdeaBoardFragment.Companion companion = IdeaBoardFragment.Companion;
                // -1 is Activity.RESULT_OK; a cancel (0) leaves the board untouched.
                if (ar.getResultCode() == -1) {
                    ((IdeaBoardFragment) target).getIdeaBoardViewModel().getInput().fetchIdeaBoard();
                }
                break;
            }
        }
    }
}
