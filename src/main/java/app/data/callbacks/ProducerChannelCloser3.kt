/*
 * A no-argument lambda that closes the channel of the ProducerScope it holds. Both branches of
 * kind close it in the same way.
 */
package app.data.callbacks

import kotlinx.coroutines.channels.ProducerScope

class ProducerChannelCloser3(val scope: ProducerScope<*>, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                scope.channel.close()
            }
            else -> {
                scope.channel.close()
            }
        }
    }
}
