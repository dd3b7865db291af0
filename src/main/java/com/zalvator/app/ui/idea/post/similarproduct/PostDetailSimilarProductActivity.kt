/*
 * Shows a post's gallery with its tags above a hidden bottom sheet of similar products. start puts
 * the post and the optional exact products into the intent, and onCreate reads them back, passes
 * them to the view model input and binds them to the gallery. The view model's LiveData then
 * drives the loading overlay, the product list and the hint. Bottom-sheet state changes also
 * toggle the hint and clear the gallery's selected tag.
 */
package com.zalvator.app.ui.idea.post.similarproduct

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.ui.callbacks2.MultiActionCallback2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalvator.app.R
import com.zalvator.app.databinding.ActivityPostDetailSimilarProductBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.idea.post.similarproduct.viewmodel.PostDetailSimilarProductViewModel
import com.zalvator.app.ui.idea.post.viewholder.gallery.PostGalleryViewHolder
import com.zalvator.app.ui.product.listing.adapter.ProductListingSmallDarkAdapter
import com.zalvator.app.util.view.SpaceItemDecoration
import com.zalvator.extension.toArrayList
import com.zalvator.model.model.idea.content.IdeaPostDetailModel
import com.zalvator.model.model.product.ProductModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PostDetailSimilarProductActivity :
    BaseActivity<ActivityPostDetailSimilarProductBinding>() {

    private var post: IdeaPostDetailModel? = null
    private var exactProducts: ArrayList<ProductModel>? = null
    /**
     * Created in initView and read in onCreate and the bottom-sheet callback; every use is a safe
     * call, so those steps are skipped while it is null.
     */
    internal var galleryHolder: PostGalleryViewHolder? = null
    internal var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null

    internal val viewModel by viewModel<PostDetailSimilarProductViewModel>()

    /**
     * Built on first use; tapping a product opens its detail screen through routable with this
     * activity.
     */
    private val adapter by lazy {
        ProductListingSmallDarkAdapter { _, product -> routable.toProductDetail(this, product) }
    }

    override fun getViewModels(): List<BaseViewModel> {
        return listOf(viewModel)
    }

    override fun initObserver() {
        super.initObserver()
        // Errors are shown by BaseActivity.initObserver.
        viewModel.isLoading.observe(this) { binding.layoutLoading.isVisible = it == true }
        // The product list and the exact-product ids arrive separately and are both set on the
        // same adapter.
        viewModel.similarProducts.observe(this) { adapter.items = it }
        viewModel.exactProductIds.observe(this) { adapter.exactProductIds = it }
        viewModel.exactProducts.observe(this) {
            // The hint stays visible only when there are no exact products.
            binding.tvHint.isVisible = it.isNullOrEmpty()
        }
    }

    override fun initView() {
        super.initView()
        setupToolbar(
            title = getString(R.string.post_detail_similar_product_title),
            backButton = true
        )

        bottomSheetBehavior = BottomSheetBehavior.from(binding.layoutBottomSheet)
        bottomSheetBehavior?.isHideable = true
        // Starts hidden, so the sheet appears only once something changes its state.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> binding.tvHint.isVisible = false
                    // Hiding the sheet clears the gallery's selected tag and shows the hint again,
                    // whatever the exact-product observer set before.
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        galleryHolder?.clearSelectedTag()
                        binding.tvHint.isVisible = true
                    }
                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        binding.rvProduct.addItemDecoration(
            SpaceItemDecoration(
                resources.getDimension(R.dimen.space_1_5).toInt(),
                false,
                true
            )
        )
        binding.rvProduct.adapter = adapter

        // The tag toggle and tooltip are turned off, and tag clicks go to MultiActionCallback2
        // built with this activity and 2.
        galleryHolder = PostGalleryViewHolder.from(
            parent = binding.layoutContent,
            shouldShowTagToggle = false,
            shouldShowTooltip = false,
            onTagClicked = MultiActionCallback2(this, 2)
        )
        galleryHolder?.showTags()
        // Index 0 puts the gallery ahead of the views already inside layoutContent.
        binding.layoutContent.addView(galleryHolder?.binding?.root, 0)
    }

    /**
     * The extras are read after super.onCreate, and galleryHolder is bound here only if initView
     * has already set it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        post = intent.getParcelableExtra(POST)
        exactProducts = intent.getParcelableArrayListExtra(EXACT_PRODUCTS)
        // apply runs only when the extra is present, so a missing post leaves the view model input
        // unset.
        post?.apply { viewModel.input.initPost(this) }
        exactProducts?.apply {
            viewModel.input.initExactProducts(this)
            galleryHolder?.bindProducts(this)
        }
        // Called even when post is null, in which case bindContents receives null.
        galleryHolder?.bindContents(post?.postContents)
    }

    override fun getViewBinding(): ActivityPostDetailSimilarProductBinding =
        ActivityPostDetailSimilarProductBinding.inflate(layoutInflater)

    companion object {
        const val POST = "POST"
        const val EXACT_PRODUCTS = "EXACT_PRODUCTS"

        fun start(activity: Activity, post: IdeaPostDetailModel, exactProducts: List<ProductModel>?) {
            val intent = Intent(activity, PostDetailSimilarProductActivity::class.java)
            intent.putExtra(POST, post)
            // The list is added only when not null, so onCreate then reads null and skips both the
            // view model and gallery setup for exact products.
            exactProducts?.toArrayList()?.let {
                intent.putParcelableArrayListExtra(EXACT_PRODUCTS, it)
            }
            activity.startActivity(intent)
        }
    }
}
