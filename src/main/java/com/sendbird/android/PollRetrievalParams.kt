/*
 * Names a poll to fetch by its id and channel URL, with a showPartialVoters flag. The Builder
 * fixes the id and URL when it is constructed and lets only the flag change before build.
 */
package com.sendbird.android

data class PollRetrievalParams(
    val pollId: Long,
    val channelUrl: String,
    @get:JvmName("showPartialVoters")
    val showPartialVoters: Boolean
) {
    class Builder(
        private val pollId: Long,
        private val channelUrl: String,
        var showPartialVoters: Boolean,
    ) {
        /**
         * This two-argument form starts with showPartialVoters set to false.
         */
        constructor(pollId: Long, channelUrl: String) : this(pollId, channelUrl, false)

        fun build(): PollRetrievalParams {
            return PollRetrievalParams(
                pollId, channelUrl, showPartialVoters
            )
        }

        fun showPartialVoters(showPartialVoters: Boolean): Builder {
            this.showPartialVoters = showPartialVoters
            return this
        }
    }
}
