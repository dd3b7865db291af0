/*
 * Holds the settings for a poll as an immutable value in which every field may be null, plus a
 * Builder that gathers them step by step. Callers set values on the Builder through its properties
 * or its chained methods, each of which returns the same Builder. build then copies the seven
 * current values into a new PollParams, so later changes to the Builder leave an already built
 * PollParams unchanged.
 */
package com.sendbird.android

data class PollParams(
    val title: String?,
    val options: List<String>?,
    val data: String?,
    @get:JvmName("isAnonymous")
    val anonymous: Boolean?,
    @get:JvmName("allowsUserSuggestion")
    val allowUserSuggestion: Boolean?,
    @get:JvmName("allowsMultipleVotes")
    val allowMultipleVotes: Boolean?,
    val closeAt: Long?
) {
    /**
     * Every Builder field starts null unless it is passed to the constructor, so build on a fresh
     * Builder yields a PollParams whose seven values are all null.
     */
    class Builder(
        var title: String? = null,
        var options: List<String>? = null,
        var data: String? = null,
        @get:JvmName("isAnonymous")
        @set:JvmName("setAnonymous")
        var anonymous: Boolean? = null,
        @get:JvmName("allowsUserSuggestion")
        @set:JvmName("allowUserSuggestion")
        var allowUserSuggestion: Boolean? = null,
        @get:JvmName("allowsMultipleVotes")
        @set:JvmName("allowMultipleVotes")
        var allowMultipleVotes: Boolean? = null,
        var closeAt: Long? = null
    ) {
        fun title(title: String?): Builder {
            this.title = title
            return this
        }

        fun options(options: List<String>?): Builder {
            this.options = options
            return this
        }

        fun data(data: String?): Builder {
            this.data = data
            return this
        }

        fun anonymous(anonymous: Boolean?): Builder {
            this.anonymous = anonymous
            return this
        }

        fun allowUserSuggestion(allowUserSuggestion: Boolean?): Builder {
            this.allowUserSuggestion = allowUserSuggestion
            return this
        }

        fun allowMultipleVotes(allowMultipleVotes: Boolean?): Builder {
            this.allowMultipleVotes = allowMultipleVotes
            return this
        }

        fun closeAt(closeAt: Long?): Builder {
            this.closeAt = closeAt
            return this
        }

        /**
         * Values are passed in the data class's constructor order. The method may be called
         * repeatedly, and each call makes a new PollParams from the values held at that moment.
         */
        fun build(): PollParams {
            return PollParams(
                title, options, data, anonymous, allowUserSuggestion, allowMultipleVotes, closeAt
            )
        }
    }
}
