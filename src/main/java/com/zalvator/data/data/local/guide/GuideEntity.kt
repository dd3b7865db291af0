/*
 * Room row for the guide table, holding one shouldShow flag per typeId, true by default.
 */
package com.zalvator.data.data.local.guide

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "guide")
data class GuideEntity(
    @PrimaryKey
    val typeId: String,
    var shouldShow: Boolean = true
)
