package com.sendbird.android.handlers

import com.sendbird.android.SendBirdException

/**
 * An interface that should be implemented to get the allow friend discovery setting.
 */
public interface GetAllowFriendDiscoveryHandler {
    /**
     * A callback for when getting the allow friend discovery setting is finished.
     *
     * @param allowed [Boolean] represents the allow friend discovery.
     * @param e A [SendBirdException] object.
     */
    public fun onComplete(allowed: Boolean?, e: SendBirdException?)
}
