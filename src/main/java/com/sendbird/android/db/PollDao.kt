/*
 * Declares local storage access for Poll records keyed by a Long poll id; get may return null.
 */
package com.sendbird.android.db

import com.sendbird.android.Poll

internal interface PollDao {
    fun upsert(poll: Poll): Poll

    fun delete(pollId: Long): Int

    fun clear(): Int

    fun get(pollId: Long): Poll?

    fun count(includeDeleted: Boolean): Int
}
