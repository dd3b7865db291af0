/*
 * Bundles deep-link and tile placement values into one Parcelable data class; every field is
 * nullable and defaults to null, so callers can name only the values they have.
 */
package com.zalvator.model.model.deeplink

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeepLinkItemsModel(
    val tilePosition: Int? = null,
    val noOfTile: Int? = null,
    val strapiUrlSlug: String? = null,
    val strapiSectionName: String? = null,
    val strapiComponentType: String? = null,
    val strapiComponentName: String? = null,
    val strapiCollectionName: String? = null,
    val parentPage: String? = null,
    val couponId: String? = null,
    val tileType: String? = null,
    val sourceFeature: String? = null,
    val sourceFeaturePosition: String? = null,
    val prevParentPage: String? = null,
    val curParentPage: String? = null,
    val curChildPageLv1: String? = null
) : Parcelable
