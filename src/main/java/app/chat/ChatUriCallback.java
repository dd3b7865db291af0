/*
 * Adapts one target object to three callback styles: an activity result carrying a Uri is sent as
 * a chat attachment, a Play services task success value is forwarded to a ListCallbackDispatcher,
 * and decoder output buffers are released back to a BufferDecoder. An instance built for one of
 * these paths throws ClassCastException if called through another.
 */
package app.chat;

import app.ui.callbacks2.ListCallbackDispatcher;

import decoder.BufferDecoder;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.exoplayer2.decoder.DecoderOutputBuffer;
import com.google.android.gms.tasks.OnSuccessListener;
import com.zalvator.app.ui.chat.window.ChatWindowActivity;
import com.zalvator.app.ui.onboarding.OnBoardingActivity;

// One target object serves all three callback interfaces; each method casts it to the type it expects.
public final class ChatUriCallback implements ActivityResultCallback, OnSuccessListener, DecoderOutputBuffer.Owner {

    public final Object target;

    public ChatUriCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onActivityResult(Object uriObj) {
        Uri uri = (Uri) uriObj;
        ChatWindowActivity.Companion companion = ChatWindowActivity.Companion;
        // A null Uri sends nothing.
        if (uri != null) {
            ((ChatWindowActivity) target).sendAttachment(uri);
        }
    }

    @Override
    public void onSuccess(Object result) {
        OnBoardingActivity.Companion companion = OnBoardingActivity.Companion;
        ListCallbackDispatcher dispatcher = (ListCallbackDispatcher) target;
        dispatcher.invoke(result);
    }

    @Override
    public void releaseOutputBuffer(DecoderOutputBuffer outputBuffer) {
        ((BufferDecoder) target).releaseOutputBuffer((BufferDecoder.OutputBuffer) outputBuffer);
    }
}
