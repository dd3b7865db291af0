/*
 * Maps a Gson-parsed category tree, where each node carries an id, image, names and nested child
 * categories.
 */
package com.zalvator.data.data.remote.category

import com.google.gson.annotations.SerializedName

data class SubCategoryResponse(

    @field:SerializedName("categoryId")
    val categoryId: Int? = null,

    @field:SerializedName("categoryImage")
    val categoryImage: String? = null,

    @field:SerializedName("defaultName")
    val defaultName: String? = null,

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("subCategories")
    val subCategories: List<SubCategoryResponse?>? = null
)
