/*
 * Holds the state of a suspended deflateTo run, including source, sink, pool, checksum, both
 * buffers and a flag, across suspension points, and re-enters deflateTo when resumed.
 */
package app.network.codec

import io.ktor.util.deflateTo
import java.nio.ByteBuffer
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation that resumes [deflateTo] with its saved state.
 */
class DeflateToContinuation(
    cont: Continuation<Any?>,
) : ContinuationImpl(cont) {
    @JvmField var label: Int = 0
    @JvmField var source: Any? = null
    @JvmField var sink: Any? = null
    @JvmField var pool: Any? = null
    @JvmField var checksum: Any? = null
    @JvmField var tmp: Any? = null
    @JvmField var inBuffer: ByteBuffer? = null
    @JvmField var outBuffer: ByteBuffer? = null
    @JvmField var tRunning: Boolean = false
    @JvmField var result: Any? = null

    override fun invokeSuspend(`object`: Any?): Any? {
        this.result = `object`
        // With the top bit of label set, deflateTo resumes from the fields saved here rather than
        // beginning a new compression.
        this.label = this.label or Int.MIN_VALUE
        return deflateTo(null, null, false, null, this)
    }
}
