/*
 * Receives a Boolean and acts only when shouldDisconnect is set, the value is false and the
 * fragment is visible. In that case it disconnects the chat through the fragment's view model
 * input and then calls onChatDisconnected. Otherwise it does nothing and returns Unit.
 */
package app.ui;

import com.zalvator.app.ui.chat.entrypoint.ChatEntryPointFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChatVisibilityCallback implements Function1 {
    public final boolean shouldDisconnect;
    public final ChatEntryPointFragment fragment;

    public ChatVisibilityCallback(boolean shouldDisconnect, ChatEntryPointFragment fragment) {
        this.shouldDisconnect = shouldDisconnect;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        Boolean bool = (Boolean) p1;
        ChatEntryPointFragment.Companion companion = ChatEntryPointFragment.Companion;
        // Because of short-circuit evaluation, a null argument throws NullPointerException on
        // unboxing only when shouldDisconnect is true.
        if (this.shouldDisconnect && !bool.booleanValue()) {
            ChatEntryPointFragment chatEntryPointFragment = this.fragment;
            if (chatEntryPointFragment.isVisible()) {
                chatEntryPointFragment.getChatViewModel().getInput().disconnectChat();
                chatEntryPointFragment.onChatDisconnected();
            }
        }
        return Unit.INSTANCE;
    }
}
