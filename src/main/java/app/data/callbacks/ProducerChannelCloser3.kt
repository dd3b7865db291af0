package app.data.callbacks

import kotlinx.coroutines.channels.ProducerScope

/**
 * Both kinds close the producer's channel.
 */
class ProducerChannelCloser3(val scope: ProducerScope<*>, val kind: Int) : () -> Unit {
    override fun invoke() {
        val producer = scope
        val type = kind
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
