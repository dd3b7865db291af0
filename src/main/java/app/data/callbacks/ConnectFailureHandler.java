/*
 * When a task fails, cancels the producer scope, using the exception's message as the reason
 * ("Error" if the message is null) and the stored SendBird error as the cause.
 */
package app.data.callbacks;

import com.google.android.gms.tasks.OnFailureListener;
import com.zalvator.extension.DefaultValueExtKt;
import com.sendbird.android.SendBirdException;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.channels.ProducerScope;

public final class ConnectFailureHandler implements OnFailureListener {

    public final ProducerScope scope;
    public final SendBirdException error;

    public ConnectFailureHandler(ProducerScope scope, SendBirdException error) {
        super();
        this.scope = scope;
        this.error = error;
    }

    @Override
    public final void onFailure(Exception exception) {
        String message = DefaultValueExtKt.toDefaultValue(exception.getMessage(), "Error");
        // The cause is the error captured at construction, not the exception handed to onFailure,
        // so that exception survives only through its message text.
        CoroutineScopeKt.cancel(this.scope, message, this.error);
    }
}
