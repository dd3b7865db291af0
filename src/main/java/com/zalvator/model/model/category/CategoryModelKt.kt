/*
 * Converts categories between remote responses, local entities and the domain CategoryModel.
 * CategoryResponse and CategoryEntity trees are mapped recursively, so nested sub-categories keep
 * their depth. InternalCategoryResponse becomes a flat model with no sub-categories. mapToEntity
 * walks the domain tree back into entities.
 */
@file:JvmName("CategoryModelKt")

package com.zalvator.model.model.category

import com.zalvator.data.data.local.category.CategoryEntity
import com.zalvator.data.data.remote.category.CategoryResponse
import com.zalvator.data.data.remote.category.InternalCategoryResponse

fun CategoryResponse.mapToDomain(): CategoryModel {
    // When categoryImage is set it wins over imageUrl. A null items list stays null rather than
    // becoming empty.
    return CategoryModel(
        id = this.categoryId,
        name = this.name,
        imageUrl = this.categoryImage ?: this.imageUrl,
        seqNo = this.sequenceNumber,
        subCategories = this.items?.map { subCategory ->
            subCategory.mapToDomain()
        }
    )
}

fun InternalCategoryResponse.mapToDomain(): CategoryModel {
    // Only this mapper fills trackingName, read from trackingParams.categoryName; the other
    // mappers leave it null.
    return CategoryModel(
        id = this.id,
        name = this.name,
        trackingName = this.trackingParams?.categoryName,
        imageUrl = this.imageUrl,
        seqNo = this.sortNumber
    )
}

fun CategoryEntity.mapToDomain(): CategoryModel {
    // CategoryModel has no parentId, so an entity's parent link is not carried into the model.
    return CategoryModel(
        id = this.id,
        name = this.name,
        imageUrl = this.imageUrl,
        seqNo = this.seqNo,
        subCategories = this.subCategories?.map { subCategory ->
            subCategory.mapToDomain()
        }
    )
}

/**
 * Nested entities get parentId set to this id; the top-level entity keeps whatever
 * mapToEntity itself gives.
 */
fun CategoryModel.mapToEntity(): CategoryEntity {
    return CategoryEntity(
        id = this.id,
        name = this.name,
        imageUrl = this.imageUrl,
        seqNo = this.seqNo,
        // Each sub-category entity is linked back to this category's id.
        subCategories = this.subCategories?.map { subCategory ->
            subCategory.mapToEntity().copy(parentId = this.id)
        }
    )
}
