/*
 * Casts one delegate to whatever each interface needs. apply treats it as a one-argument function
 * mapped over a list. onComplete passes the finished task to `GooglePayActivity.i`.
 * onTransportReady treats it as a `b_2.b_3` binding.
 */
package app.wrappers

import androidx.arch.core.util.Function

import co.solvilix.android.ui.GooglePayActivity

import com.google.android.exoplayer2.source.rtsp.RtpDataChannel
import com.google.android.exoplayer2.source.rtsp.RtpDataLoadable
import com.google.android.exoplayer2.source.rtsp.b_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class QuestionnaireRepositoryFactory(
    val delegate: Any
) : Function<Any?, Any?>, RtpDataLoadable.EventListener, OnCompleteListener<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any?): Any? {
        val function = delegate as (Any?) -> Any?
        return (input as List<Any?>).map { item -> function(item) }
    }

    override fun onComplete(task: Task<Any?>) {
        GooglePayActivity.i(delegate as GooglePayActivity, task)
    }

    override fun onTransportReady(transport: String, rtpDataChannel: RtpDataChannel) {
        val binding = delegate as b_2.b_3
        binding.c = transport
        // A null listener skips the registration under the channel's local port and leaves `v` as
        // it was, but `loadable.c()` still runs in both cases.
        val interleavedListener = rtpDataChannel.b()
        val loadable = binding.`this$0`
        if (interleavedListener != null) {
            loadable.d.j.c.put(
                rtpDataChannel.getLocalPort(),
                interleavedListener
            )
            loadable.v = true
        }
        loadable.c()
    }
}
