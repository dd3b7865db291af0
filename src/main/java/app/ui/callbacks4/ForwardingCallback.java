/*
 * Routes three unrelated callbacks to one stored object, with each method casting target to the
 * type it needs. An instance works through one interface only: a method whose cast does not fit
 * target's runtime type throws ClassCastException.
 */
package app.ui.callbacks4;

import com.google.android.exoplayer2.PlaybackInfo;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.OnSuccessListener;
import com.zalvator.app.ui.auth.login.VerifyOTPFragment;
import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;

import kotlin.Unit;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;

public final class ForwardingCallback implements OnSuccessListener, SendBird.UnregisterPushTokenHandler, ListenerSet.Event {
    // Its type depends on which callback interface this instance is used through.
    public final Object target;

    public ForwardingCallback(Object target) {
        this.target = target;
    }

    /**
     * Called by ExoPlayer's ListenerSet for each Player.Listener, which receives the reason held
     * by the PlaybackInfo target.
     */
    @Override
    public void invoke(Object obj) {
        ((Player.Listener) obj).onPlaybackSuppressionReasonChanged(((PlaybackInfo) this.target).playbackSuppressionReason);
    }

    /**
     * Passes the task's result unchanged to SwitchFunction1.invoke, so the effect depends on that
     * instance's variant, and the return value is dropped.
     */
    @Override
    public void onSuccess(Object obj) {
        VerifyOTPFragment.Companion companion = VerifyOTPFragment.Companion;
        ((SwitchFunction1) this.target).invoke(obj);
    }

    @Override
    public void onUnregistered(SendBirdException sendBirdException) {
        Unit unit = Unit.INSTANCE;
        ProducerScope producerScope = (ProducerScope) this.target;
        // Emits one Unit per unregistration, and trySendBlocking may block this thread while the
        // channel has no room.
        ChannelsKt.trySendBlocking(producerScope, unit);
    }
}
