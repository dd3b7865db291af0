package com.zalvator.app.ui.home.foryou.viewmodel

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Sends the "For You" screen event with whether an announcement was shown.
class SendHbdSeenScreenEvent(
    private val hbdSeen: Boolean,
    private val viewModel: ForYouViewModelV2Impl,
    private val seen: Ref.BooleanRef
) {
    /**
     * Runs for both normal completion and failure, since ex may be null; seen reflects whether a
     * value was emitted first.
     */
    suspend operator fun invoke(collector: FlowCollector<*>, ex: Throwable?) {
        // With hbdSeen false no screen event is sent at all.
        if (hbdSeen) {
            viewModel.sendScreen(
                "For You",
                listOf(
                    "hbd_seen" to seen.element
                )
            )
        }
    }
}
