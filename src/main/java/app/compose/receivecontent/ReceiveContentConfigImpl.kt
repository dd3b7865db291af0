/*
 * Wraps a receive-content listener as a ReceiveContentConfiguration. The data class generates
 * equality and hashing, and they cover only that listener.
 */
package app.compose.receivecontent

import androidx.compose.foundation.content.ReceiveContentListener
import androidx.compose.foundation.content.internal.ReceiveContentConfiguration

data class ReceiveContentConfigImpl(
  override val receiveContentListener: ReceiveContentListener
) : ReceiveContentConfiguration() {
  override fun toString(): String =
    "ReceiveContentConfigurationImpl(receiveContentListener=$receiveContentListener)"
}
