/*
 * Sends the content Uri returned by an external picker activity to the chat window as an
 * attachment.
 */
package app.chat;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.zalvator.app.ui.chat.window.ChatWindowActivity;

public final class ChatImagePickCallback implements ActivityResultCallback {
    public final ChatWindowActivity chatWindow;
    public ChatImagePickCallback(ChatWindowActivity chatWindow) { this.chatWindow = chatWindow; }

    @Override
    public final void onActivityResult(Object resultArg) {
        ActivityResult result = (ActivityResult) resultArg;
        // Cancelled or failed picks send nothing.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            // A successful result can still carry no Intent or no data Uri; either case sends
            // nothing, so sendAttachment only gets non-null Uris.
            Uri uri = data != null ? data.getData() : null;
            if (uri != null) {
                chatWindow.sendAttachment(uri);
            }
        }
    }
}
