package com.sendbird.android

class ParticipantListQuery : UserListQuery {

    /**
     * Participant queries always target an open channel, identified by its URL.
     */
    internal constructor(channelUrl: String) : super(UserListQuery.QueryType.PARTICIPANT, BaseChannel.ChannelType.OPEN, channelUrl)

    internal constructor(channel: BaseChannel) : this(channel.url)

    companion object {
        /**
         * This creates [ParticipantListQuery].
         *
         * @param channelUrl The URL of an open channel.
         * @return The newly created participant list query object.
         */
        @JvmStatic
        fun create(channelUrl: String): ParticipantListQuery {
            return ParticipantListQuery(channelUrl)
        }
    }
}
