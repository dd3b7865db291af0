/*
 * Holds two optional URLs for an asset, a thumbnail and the full asset.
 */
package com.zalvator.data.data.remote.common

data class AssetResponse(
    val thumbnailUrl: String? = null,
    val assetUrl: String? = null,
)
