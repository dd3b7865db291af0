/*
 * After an external activity reports success, sends the Uri the chat window holds in pendingUri as
 * an attachment; the result Intent itself is not read.
 */
package app.chat;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.zalvator.app.ui.chat.window.ChatWindowActivity;

public final class ChatPhotoPickCallback implements ActivityResultCallback {
    public final ChatWindowActivity chatWindow;
    public ChatPhotoPickCallback(ChatWindowActivity chatWindow) { this.chatWindow = chatWindow; }

    @Override
    public final void onActivityResult(Object resultArg) {
        ActivityResult result = (ActivityResult) resultArg;
        // Only RESULT_OK sends; a cancelled capture leaves nothing sent.
        if (result.getResultCode() == Activity.RESULT_OK) {
            // pendingUri must already hold the target Uri when the result arrives; if it is null
            // nothing is sent.
            Uri uri = chatWindow.pendingUri;
            if (uri != null) {
                chatWindow.sendAttachment(uri);
            }
        }
    }
}
