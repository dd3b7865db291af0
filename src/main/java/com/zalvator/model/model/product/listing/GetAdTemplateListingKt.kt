/*
 * Maps the remote ad template response to the domain model, passing the same list.
 */
@file:JvmName("GetAdTemplateListingKt")

package com.zalvator.model.model.product.listing

import com.zalvator.data.data.remote.product.listing.product.GetAdTemplateListingResponse

fun GetAdTemplateListingResponse.mapToDomain() = GetAdTemplateListing(
    templates = templates
)
