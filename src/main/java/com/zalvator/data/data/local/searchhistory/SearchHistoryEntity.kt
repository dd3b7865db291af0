package com.zalvator.data.data.local.searchhistory

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "searchHistory",
    indices = [
        Index("text", unique = true)
    ]
)
/**
 * Leave _id as 0 on insert so Room generates it; higher ids are newer entries.
 */
data class SearchHistoryEntity(
    @PrimaryKey(autoGenerate = true)
    val _id: Long = 0,
    val text: String,
    val objectId: String? = null,
    val type: SearchHistoryType,
    val searchText: String,
)
