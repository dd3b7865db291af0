package app.network.codec

import io.ktor.util.seedChannel
import kotlinx.coroutines.CoroutineScope

/**
 * Receives the next seed from the shared seed channel.
 */
private class SeedChannelReader : suspend (CoroutineScope) -> ByteArray {
    /**
     * Suspends until the shared channel delivers a seed.
     */
    override suspend fun invoke(scope: CoroutineScope): ByteArray = seedChannel.receive()
}
