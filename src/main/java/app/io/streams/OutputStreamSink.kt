/*
 * Adapts an OutputStream to an okio Sink by writing straight from the source buffer's segment
 * arrays and consuming them as it goes. Each loop pass checks the timeout, writes up to one
 * segment's readable bytes, then advances pos and size.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.io.streams

import okio.Buffer
import okio.SegmentPool
import okio.Sink
import okio.Timeout
import okio.checkOffsetAndCount
import java.io.OutputStream

class OutputStreamSink(
  val output: OutputStream,
  val timeout: Timeout,
) : Sink {
  override fun write(source: Buffer, byteCount: Long) {
    checkOffsetAndCount(source.size, 0, byteCount)
    var remaining = byteCount
    while (remaining > 0L) {
      timeout.throwIfReached()
      val head = source.head!!
      val toWrite = minOf(remaining, (head.limit - head.pos).toLong()).toInt()
      output.write(head.data, head.pos, toWrite)
      head.pos += toWrite
      remaining -= toWrite
      source.size -= toWrite
      // Fully drained segments are unlinked and recycled.
      if (head.pos == head.limit) {
        source.head = head.pop()
        SegmentPool.recycle(head)
      }
    }
  }

  override fun flush() = output.flush()

  override fun timeout(): Timeout = timeout

  override fun close() = output.close()

  override fun toString(): String = "sink($output)"
}
