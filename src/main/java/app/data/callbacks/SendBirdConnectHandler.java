/*
 * Handles a SendBird connect result: it either pushes the mapped user into the producer channel or
 * cancels the scope. When forceNew is false, it also requests the Firebase messaging token. It
 * then routes the token task's success to an ActionCallback built with the chat repository and 3,
 * and its cancel and failure to listeners holding the same scope.
 */
package app.data.callbacks;

import app.ui.callbacks3.ActionCallback;

import com.google.firebase.messaging.FirebaseMessaging;
import com.zalvator.domain.repository.ChatRepositoryImpl;
import com.zalvator.extension.DefaultValueExtKt;
import com.zalvator.model.model.chat.user.MapperKt;
import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.User;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;

public final class SendBirdConnectHandler implements SendBird.ConnectHandler {
    public final ProducerScope scope;
    public final boolean forceNew;
    public final ChatRepositoryImpl chatRepository;

    public SendBirdConnectHandler(ProducerScope scope, boolean forceNew, ChatRepositoryImpl chatRepository) {
        this.scope = scope;
        this.forceNew = forceNew;
        this.chatRepository = chatRepository;
    }

    @Override
    public final void onConnected(User user, SendBirdException e) {
        ProducerScope scope = this.scope;
        // A null user cancels even when e is null, in which case the reason falls back to "Error"
        // and the cause is null.
        if (user == null) {
            CoroutineScopeKt.cancel(scope, DefaultValueExtKt.toDefaultValue(e != null ? e.getMessage() : null, "Error"), e);
        } else if (e != null) {
            CoroutineScopeKt.cancel(scope, "In offline mode", e);
        } else {
            ChannelsKt.trySendBlocking(scope, MapperKt.mapToDomain(user));
            // e is always null in this branch, so the ConnectFailureHandler built below cancels
            // with no cause, only the token task's failure message.
            if (!forceNew) {
                FirebaseMessaging.getInstance().getToken().addOnSuccessListener((new ActionCallback(this.chatRepository, 3))::invoke)
                        .addOnCanceledListener(new ImagePickerResultListener(scope)).addOnFailureListener(new ConnectFailureHandler(scope, e));
            }
        }
    }
}
