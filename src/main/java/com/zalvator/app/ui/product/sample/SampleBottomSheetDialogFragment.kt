/*
 * Shows a bottom sheet where the user picks free samples for the product passed in through
 * newInstance, then adds the picked ones to the cart. The product is read back from the arguments
 * in onCreate, and initObserver asks the view model for its samples by objectId. When the samples
 * arrive, the sheet sets the limit and fills SampleAdapter. Each tap goes from the adapter through
 * onSampleSelect, which keeps sampleAmount within sampleLimit and enables both buttons only while
 * it is above zero. Both buttons send the checked samples' product ids to the view model, and the
 * add-to-cart result is passed to SwitchActionLambda.
 */
package com.zalvator.app.ui.product.sample

import android.os.Bundle
import app.product.SwitchActionLambda
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalvator.app.R
import com.zalvator.app.databinding.FragmentBottomSheetSampleBinding
import com.zalvator.app.ui.base.BaseBottomSheetDialogFragment
import com.zalvator.app.ui.product.sample.adapter.SampleAdapter
import com.zalvator.app.ui.product.sample.viewmodel.SampleViewModel
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.sample.GetProductFreeSampleModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SampleBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<FragmentBottomSheetSampleBinding>() {
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FragmentBottomSheetSampleBinding {
        return FragmentBottomSheetSampleBinding.inflate(inflater, container, false)
    }

    /**
     * Stays null when no product was passed, and then no free-sample request is made.
     */
    private var product: ProductModel? = null

    internal val viewModel: SampleViewModel by viewModel()
    /**
     * Starts at 5 and is replaced when the sample model arrives.
     */
    internal var sampleLimit = 5
    internal val sampleAdapter by lazy {
        SampleAdapter(
            onItemSelect = {
                onSampleSelect(it)
            },
        )
    }
    /**
     * Counts the checked samples as onSampleSelect accepts each toggle, starting at 0.
     */
    internal var sampleAmount = 0
    internal var isReady = false

    /**
     * Accepts a toggle unless it would check one more sample than the limit; keeps the count and
     * the buttons in step with it.
     */
    private fun onSampleSelect(sample: GetProductFreeSampleModel.Sample): Boolean {
        // sample.check is the state before the toggle, since true means decrement; with limit 5
        // and amount 5, unchecking passes but checking is rejected, and with amount 4 both pass.
        val accepted = sampleAmount != sampleLimit || sample.check
        if (accepted) {
            if (sample.check) sampleAmount-- else sampleAmount++
            binding.tvAmount.text = getString(R.string.sample_amount, sampleAmount)
        }
        // The buttons are refreshed even when a toggle is rejected.
        binding.btnAddToCart.isEnabled = sampleAmount > 0
        binding.btnBuyNow.isEnabled = sampleAmount > 0
        return accepted
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setPeekHeightRatio(0.92F)
        setHeightRatio(0.92F)
        // Read before super.onCreate; without arguments this yields null.
        product = arguments?.getParcelable(EXTRA_KEY_PRODUCT)
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        binding.run {
            rvSample.adapter = sampleAdapter
            tvAmount.text = getString(R.string.sample_amount, sampleAmount)
            btnAddToCart.isEnabled = false
            btnBuyNow.isEnabled = false
            btnAddToCart.setOnDelayClickable {
                isReady = false
                // mapNotNull drops samples without a productId, so the list sent can be shorter
                // than sampleAmount.
                viewModel.input.addToCart(sampleAdapter.getSelectedItems().mapNotNull { it.productId })
            }
            btnBuyNow.setOnDelayClickable {
                // Marks the buy-now path, so the add-to-cart result opens the cart instead of
                // the added sheet.
                isReady = true
                viewModel.input.addToCart(sampleAdapter.getSelectedItems().mapNotNull { it.productId })
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.freeSampleModel.observe(viewLifecycleOwner) { sample ->
            sampleLimit = sample.maximumLimit?.toIntOrNull() ?: 5
            binding.rvSample.adapter = sampleAdapter

            sampleAdapter.setItem(sample)
            // Recomputed from the current count, so a new model does not re-enable the buttons
            // unless samples are counted.
            binding.btnAddToCart.isEnabled = sampleAmount > 0
            binding.btnBuyNow.isEnabled = sampleAmount > 0
        }
        viewModel.addToCartEvent.observe(viewLifecycleOwner) { SwitchActionLambda(this, 3)(it) }
        // The request is made only when both the product and its objectId are non-null, after both
        // observers are registered.
        product?.objectId?.let {
            viewModel.input.getFreeSample(it)
        }
    }

    companion object {
        private const val EXTRA_KEY_PRODUCT = "PRODUCT"

        /**
         * Wraps the possibly null product in the arguments bundle that onCreate reads back.
         */
        fun newInstance(
            product: ProductModel?,
        ): SampleBottomSheetDialogFragment {
            val args = Bundle()
            args.putParcelable(EXTRA_KEY_PRODUCT, product)
            val fragment = SampleBottomSheetDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
