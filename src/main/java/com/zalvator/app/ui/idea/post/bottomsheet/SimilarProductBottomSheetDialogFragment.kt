/*
 * Shows a sheet with one scrolling list, built by joining three adapters in a ConcatAdapter: a row
 * of sort chips, the product cards in a two-column grid, and a loading footer. onCreate reads the
 * product ids and options from the arguments that newInstance wrote. initView sets up the grid,
 * the spacing and the sort chips. initObserver starts the first fetch and connects the view
 * model's loading state, product list and exact ids to the adapters and to the price callback.
 * Tapping a chip clears the listing and fetches again through fetchProducts. A scroll listener
 * reports each product as viewed only once for the life of this fragment instance.
 */
package com.zalvator.app.ui.idea.post.bottomsheet

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.grzegorzojdana.spacingitemdecoration.Spacing
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration
import com.zalvator.app.R
import com.zalvator.app.common.adapter.LoadingAdapter
import com.zalvator.app.databinding.FragmentBottomSheetSimilarProductV2Binding
import com.zalvator.app.ui.base.BaseBottomSheetDialogFragment
import com.zalvator.app.ui.common.adapter.HorizontalWrapperAdapter
import com.zalvator.app.ui.idea.post.adapter.sorting.SimilarProductSortingAdapter
import com.zalvator.app.ui.idea.post.similarproduct.viewmodel.PostDetailSimilarProductViewModel
import com.zalvator.app.ui.product.listing.adapter.ProductListingPlainAdapter
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.filter.PostDetailProductSort
import com.zalvator.model.model.product.filter.ProductSort
import com.zalvator.model.model.product.filter.productDetailProductSortList
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Bottom sheet fragment used to display similar products for the provided list of product ids
 */
class SimilarProductBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<FragmentBottomSheetSimilarProductV2Binding>() {

    /**
     * Read only from the arguments in onCreate; while it is null, fetchProducts returns without a
     * request.
     */
    private var productIds: List<String>? = null
    private var exactProductIds: List<String>? = null
    /**
     * Stays null when the argument held -1, which newInstance writes in place of a missing value.
     */
    private var currentImageIndex: Int? = null
    private var noOfTagInImage: Int? = null
    private var entryPoint: String? = null
    /**
     * Gets [minPrice, maxPrice] after each product list arrives.
     */
    internal var priceRangeCallback: ((List<Double>) -> Unit)? = null

    private val viewModel by viewModel<PostDetailSimilarProductViewModel>()

    /**
     * Keys are ids of products already reported as viewed, and the value is always an empty
     * string. Because the map is kept across sort changes, a product seen under one sort is not
     * reported again under another.
     */
    val viewedItemId: HashMap<String, String> = hashMapOf()

    /**
     * A card tap sets the shared analytics entry point before it navigates, and only the product's
     * objectId is handed to the detail screen.
     */
    internal val productListingAdapter by lazy {
        ProductListingPlainAdapter(
            clickListener = { product, isExactProduct, _ ->
                AnalyticsEventHelper.eventEntryPoint =
                    if (isExactProduct) "Exact Product From Room Scene" else "Similar Product From Room Scene"
                routable.toProductDetail(requireActivity(), ProductModel(objectId = product.objectId))
            },
            onSwipeToAddToCart = { productModel -> viewModel.input.addProductToCartProduct(productModel) },
            onWishListClick = { productModel, isWishlist ->
                when (isWishlist) {
                    Wishlist.NONE -> viewModel.input.addProductToWishlist(productModel)
                    Wishlist.ADDED -> viewModel.input.removeProductFromWishList(productModel)
                }
            }
        )
    }

    /**
     * Choosing a chip reloads the listing with that sort.
     */
    internal val sortingAdapter by lazy { SimilarProductSortingAdapter { fetchProducts(it) } }

    // The sort chips scroll sideways in one row above the listing.
    internal val headerAdapter by lazy {
        HorizontalWrapperAdapter(sortingAdapter, resources.getDimension(R.dimen.space_1).toInt())
    }

    internal val footerAdapter by lazy { LoadingAdapter() }

