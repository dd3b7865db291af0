/*
 * Turns a home feed network response into a HomeModel, building banners and styles inline and
 * passing rooms to the room mapper.
 */
@file:JvmName("HomeModelKt")

package com.zalvator.model.model.feed.home

import com.zalvator.data.data.remote.feed.home.FeedHomeResponse
import com.zalvator.model.model.category.StyleModel
import com.zalvator.model.model.category.mapToDomain

/**
 * A null data, or a null list inside it, gives a null list, not an empty one.
 */
fun FeedHomeResponse.mapToDomain(): HomeModel {
    // Arguments are positional, so they must keep HomeModel's banners, inspirations, rooms order;
    // each banner takes title and image from its first post content, and getOrNull(0) gives null
    // for an empty list instead of throwing.
    return HomeModel(
        data?.mainBanners?.map { homeBanner ->
            BannerModel(
                id = homeBanner.id,
                title = homeBanner.postContents?.getOrNull(0)?.caption,
                imageUrl = homeBanner.postContents?.getOrNull(0)?.imageUrl,
                type = homeBanner.type,
                isSavedInMyIdea = homeBanner.isSavedInMyIdea,
            )
        },
        data?.inspirations?.map { inspiration ->
            StyleModel(
                id = inspiration.id,
                imageUrl = inspiration.imageUrl,
                name = inspiration.name,
                subName = inspiration.subName,
                description = inspiration.description,
                textColor = inspiration.textColor,
                styleColor = inspiration.styleColor,
                searchTerm = inspiration.searchTerm
            )
        },
        data?.rooms?.map { roomResponse ->
            roomResponse.mapToDomain()
        },
    )
}
