/*
 * Bridges two SDK callbacks into app code, and target and holder mean different things in each
 * role. As a Facebook PlatformServiceClient listener, target is a GetTokenLoginMethodHandler and
 * holder is the LoginClient.Request, and the bundle is handed to getTokenCompleted. As a Sendbird
 * channel-load handler, target is a ProducerScope and holder is a ChatRepositoryImpl: loaded
 * channels are cached by URL in the repository, mapped to domain models and sent into the scope's
 * channel.
 */
package app.data.callbacks

import android.os.Bundle
import collections.CollectionUtils
import com.facebook.internal.PlatformServiceClient
import com.facebook.login.GetTokenLoginMethodHandler
import com.facebook.login.LoginClient
import com.zalvator.domain.repository.ChatRepositoryImpl
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.chat.channel.mapToDomain
import com.sendbird.android.GroupChannel
import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdException
import com.sendbird.android.handlers.OnChannelLoadResultHandler
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

class ChannelLoadHandler(val target: Any, val holder: Any) : OnChannelLoadResultHandler, PlatformServiceClient.CompletedListener {
    override fun completed(bundle: Bundle?) {
        val handler = target as GetTokenLoginMethodHandler
        val request = holder as LoginClient.Request
        handler.getTokenCompleted(request, bundle)
    }

    override fun onResult(list: List<GroupChannel>?, e: SendBirdException?) {
        val state = SendBird.getConnectionState()
        // Results that arrive while the connection is not OPEN are dropped: nothing is cached,
        // sent or cancelled.
        if (state == SendBird.ConnectionState.OPEN) {
            val scope = target as ProducerScope<Any?>
            if (e != null) {
                // The cancel message falls back from the message to the localized message to the
                // exception's string form.
                val string = e.message ?: e.localizedMessage ?: e.toString()
                scope.cancel(string, e)
            }
            if (list != null) {
                val channels = list as Iterable<GroupChannel>
                val units = ArrayList<Unit>(CollectionUtils.collectionSizeOrDefault(channels, 10))
                val iterator = channels.iterator()
                while (iterator.hasNext()) {
                    val it = iterator.next()
                    val channelsByUrl = (holder as ChatRepositoryImpl).channelsByUrl
                    val url = it.url
                    // Channels that share a URL overwrite each other, so the last one in the list
                    // stays cached.
                    channelsByUrl.put(url, it)
                    units.add(Unit)
                }
            }
            val models = list?.map { mapToDomain(it) }
            scope.trySendBlocking(models.toDefaultValue())
        }
    }
}
