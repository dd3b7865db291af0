/*
 * Screen for choosing a shipping location, whose host activity must implement
 * ProductShippingLocationCallback. onAttach enforces this and stores the host, and onDetach clears
 * it. A fragment-scoped view model is created on first access. onViewCreated observes locations
 * and locationEvent with the view lifecycle, then starts fetchLocations. A picker result arrives
 * through onLocationSelected, which passes null to selectedLocation.k and then forwards the three
 * parts to selectLocation.
 */
package com.zalvator.order.ui.product.shipping.location

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import com.zalvator.order.model.gateway.search.District
import com.zalvator.order.model.gateway.search.Province
import com.zalvator.order.model.gateway.search.SubDistrict
import databinding.FragmentProductShippingLocationBinding
import locationpicker.OnLocationSelectedListener
import shippinglocation.ProductShippingLocationCallback
import shippinglocation.ProductShippingLocationViewModel

class ProductShippingLocationFragment : BaseFragment(), OnLocationSelectedListener {

    private lateinit var binding: FragmentProductShippingLocationBinding

    private var callback: ProductShippingLocationCallback? = null
    /**
     * Unsynchronized lazy, touched only from lifecycle and listener callbacks here.
     * ViewModelProvider(this) scopes the instance to this fragment, so it survives configuration
     * changes.
     */
    private val viewModel: Lazy<ProductShippingLocationViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[ProductShippingLocationViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProductShippingLocationBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            btnCurrentLocation.setOnClickListener {

            }

            layoutSearch.tilLocation.editText?.setOnClickListener {

            }

            // Observers tied to viewLifecycleOwner are removed when the view is destroyed, so
            // recreating the view does not stack duplicates.
            getViewModel().locations.observe(viewLifecycleOwner) {

            }

            getViewModel().locationEvent.observe(viewLifecycleOwner) {

            }

            // Runs on every view creation, for example when the fragment returns from the back
            // stack.
            getViewModel().fetchLocations()
        }
    }

    override fun onDetach() {
        // Drops the host reference so the fragment does not keep a detached activity.
        callback = null
        super.onDetach()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach time rather than later when the callback is needed.
        if (context !is ProductShippingLocationCallback) {
            throw ClassCastException("$context must implement ProductShippingLocationFragment.Callback")
        }

        callback = context
    }

    override fun onLocationSelected(
        province: Province,
        district: District,
        subDistrict: SubDistrict
    ) {
        getViewModel().selectedLocation.k(null)
        getViewModel().selectLocation(province, district, subDistrict)
    }

    override fun onLocationSelectionCancelled() {

    }

    /**
     * Reading value creates the view model on the first call.
     */
    private fun getViewModel(): ProductShippingLocationViewModel {
        return viewModel.value
    }

    companion object {
        private const val INIT_VALUE = 0
    }
}
