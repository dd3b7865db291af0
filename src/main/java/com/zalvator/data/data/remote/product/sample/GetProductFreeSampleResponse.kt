/*
 * Holds free-sample data: description, note, and a maximum limit kept as text, plus titled
 * sections that each list samples; every field is nullable.
 */
package com.zalvator.data.data.remote.product.sample

data class GetProductFreeSampleResponse(
    val description: String?,
    val note: String?,
    val maximumLimit: String?,
    val sections: List<Section>?
) {

    data class Section(
        val title: String?,
        val items: List<Sample>?
    )

    data class Sample(
        val productId: String?,
        val name: String?,
        val imageUrl: String?
    )
}
