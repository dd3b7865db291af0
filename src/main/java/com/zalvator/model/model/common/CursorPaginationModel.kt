/*
 * Generic cursor-paged result: nullable items plus Meta, which holds next and a Cursors pair of
 * nextToken and limit, all nullable.
 */
package com.zalvator.model.model.common

class CursorPaginationModel<T>(
    val meta: Meta? = null,
    val data: List<T>? = null
) {
    data class Meta(
        val next: String? = null,
        val cursors: Cursors? = null
    )

    data class Cursors(
        val nextToken: String? = null,
        val limit: Int? = null
    )
}
