/*
 * Converts several paged network responses into PaginationModel, mapping each response item to its
 * domain model with that item type's own mapToDomain. Each converter maps items, copies count, and
 * converts the response's Pagination through the shared mapper at the top. Every listing converter
 * yields ProductModel items, while the warranty and after-sales converters yield their own model
 * types. Only the seller's-pick converter carries a title over.
 */
package com.zalvator.model.model.product.common

import com.zalvator.data.data.common.PaginationResponse
import com.zalvator.data.data.remote.maintenance.tips.GetAfterSalesServicesResponse
import com.zalvator.data.data.remote.maintenance.warranty.GetProductWarrantyResponse
import com.zalvator.data.data.remote.product.listing.lifestyle.GetProductListingByLifestyleResponse
import com.zalvator.data.data.remote.product.listing.product.GetProductListingYouMayAlsoLikeResponse
import com.zalvator.data.data.remote.product.listing.seller.GetSellersPickProductListingResponse
import com.zalvator.data.data.remote.seller.GetRecommendProductListingBySellerResponse
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.maintenance.tips.AfterSalesServiceModel
import com.zalvator.model.model.maintenance.tips.mapToDomain
import com.zalvator.model.model.maintenance.warranty.ProductWarrantyModel
import com.zalvator.model.model.maintenance.warranty.mapToDomain
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.mapToDomain

/**
 * Each response field passes through toDefaultValue so the domain Pagination can keep its non-null
 * fields even when the response omits a value.
 */
fun PaginationResponse.Pagination.mapToDomain() = PaginationModel.Pagination(
    page = page.toDefaultValue(),
    offset = offset.toDefaultValue(),
    total = total.toDefaultValue(),
    next = next.toDefaultValue(),
    prev = prev.toDefaultValue(),
)

/**
 * A missing items list still goes through toDefaultValue instead of being stored as null, while
 * count is copied unchanged and may stay null. A missing pagination stays null because of the safe
 * call.
 */
fun GetProductListingYouMayAlsoLikeResponse.mapToDomain() =
    PaginationModel<ProductModel>(
        items = items?.map { it.mapToDomain() }.toDefaultValue(),
        count = count,
        pagination = pagination?.mapToDomain()
    )

/**
 * Same mapping as the other listing converters, plus the response title; the rest leave title at
 * its null default.
 */
fun GetSellersPickProductListingResponse.mapToDomain() =
    PaginationModel<ProductModel>(
        items = items?.map { it.mapToDomain() }.toDefaultValue(),
        count = count,
        pagination = pagination?.mapToDomain(),
        title = title,
    )

fun GetProductWarrantyResponse.mapToDomain() =
    PaginationModel<ProductWarrantyModel>(
        items = items?.map { it.mapToDomain() }.toDefaultValue(),
        count = count,
        pagination = pagination?.mapToDomain()
    )

fun GetAfterSalesServicesResponse.mapToDomain() =
    PaginationModel<AfterSalesServiceModel>(
        items = items?.map { it.mapToDomain() }.toDefaultValue(),
        count = count,
        pagination = pagination?.mapToDomain()
    )

fun GetProductListingByLifestyleResponse.mapToDomain() =
    PaginationModel<ProductModel>(
        items = items?.map { it.mapToDomain() }.toDefaultValue(),
        count = count,
        pagination = pagination?.mapToDomain()
    )

/**
 * Seller recommendations reuse the ProductModel item mapping, so their pages share a type with the
 * other product listings.
 */
fun GetRecommendProductListingBySellerResponse.mapToDomain() =
    PaginationModel<ProductModel>(
        items = items?.map { it.mapToDomain() }.toDefaultValue(),
        count = count,
        pagination = pagination?.mapToDomain()
    )
