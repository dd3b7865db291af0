/*
 * Models a free-sample offer: text, a limit and titled sections of selectable, parcelable samples.
 */
package com.zalvator.model.model.product.sample

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field and list element may be null, so readers must check each level.
 */
data class GetProductFreeSampleModel(
	val description: String?,
	val note: String?,
	val maximumLimit: String?,
	val sections: List<Section?>?
) {
	@Parcelize
data class Sample(
	val productId: String?,
	val name: String?,
	val imageUrl: String?
):Parcelable {
	// Selection and display state; not written to the parcel
	var check: Boolean = false
	var variantDisplay: String? = ""
}
	data class Section(
		val title: String?,
		val items: List<Sample?>?
	)
}
