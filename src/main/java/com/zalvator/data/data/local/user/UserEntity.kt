/*
 * User row with a caller-set _id; new rows default to guest mode.
 */
package com.zalvator.data.data.local.user

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user")
data class UserEntity(
    @PrimaryKey(autoGenerate = false)
    val _id: Long = 0,
    var isGuestMode: Boolean = true
)
