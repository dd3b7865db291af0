package com.sendbird.android.handlers

import com.sendbird.android.GroupChannel

/**
 * Interface definition of a callback to be invoked when there are additions or changes to
 * a [GroupChannelCollection] instance.
 */
public interface GroupChannelCollectionHandler {
    /**
     * Called when [GroupChannel] instances are added to a [GroupChannelCollection] instance.
     *
     * This method receives the [GroupChannelContext] of the [GroupChannelCollection] which
     * triggered this event, and the newly added [GroupChannel] instances.
     *
     * @param context A [GroupChannelContext] object.
     * @param channels  A list of [GroupChannel] instances.
     */
    public fun onChannelsAdded(context: GroupChannelContext, channels: List<GroupChannel>)

    /**
     * Called when [GroupChannel] instances are updated from a [GroupChannelCollection] instance.
     *
     * This method receives the [GroupChannelContext] of the [GroupChannelCollection] which
     * triggered this event and the updated [GroupChannel] instances.
     *
     * @param context A [GroupChannelContext] object.
     * @param channels  A list of [GroupChannel] instances.
     */
    public fun onChannelsUpdated(context: GroupChannelContext, channels: List<GroupChannel>)

    /**
     * Called when [GroupChannel] instances are removed from a [GroupChannelCollection] instance.
     *
     * This method receives the [GroupChannelContext] of the [GroupChannelCollection] which
     * triggered this event and the deleted [GroupChannel] instances with their channel url.
     *
     * @param context A [GroupChannelContext] object.
     * @param deletedChannelUrls  A list of the [GroupChannel] channel urls.
     */
    public fun onChannelsDeleted(context: GroupChannelContext, deletedChannelUrls: List<String>)
}
