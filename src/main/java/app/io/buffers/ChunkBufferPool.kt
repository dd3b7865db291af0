/*
 * Lends one fixed ByteBuffer as a ktor ChunkBuffer through a single-instance pool; disposing the
 * chunk passes that same ByteBuffer to release.
 */
package app.io.buffers

import io.ktor.utils.io.core.ChunkBuffer
import io.ktor.utils.io.core.internal.ChunkBuffer
import io.ktor.utils.io.pool.SingleInstancePool
import java.nio.ByteBuffer

class ChunkBufferPool(
  val instance: ByteBuffer,
  val release: (ByteBuffer) -> Unit,
) : SingleInstancePool<ChunkBuffer>() {
  override fun disposeInstance(instance: ChunkBuffer) {
    release(this.instance)
  }

  override fun produceInstance(): ChunkBuffer {
    return ChunkBuffer(instance, this)
  }
}
