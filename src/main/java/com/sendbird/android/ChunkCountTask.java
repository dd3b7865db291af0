/*
 * Database job that casts the given DAO to MessageDao and returns its count of messages in this
 * channel's chunk.
 */
package com.sendbird.android;

import com.sendbird.android.db.MessageDao;

public final class ChunkCountTask implements DbJobExecutor.DbJob {

  public final GroupChannel channel;

  public ChunkCountTask(GroupChannel channel) {
    this.channel = channel;
  }

  @Override
  public Object execute(Object dao) {
    MessageDao dao1 = (MessageDao) dao;
    return dao1.getCountInChunk(channel);
  }
}
