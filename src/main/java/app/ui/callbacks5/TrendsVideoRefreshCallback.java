/*
 * Serves two callbacks with one owner object. For an activity result it refreshes the trends video
 * adapter, and for push token registration it sends success into a coroutine channel. owner must
 * be the fragment or the producer scope for the callback in use, or the cast fails.
 */
package app.ui.callbacks5;

import androidx.activity.result.ActivityResultCallback;

import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment;
import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;

public final class TrendsVideoRefreshCallback implements ActivityResultCallback, SendBird.RegisterPushTokenWithStatusHandler {
    public final Object owner;

    public TrendsVideoRefreshCallback(Object owner) {
        this.owner = owner;
    }

    /**
     * The result value is ignored; any result makes the adapter rebind every item.
     */
    @Override public void onActivityResult(Object result) {
        ((HomeTrendsLandingFragment) this.owner).getRecommendIdeaVideoAdapter().getValue().notifyDataSetChanged();
    }

    @Override public void onRegistered(SendBird.PushTokenRegistrationStatus pushTokenRegistrationStatus, SendBirdException sendBirdException) {
        // Success is true only when no exception is given. trySendBlocking blocks the calling
        // thread until the value is accepted or the channel fails, and it does not throw.
        ChannelsKt.trySendBlocking((ProducerScope) this.owner, Boolean.valueOf(sendBirdException == null));
    }
}
