package com.zalvator.app.ui.product.shipping

import android.app.Activity
import android.content.Intent

import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter

import com.zalvator.app.R
import com.zalvator.app.databinding.ActivityProductShippingBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.product.detail.viewmodel.ProductDetailViewModel
import com.zalvator.app.ui.product.shipping.adapter.ProductShippingHeaderAdapter
import com.zalvator.app.ui.product.shipping.adapter.ProductShippingOptionAdapter
import com.zalvator.app.util.view.DividerItemDecoration
import com.zalvator.common.ui.extension.handleVisualOverlaps
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.shipping.ShippingModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductShippingDetailActivity : BaseActivity<ActivityProductShippingBinding>(){
    private val productDetailViewModel by viewModel<ProductDetailViewModel>()
    private val shippingOptionAdapter = ProductShippingOptionAdapter()
    /**
     * Lazy because the detail toggle reads this activity's data, and both adapters must exist
     * before the ConcatAdapter that joins them.
     */
    private val headerAdapter by lazy {
        ProductShippingHeaderAdapter { isChecked ->
            // The analytics event is sent only when the detail is expanded, but the adapter is
            // told about both states.
            if (isChecked) productDetailViewModel.input.eventShippingCostDetailedViewed(product, address, shipping)
            shippingOptionAdapter.showDetail(isChecked)
        }
    }
    /**
     * Header comes first, so the address and product summary sit above the shipping options in one
     * list.
     */
    private val concatAdapter by lazy {
        ConcatAdapter(
            headerAdapter,
            shippingOptionAdapter,
        )
    }

    private var address: AddressModel? = null
    private var product: ProductModel? = null
    private var shipping: ShippingModel? = null

    companion object {
        /**
         * The three extra keys here must match the ones read in initView, or the screen opens with
         * null data.
         */
        fun start(activity: Activity, product: ProductModel, address: AddressModel, shipping: ShippingModel) {
            Intent(activity, ProductShippingDetailActivity::class.java).apply {
                putExtra("KEY_PRODUCT", product)
                putExtra("KEY_ADDRESS", address)
                putExtra("KEY_SHIPPING", shipping)
            }.also {
                activity.startActivity(it)
            }
        }
    }

    override fun getViewModels(): List<BaseViewModel> = listOf(
        productDetailViewModel,
    )

    override fun handleVisualOverlaps() {
        binding.includeToolbar.root.handleVisualOverlaps(false, 48)
    }

    override fun initView(){
        super.initView()
        setupToolbar(
            backButton = true,
        )

        binding.includeToolbar.tvToolbarTitle.apply {
            setText(getString(R.string.product_detail_shipping_title))
            isVisible = true
        }

        binding.run {
            // Any extra may be null; the cost check is still sent, but the header is filled only
            // when both address and product are present.
            product = intent.getParcelableExtra<ProductModel>("KEY_PRODUCT")
            address = intent.getParcelableExtra<AddressModel>("KEY_ADDRESS")
            shipping = intent.getParcelableExtra<ShippingModel>("KEY_SHIPPING")

            productDetailViewModel.input.eventShippingCostChecked(
                product = product,
                address = address,
                shipping = shipping
            )

            // The null checks just above make the two non-null assertions hold, since both are
            // plain fields on this activity and are only set in this method.
            if (address != null && product != null) {
                headerAdapter.setItem(address!!, product!!)
            }

            shippingOptionAdapter.setConfig(
                product?.shippingPromotionCondition,
                product?.currencySymbol
            )

            rvShipping.addItemDecoration(DividerItemDecoration(
                resources.getDrawable(R.drawable.divider_horizontal_2dp)
            ))

            // The adapter is attached before the options are given, so setItems updates a list
            // already on screen; a null option list leaves only the header.
            rvShipping.adapter = concatAdapter

            shipping?.deliveryOptions?.let {
                shippingOptionAdapter.setItems(it)
            }
        }
    }

    override fun getViewBinding(): ActivityProductShippingBinding {
        return ActivityProductShippingBinding.inflate(layoutInflater)
    }
}
