/*
 * Click listener for the chat window whose handler only reads ChatWindowActivity's Companion and
 * takes no further action.
 */
package app.chat;

import android.view.View;

import com.zalvator.app.ui.chat.window.ChatWindowActivity;

public final class ChatWindowClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        ChatWindowActivity.Companion companion = ChatWindowActivity.Companion;
    }
}
