/*
 * Holds one product line of an order as Gson reads it from JSON, and exposes it through the
 * MobileProduct and ProductCondition interfaces. Every property is nullable, so any key missing
 * from the payload leaves its value null.
 */
package com.zalvator.data.data.remote.order

import com.google.gson.annotations.SerializedName
import com.zalvator.data.data.remote.maintenance.warranty.WarrantyResponse

/**
 * The last four properties have no SerializedName, so Gson matches them by their Kotlin names;
 * renaming one changes which JSON key fills it. Each property overrides an interface member.
 */
data class MyOrderProduct(
  @SerializedName("categoryId") override val categoryId: Int? = null,
  @SerializedName("collectionName") override val collectionName: String? = null,
  @SerializedName("id") override val id: String? = null,
  @SerializedName("imageUrl") override val imageUrl: String? = null,
  @SerializedName("isClearance") override val isClearance: Boolean? = null,
  @SerializedName("isCustomMade") override val isCustomMade: Boolean? = null,
  @SerializedName("isFreeInstallation") override val isFreeInstallation: Boolean? = null,
  @SerializedName("isSample") override val isSample: Boolean? = null,
  @SerializedName("isUserReviewed") override val isUserReviewed: Boolean? = null,
  @SerializedName("price") override val price: Double? = null,
  @SerializedName("quantity") override val quantity: Int? = null,
  @SerializedName("title") override val title: String? = null,
  override val discount: Double? = null,
  override val priceOriginal: Double? = null,
  override val productId: String? = null,
  override val warranty: WarrantyResponse? = null
) : MobileProduct, ProductCondition
