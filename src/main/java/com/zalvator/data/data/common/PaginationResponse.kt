/*
 * Base for paged API responses that Gson fills from JSON: subclasses fix the item type T, and the
 * nested Pagination holds page position and next/prev strings.
 */
package com.zalvator.data.data.common

import com.google.gson.annotations.SerializedName

abstract class PaginationResponse<out T> {
    /**
     * All arguments default to null, so a subclass may pass none; items and count can be
     * reassigned later, while pagination and title cannot.
     */
    constructor(
        items: List<@UnsafeVariance T>? = null,
        count: Int? = null,
        pagination: Pagination? = null,
        title: String? = null,
    ) {
        this.items = items
        this.count = count
        this.pagination = pagination
        this.title = title
    }

    @SerializedName("items")
    var items: List<@UnsafeVariance T>?

    @SerializedName("count")
    var count: Int?

    @SerializedName("pagination")
    val pagination: Pagination?

    @SerializedName("title")
    val title: String?

    data class Pagination(
        @SerializedName("page")
        val page: Int? = null,
        @SerializedName("offset")
        val offset: Int? = null,
        @SerializedName("total")
        val total: Int? = null,
        @SerializedName("next")
        val next: String? = null,
        @SerializedName("prev")
        val prev: String? = null,
    )
}
