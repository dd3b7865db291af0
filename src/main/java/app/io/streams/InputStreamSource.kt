/*
 * Adapts a blocking InputStream to an okio Source by reading straight into the sink buffer's
 * writable tail segment. Each call checks the timeout, fills at most one segment's free space, and
 * updates the segment limit and buffer size itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.io.streams

import okio.Buffer
import okio.Segment
import okio.SegmentPool
import okio.Source
import okio.Timeout
import okio.isAndroidGetsocknameError
import java.io.IOException
import java.io.InputStream

class InputStreamSource(
  val input: InputStream,
  val timeout: Timeout,
) : Source {
  override fun read(sink: Buffer, byteCount: Long): Long {
    if (byteCount == 0L) {
      return 0L
    }
    require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
    try {
      timeout.throwIfReached()
      val writableSegment = sink.writableSegment(1)
      // Caps the read at both byteCount and the segment's free space, so one call never spans two
      // segments.
      val read = input.read(
        writableSegment.data,
        writableSegment.limit,
        minOf(byteCount, (Segment.SIZE - writableSegment.limit).toLong()).toInt(),
      )
      if (read == -1) {
        // At end of stream, a segment still holding no data is unlinked and returned to the pool.
        if (writableSegment.pos == writableSegment.limit) {
          sink.head = writableSegment.pop()
          SegmentPool.recycle(writableSegment)
        }
        return -1
      }
      writableSegment.limit += read
      sink.size += read.toLong()
      return read.toLong()
    } catch (e: AssertionError) {
      if (e.isAndroidGetsocknameError) {
        throw IOException(e)
      }
      throw e
    }
  }

  override fun timeout(): Timeout = timeout

  override fun close() = input.close()

  override fun toString(): String = "source($input)"
}
