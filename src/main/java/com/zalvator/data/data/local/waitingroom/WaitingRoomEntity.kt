package com.zalvator.data.data.local.waitingroom

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * _id is not generated, so every insert that uses the default 0 replaces the same row.
 */
@Entity(tableName = "waiting_room")
data class WaitingRoomEntity(
  @PrimaryKey(autoGenerate = false)
  val _id: Long = 0,
  var isWaitingRoom: Boolean = false,
  var waitingRoomTime: Int = 0,
  var refreshIntervalSeconds: Int = 0
)
