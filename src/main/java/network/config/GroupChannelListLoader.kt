/*
 * Serves two roles from two loosely typed fields. As a player event it fires two analytics
 * callbacks. As a Sendbird channel-list handler it does three things: it caches each loaded
 * channel by URL in the repository, maps the list to domain models, and pushes that list into a
 * producer scope. Results that arrive while the Sendbird connection is not OPEN are dropped
 * entirely.
 */
package network.config

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.util.ListenerSet
import com.zalvator.domain.repository.ChatRepositoryImpl
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.chat.channel.mapToDomain
import com.sendbird.android.GroupChannel
import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdException
import com.sendbird.android.handlers.OnChannelLoadResultHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

// Each callback reads the two fields as the types it needs.
class GroupChannelListLoader(
    val producerScope: Any,
    val repository: Any,
) : ListenerSet.Event<Any>, OnChannelLoadResultHandler {

  /**
   * Fires onVideoEnabled and then onDecoderEnabled for TRACK_TYPE_VIDEO, both with the same event
   * time and counters.
   */
  override fun invoke(listener: Any) {
    val analyticsListener = listener as AnalyticsListener
    val eventTime = producerScope as AnalyticsListener.EventTime
    val counters = repository as DecoderCounters
    analyticsListener.onVideoEnabled(eventTime, counters)
    analyticsListener.onDecoderEnabled(eventTime, C.TRACK_TYPE_VIDEO, counters)
  }

  @Suppress("UNCHECKED_CAST")
  override fun onResult(channelList: List<GroupChannel>?, e: SendBirdException?) {
    // When the connection is not OPEN, nothing happens: no cancel, no caching and no send.
    if (SendBird.getConnectionState() == SendBird.ConnectionState.OPEN) {

      // An error cancels the producer scope with the exception as cause, using its message or,
      // when that is null, its localized message.
      e?.let{ error -> (producerScope as CoroutineScope).cancel(error.message ?: error.localizedMessage, error) }

      // Channels sharing a URL overwrite one another in channelsByUrl, last one wins.
      // trySendBlocking below blocks the calling thread until the channel accepts the element or
      // is closed.
      channelList?.map {
        (repository as ChatRepositoryImpl).channelsByUrl[it.url] = it
      }
      (producerScope as ProducerScope<Any>).trySendBlocking(channelList?.map{ it.mapToDomain() }.toDefaultValue())

    }
  }
}
