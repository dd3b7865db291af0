/*
 * Renders one sub-category card as AnimatedVisibility content, taking the entry at index from the
 * list and sizing it inside the owning FlowRow.
 */
package com.zalvator.app.compose.filter

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.category.SubCategoryModel

class SubCategoryCardContent(
    private val subCategories: List<SubCategoryModel?>,
    private val index: Int,
    private val onClick: (SubCategoryModel) -> Unit,
    private val scope: FlowRowScope
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(visibilityScope: AnimatedVisibilityScope) {
        val subCategory = subCategories[index]
        // A null entry emits nothing.
        subCategory?.let {
            // weight comes from FlowRowScope, so the stored scope builds the modifier; weight 1
            // shares the row width equally with other weighted siblings.
            val modifier = scope.run {
                Modifier.weight(
                    1f
                ).height(AppTheme.dimens.s10)
            }
            SubCategoryCard(
                subCategory,
                onSelected = onClick,
                modifier = modifier
            )
        }
    }
}
