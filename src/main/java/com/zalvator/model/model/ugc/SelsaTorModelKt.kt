/*
 * Converts remote SelsaTorResponse data into domain models. The single-item mapper copies each
 * field one to one, and the paginated mapper calls it on each item while rebuilding the pagination
 * fields.
 */
@file:JvmName("SelsaTorModelKt")

package com.zalvator.model.model.ugc

import com.zalvator.data.common.PaginatedResponse
import com.zalvator.data.data.remote.ugc.SelsaTorResponse
import com.zalvator.model.model.common.PaginatedModel

fun SelsaTorResponse.mapToDomain(): SelsaTorModel =
    SelsaTorModel(
        id = id,
        hashtag = hashtag,
        postCount = postCount
    )

fun PaginatedResponse<SelsaTorResponse>.mapToDomain(): PaginatedModel<SelsaTorModel> {
    // A null pagination still yields a Pagination object whose fields are all null, and null items
    // stay null rather than becoming an empty list.
    return PaginatedModel(
        count = count,
        pagination = PaginatedModel.Pagination(
            page = pagination?.page,
            offset = pagination?.offset,
            total = pagination?.total,
            next = pagination?.next,
            prev = pagination?.prev
        ),
        items = items?.map { it.mapToDomain() }
    )
}
