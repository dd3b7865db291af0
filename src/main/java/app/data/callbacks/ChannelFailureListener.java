/*
 * Turns a task failure into a Unit signal on a producer channel; the collector learns only that a
 * failure happened, not which exception caused it.
 */
package app.data.callbacks;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.Unit;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;

public final class ChannelFailureListener implements OnFailureListener {
    public final ProducerScope scope;

    public ChannelFailureListener(ProducerScope scope) {
        this.scope = scope;
    }

    @Override
    public final void onFailure(Exception exception) {
        // trySendBlocking may block the callback thread while the channel is full.
        ChannelsKt.trySendBlocking(this.scope, Unit.INSTANCE);
    }
}