    private val concatAdapter by lazy {
        // With view types not isolated, the ConcatAdapter returns the child adapters' own view
        // types, so the span lookup and the scroll listener can compare them with
        // R.layout.view_product_listing.
        val config = ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()
        // The order header, products, footer sets the positions; the scroll listener's offset of
        // one depends on the header coming first.
        ConcatAdapter(config, headerAdapter, productListingAdapter, footerAdapter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            productIds = it.getStringArrayList(PRODUCT_IDS)
            exactProductIds = it.getStringArrayList(EXACT_PRODUCT_IDS)
            // -1 is the marker for "not given" and becomes null.
            currentImageIndex = it.getInt(CURRENT_IMAGE_INDEX, -1).takeIf { index -> index != -1 }
            noOfTagInImage = it.getInt(NO_OF_TAG_IN_IMAGE, -1).takeIf { count -> count != -1 }
            entryPoint = it.getString(ENTRY_POINT)
        }
        heightState = BaseBottomSheetDialogFragment.SIZE.FULL_SIZE
        setHeightRatio(0.8f)
        setPeekHeightRatio(0.8f)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentBottomSheetSimilarProductV2Binding {
        return FragmentBottomSheetSimilarProductV2Binding.inflate(inflater, container, false)
    }

    override fun initView() {
        binding.rvProduct.apply {
            val layoutManager = GridLayoutManager(context, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Only product cards take one of the two columns; sorting header, footer
                        // and any other row span the full width.
                        return when (concatAdapter.getItemViewType(position)) {
                            R.layout.view_product_listing -> 1
                            else -> 2
                        }
                    }
                }
            }

            // space_1 separates the columns and pads the left, right and bottom edges, while
            // space__5 is used for the top edge.
            val space = context.resources.getDimensionPixelSize(R.dimen.space_1)
            addItemDecoration(
                SpacingItemDecoration(
                    Spacing(
                        horizontal = space,
                        edges = Rect(
                            space,
                            context.resources.getDimensionPixelSize(R.dimen.space__5),
                            space,
                            space
                        )
                    )
                )
            )
            this.layoutManager = layoutManager
            adapter = concatAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // These positions count over the whole concatenated list, so they include the
                    // header and the footer.
                    val startPos = layoutManager.findFirstVisibleItemPosition()
                    val endPos = layoutManager.findLastVisibleItemPosition()

                    // Collect products shown for the first time
                    val updatedProducts = ArrayList<ProductModel>()
                    for (position in startPos..endPos) {
                        // The header and footer rows fall through the when and are ignored.
                        when (concatAdapter.getItemViewType(position)) {
                            R.layout.view_product_listing -> {
                                // The offset of one is the sorting header, a single row ahead of
                                // the listing.
                                val productModel = productListingAdapter.getProductModel(position - 1)
                                // An id that is already in the map is skipped, so each product is
                                // reported at most once.
                                if (productModel != null && viewedItemId[productModel.id] == null) {
                                    viewedItemId[productModel.id.toDefaultValue()] = ""
                                    updatedProducts.add(productModel)
                                }
                            }
                        }
                    }

                    // All products newly seen in one scroll callback are sent as a single event.
                    if (updatedProducts.isNotEmpty()) {
                        viewModel.input.eventViewItemList(updatedProducts)
                    }

                    super.onScrolled(recyclerView, dx, dy)
                }
            })
        }
        binding.imgClose.setOnDelayClickable { dismiss() }
        // Fills the chips and, through the adapter's setter, selects the first sort in
        // productDetailProductSortList.
        sortingAdapter.items = productDetailProductSortList
        // The exact ids from the arguments are used until the view model sends its own list.
        productListingAdapter.setExactProductId(exactProductIds)
    }

    override fun initObserver() {
        super.initObserver()

        // The first load uses no sort, which the view model takes as RECOMMENDED.
        fetchProducts(null)
        viewModel.isLoading.observe(this) {
            // A null value counts as not loading.
            footerAdapter.setLoadingState(it == true)
        }

        // Each product list that arrives replaces the listing. For example, prices 12.5, missing
        // and 30.0 give a callback of [0.0, 30.0].
        viewModel.similarProducts.observe(this) { products ->
            productListingAdapter.items = products
            // The price callback receives the range as a two-item list, minimum first; a missing
            // price counts as 0, and an empty list gives [0, 0].
            val minPrice = products.minOfOrNull { it.price.toDefaultValue() }.toDefaultValue()
            val maxPrice = products.maxOfOrNull { it.price.toDefaultValue() }.toDefaultValue()
            priceRangeCallback?.invoke(listOf(minPrice, maxPrice))
        }

        // Lets the view model replace the set of products that the adapter treats as exact
        // matches.
        viewModel.exactProductIds.observe(this) { productListingAdapter.setExactProductId(it) }
    }

    /**
     * Called with null for the first load and with the chosen sort on each chip tap.
     */
    internal fun fetchProducts(sort: ProductSort?) {
        val productIds = productIds ?: return

        // Clears the listing so that results for the previous sort are not shown while the new
        // ones load.
        productListingAdapter.items = null

        viewModel.input.fetchProductListing(
            productIds = productIds,
            exactProductId = this@SimilarProductBottomSheetDialogFragment.exactProductIds,
            currentImageIndex = currentImageIndex,
            noOfTagInImage = noOfTagInImage,
            sortBy = sort,
            entryPoint = entryPoint,
        )
        // The filter event records RECOMMENDED when no sort is given, so the first load is logged
        // the same way as that chip.
        viewModel.input.eventSimilarProductFiltered(sort ?: PostDetailProductSort.RECOMMENDED, productIds)
    }

    companion object {
        /**
         * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them.
         */
        private const val PRODUCT_IDS = "PRODUCT_IDS"
        private const val EXACT_PRODUCT_IDS = "EXACT_PRODUCT_IDS"
        private const val CURRENT_IMAGE_INDEX = "CURRENT_IMAGE_INDEX"
        private const val NO_OF_TAG_IN_IMAGE = "NO_OF_TAG_IN_IMAGE"
        private const val ENTRY_POINT = "ENTRY_POINT"

        fun newInstance(
            productIds: List<String>,
            exactProductId: List<String>? = null,
            currentImageIndex: Int? = null,
            noOfTagInImage: Int? = null,
            entryPoint: String? = null,
            priceRangeCallback: ((List<Double>) -> Unit)? = null
        ): SimilarProductBottomSheetDialogFragment {
            // The ids and the entry point go in the arguments, so a fragment that the system
            // recreates reads them again in onCreate. The callback is a plain field and is not restored.
            return SimilarProductBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    // Copied into an ArrayList because putStringArrayList accepts only that type.
                    putStringArrayList(PRODUCT_IDS, ArrayList(productIds))
                    putStringArrayList(EXACT_PRODUCT_IDS, exactProductId?.let { ArrayList(it) })
                    // A missing value is stored as -1, so a real value of -1 also reads back as
                    // null.
                    putInt(CURRENT_IMAGE_INDEX, currentImageIndex ?: -1)
                    putInt(NO_OF_TAG_IN_IMAGE, noOfTagInImage ?: -1)
                    putString(ENTRY_POINT, entryPoint)
                }
                this.priceRangeCallback = priceRangeCallback
            }
        }
    }
}
