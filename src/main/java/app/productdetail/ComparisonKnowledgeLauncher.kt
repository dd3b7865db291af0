/*
 * When invoked with a title, image URL and optional description term, logs a
 * spec-description-viewed event with the product id and that term, then shows a knowledge bottom
 * sheet with the title and image.
 */
package app.productdetail

import com.zalvator.app.ui.product.detail.ProductDetailActivity
import com.zalvator.app.ui.product.detail.bottomsheet.ComparisonKnowledgeBottomSheetFragment

class ComparisonKnowledgeLauncher(
    val activity: ProductDetailActivity,
) : (String, String, String?) -> Unit {
    override fun invoke(
        title: String,
        imageUrl: String,
        descriptionTerm: String?,
    ) {
        activity.productDetailViewModel.input.eventProductSpecDescriptionViewed(
            activity.productDetailViewModel.productId,
            descriptionTerm,
        )
        // The sheet's class name is used as its fragment manager tag.
        ComparisonKnowledgeBottomSheetFragment.newInstance(
            title,
            imageUrl,
        ).show(
            activity.supportFragmentManager,
            ComparisonKnowledgeBottomSheetFragment::class.java.name,
        )
    }
}
