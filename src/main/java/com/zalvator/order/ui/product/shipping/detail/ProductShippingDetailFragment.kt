/*
 * Shows shipping details for one product from navigation arguments: the product bound into the
 * layout, a list of delivery options, and a district/province label. onViewCreated first copies
 * the args into fields. It then gives the adapter its promotion settings, attaches it and submits
 * the options. The binding's lifecycleOwner is viewLifecycleOwner, so bound LiveData follows the
 * view rather than the fragment.
 */
package com.zalvator.order.ui.product.shipping.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import com.zalvator.model.model.product.ProductModel
import com.zalvator.order.model.gateway.product.detail.Badge
import com.zalvator.order.model.gateway.product.shipping.ShippingModel
import databinding.FragmentProductShippingDetailBinding
import shippingdetail.DeliveryOptionAdapter
import shippingdetail.ProductShippingDetailArgs

class ProductShippingDetailFragment : BaseFragment() {

    private lateinit var binding: FragmentProductShippingDetailBinding

    private val args: ProductShippingDetailArgs by navArgs()
    /**
     * One adapter per fragment instance, reused if the view is recreated.
     */
    private val deliveryOptionAdapter: DeliveryOptionAdapter = DeliveryOptionAdapter(false)

    private var shippingInfo: ShippingModel? = null
    private var product: ProductModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProductShippingDetailBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Inside with(args), a bare `product` resolves to args.product, so the fragment field
        // needs the qualified label.
        with(args) {
            shippingInfo = shipping
            this@ProductShippingDetailFragment.product = product
        }

        super.setupStatusBar()

        binding.apply {
            // Assigns the fragment's product to the binding variable, not args.product.
            this.product = this@ProductShippingDetailFragment.product

            // Set before the adapter is attached and the list submitted, so rows bind with these
            // values.
            deliveryOptionAdapter.apply {
                // Takes the image of the first FREE_INSTALLATION badge; the result is null if
                // there is no product, no badges or no match.
                promotionImageUrl = product?.badges?.firstOrNull {
                    it.type == Badge.Type.FREE_INSTALLATION
                }?.imageUrl
                shippingPromotionCondition = product?.shippingPromotionCondition
            }

            rvDeliveryOptions.adapter = deliveryOptionAdapter
            // A null shipping model or null options leave the list empty.
            shippingInfo?.deliveryOptions?.also {
                deliveryOptionAdapter.submitList(it)
            }
            // Example: district "A" and province "B" give "A/B".
            tvDeliveryLocation = "${args.district}/${args.province}"

            layoutCod.switchCod.setOnCheckedChangeListener { _, isChecked ->

            }
        }
    }

    companion object {
        private const val INIT_VALUE = 0
    }
}
