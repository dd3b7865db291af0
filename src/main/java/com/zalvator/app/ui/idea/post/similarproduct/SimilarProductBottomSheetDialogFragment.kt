/*
 * Shows a bottom sheet listing products that come from a view model shared with the host activity,
 * and opens a product's detail screen when it is tapped. initView wires the list to the adapter,
 * and initObserver pushes the loading flag, the product list and the exact-product ids into the
 * views. An optional callback set through newInstance or setEventListener runs when the sheet is
 * dismissed or cancelled.
 */
package com.zalvator.app.ui.idea.post.similarproduct

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import com.zalvator.app.R
import com.zalvator.app.databinding.FragmentBottomSheetSimilarProductBinding
import com.zalvator.app.ui.base.BaseBottomSheetDialogFragment
import com.zalvator.app.ui.idea.post.similarproduct.viewmodel.PostDetailSimilarProductViewModel
import com.zalvator.app.ui.product.listing.adapter.ProductListingSmallDarkAdapter
import com.zalvator.app.util.view.SpaceItemDecoration
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SimilarProductBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<FragmentBottomSheetSimilarProductBinding>() {

    companion object {
        const val PRODUCTS = "PRODUCTS"

        /**
         * The callback is kept in a plain field rather than in the fragment's arguments.
         */
        fun newInstance(onDismiss: (() -> Unit)? = null): SimilarProductBottomSheetDialogFragment {
            return SimilarProductBottomSheetDialogFragment().apply {
                setEventListener(onDismiss)
            }
        }
    }

    private var dismissListener: (() -> Unit)? = null

    // Variables ViewModel By Injection
    private val viewModel: PostDetailSimilarProductViewModel by sharedViewModel()

    // Variables Adapter
    internal val productAdapter: ProductListingSmallDarkAdapter by lazy {
        // Built lazily, so it is created on first use in initView; the click ignores the position
        // argument and passes only the product on.
        ProductListingSmallDarkAdapter { _, product ->
            routable.toProductDetail(requireContext(), product)
        }

    }

    fun setEventListener(onDismiss: (() -> Unit)? = null){
        dismissListener = onDismiss
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // Clears the dim flag so the screen behind the sheet stays at full brightness while it
            // is open.
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the height state is already in place when the base class
        // runs its own onCreate.
        super.setHeightState(SIZE.WRAP_CONTENT)
        super.onCreate(savedInstanceState)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentBottomSheetSimilarProductBinding.inflate(inflater, container, false)

    override fun initView() {
        binding.rvProduct.let {
            // The spacing comes from a dimension resource, and toInt drops any fraction of a
            // pixel.
            it.addItemDecoration(SpaceItemDecoration(resources.getDimension(R.dimen.space_1_5).toInt(), false, true))
            it.adapter = productAdapter
        }
    }

    override fun initObserver() {
        super.initObserver()

        viewModel.isLoading.observe(this) { isLoading ->
            binding.layoutLoading.isVisible = isLoading == true
        }
        viewModel.similarProducts.observe(this) { products ->
            productAdapter.items = products
        }

        viewModel.exactProductIds.observe(this) {
            // The ids reach the adapter separately from the product list, so either one can update
            // without the other.
            productAdapter.exactProductIds = it
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Both dismissal paths run the callback before handing the dialog to the superclass.
        dismissListener?.let { it() }
        super.onDismiss(dialog)
    }

    override fun onCancel(dialog: DialogInterface) {
        dismissListener?.let { it() }
        super.onCancel(dialog)
    }
}
