/*
 * Sink that drops written bytes by skipping them in the source; flush and close do nothing.
 */
package app.io.streams

import okio.Buffer
import okio.Sink
import okio.Timeout

class DiscardingSink : Sink {
  override fun write(source: Buffer, byteCount: Long) {
    source.skip(byteCount)
  }

  override fun flush() = Unit

  override fun timeout(): Timeout = Timeout.NONE

  override fun close() = Unit
}
