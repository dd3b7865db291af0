package app.data.callbacks

import kotlinx.coroutines.channels.ProducerScope

/**
 * Both kinds close the producer's channel.
 */
class ProducerChannelCloser2(val scope: ProducerScope<*>, val kind: Int) : () -> Unit {
    override fun invoke() {
        val type = kind
        val producer = scope
        when (type) {
            0 -> {
                producer.channel.close()
            }
            else -> {
                producer.channel.close()
            }
        }
    }
}
