/*
 * One row in the warranty list: an image, a title, an action button component and the warranty
 * state. Every field may be null.
 */
package com.zalvator.data.data.remote.maintenance.warranty

import com.zalvator.data.data.remote.common.ComponentResponse

data class ProductWarrantyResponse(
    val id: Int? = null,
    val imageUrl: String? = null,
    val title: String? = null,
    val button: ComponentResponse? = null,
    val warranty: WarrantyResponse? = null,
)
