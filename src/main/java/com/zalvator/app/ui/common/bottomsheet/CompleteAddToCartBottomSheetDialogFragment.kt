package com.zalvator.app.ui.common.bottomsheet

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvator.app.R
import com.zalvator.app.databinding.FragmentBottomSheetAddedBinding
import com.zalvator.app.ui.base.BaseBottomSheetDialogFragment
import com.zalvator.app.ui.common.bottomsheet.adapter.AddToCartAdapter
import com.zalvator.app.ui.product.detail.viewmodel.ProductDetailViewModel
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.extension.applyFormat
import com.zalvator.extension.isShow
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.add.CompleteAddToCartModel
import com.zalvator.style.util.extension.create
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class CompleteAddToCartBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<FragmentBottomSheetAddedBinding>() {

    private val productDetailViewModel by activityViewModel<ProductDetailViewModel>()

    private var products: List<CompleteAddToCartModel> = emptyList()
    private var freeSample = false
    private var couponCode: String? = null
    private var launcherProductDetail: ActivityResultLauncher<Intent>? = null
    /**
     * Lazy so the adapter is built after onCreate has read products and freeSample from the
     * arguments; creating it earlier would capture the empty defaults.
     */
    private val addToCartAdapter: AddToCartAdapter by lazy {
        AddToCartAdapter(products, freeSample)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentBottomSheetAddedBinding = FragmentBottomSheetAddedBinding.inflate(
        inflater,
        container,
        false
    )

    override fun initView() {
        super.initView()

        binding.rvAddToCart.layoutManager = LinearLayoutManager(binding.rvAddToCart.context)
        binding.rvAddToCart.adapter = addToCartAdapter

        // The info banner appears only when more than one product was added, and never for free
        // samples.
        val isShow = products.size > 1
        binding.layoutCustomAlertInfo.layoutView.isVisible = isShow && !freeSample

        binding.layoutCustomAlertInfo.tvAlertInfo.text = SpannableStringBuilder().apply {
            create(
                fragmentContext, R.string.view_bottom_sheet_add_to_cart_description_format, listOf(
                    "#1" to fragmentContext.getString(R.string.view_bottom_sheet_add_to_cart_description_service),
                    "#2" to fragmentContext.getString(R.string.view_bottom_sheet_add_to_cart_description_my_cart)
                )
            )
        }

        binding.tvTitle.text = products.size.toString().applyFormat(getString(R.string.view_bottom_sheet_add_to_cart_title))

        // Free samples contribute 0.0, so the total shows zero. Products flagged to show a final
        // price use price as is; others use quantity times unit pricing via
        // calculatePriceTotalAmount.
        binding.viewPrice.tvTotalPrice.text = products
            .map { product ->
                when {
                    freeSample -> 0.0
                    product.product.isShowFinalPrice -> product.product.price
                    else -> product.product.calculatePriceTotalAmount(product.quantity.toLong())
                }
            }
            .reduce { sum, element -> sum?.let { it.toDefaultValue() + element.toDefaultValue() } }
            ?.toCurrencyFormat()

        // The discount row appears only when couponCode passes isShow.
        binding.layoutDiscount.isVisible = couponCode.isShow()
        binding.tvDiscountShop.text = couponCode

        binding.layoutContentCouponTicket.setOnDelayClickable {
            dismiss()
        }
        binding.ivClose.setOnDelayClickable {
            dismiss()
        }

        // Opens the cart before the sheet closes.
        binding.btnViewCart.setOnDelayClickable {
            routable.toMyCartV2(requireActivity())
            dismiss()
        }
        binding.btnContinueShopping.setOnDelayClickable {
            dismiss()
        }
    }

    /**
     * Arguments are read here, before initView, so products and flags are set when the view is
     * built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHeightState(SIZE.WRAP_CONTENT)
        arguments?.getParcelableArrayList<CompleteAddToCartModel>(PRODUCT)?.let {
            products = it
        }
        freeSample = arguments?.getBoolean(IS_FREE_SAMPLE).toDefaultValue()
        couponCode = arguments?.getString(COUPON_CODE)
    }

    companion object {

        private const val PRODUCT = "PRODUCT"
        private const val IS_FREE_SAMPLE = "IS_FREE_SAMPLE"
        private const val COUPON_CODE = "COUPON_CODE"

        fun newInstance(
            products: List<CompleteAddToCartModel>,
            isFreeSample: Boolean,
            couponCode: String?,
            launcherProductDetail: ActivityResultLauncher<Intent>?
        ): CompleteAddToCartBottomSheetDialogFragment {
            val fragment = CompleteAddToCartBottomSheetDialogFragment()
            // Stored on the instance, not in the arguments, so it is lost if the system recreates
            // the fragment.
            fragment.launcherProductDetail = launcherProductDetail
            val args = Bundle()
            // Copied into an ArrayList because Bundle only accepts ArrayList for parcelable lists.
            args.putParcelableArrayList(PRODUCT, arrayListOf<CompleteAddToCartModel>().apply {
                addAll(products)
            })

            args.putBoolean(IS_FREE_SAMPLE, isFreeSample)
            args.putString(COUPON_CODE, couponCode)
            fragment.arguments = args
            return fragment
        }
    }
}
