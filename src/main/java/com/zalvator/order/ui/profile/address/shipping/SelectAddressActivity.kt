/*
 * Shows the list of addresses so the user can pick one, and returns the choice to the caller on
 * back. The address passed in the ADDRESS_BUNDLE extra seeds both the original and the selected
 * address, and the view model's addressSelected updates the selection. onBackPressed returns the
 * selection as RESULT_OK when it is no longer the same object. Loading starts in onCreate once the
 * observers are registered, and the list reloads when addressLauncher delivers a result.
 */
package com.zalvator.order.ui.profile.address.shipping

import address.BasicAddressItemDelegate
import address.PickAddressListDelegate
import adapter.RecyclerViewAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import base.BaseCheckoutActivity
import binding.ActivitySelectAddressShippingBinding
import com.zalvator.app.prod.R
import com.zalvator.model.model.address.AddressModel
import contract.AddressResultContract
import viewmodel.SessionCleanupViewModel

class SelectAddressActivity : BaseCheckoutActivity() {

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(SessionCleanupViewModel::class.java)
    }

    private val itemDelegate by lazy { BasicAddressItemDelegate(this) }
    /**
     * The list delegate wraps the same item delegate that setupViews later hands to the adapter.
     */
    private val listDelegate by lazy { PickAddressListDelegate(itemDelegate) }

    private lateinit var binding: ActivitySelectAddressShippingBinding

    /** Original and currently selected address, compared by reference in [onBackPressed]
     * to decide whether the selection is returned as a result.
     */
    private var originalAddress: AddressModel? = null
    private var selectedAddress: AddressModel? = null

    val addressLauncher = registerForActivityResult(AddressResultContract()) {
        viewModel.getListAddress()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivitySelectAddressShippingBinding>(this, R.layout.activity_select_address_shipping).apply {
            lifecycleOwner = this@SelectAddressActivity
            title = this@SelectAddressActivity.resources.getString(com.zalvator.model.R.string.profile_address_title)
        }
        // This has to run after binding is assigned, because setupViews sets the adapter on
        // binding.recyclerView.
        setupViews()

        viewModel.hasEditSuccess.observe(this, Observer {
            it.take {
                popUpToShippingFragment()
            }
        })

        viewModel.errorUI.observe(this, Observer {
            if (it.hasError) {
                // Only the first part of errorMessage is shown.
                Toast.makeText(this, it.errorMessage.first, Toast.LENGTH_SHORT).show()
            }
        })

        viewModel.addressSelected.observe(this, Observer {
            selectedAddress = it
        })

        // An observer that does nothing still makes loadingUI count as observed.
        viewModel.loadingUI.observe(this, Observer {})

        viewModel.previewMode.observe(this, Observer {
            binding.previewMode = it
            if (!it) {
                setActionBar(
                    back = true,
                    toolBarTitle = title ?: ""
                )
            }
        })

        viewModel.getListAddress()

    }

    override fun onBackPressed() {

        // This is a reference comparison. With no extra, both fields start as null, so any
        // non-null selection is returned. An equal but distinct object also counts as changed.
        if (selectedAddress !== originalAddress) {
            val intent = Intent().apply {
                this.putExtra("ADDRESS_BUNDLE", selectedAddress)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            super.onBackPressed()
        }

    }

    override fun setupViews() {
        super.setupViews()
        binding.recyclerView.adapter = RecyclerViewAdapter(listDelegate, itemDelegate)
        // An absent extra yields null and leaves both addresses null.
        val addressModelBundle = intent.getParcelableExtra<Parcelable>("ADDRESS_BUNDLE") as AddressModel?
        if (addressModelBundle != null) {
            originalAddress = addressModelBundle
            selectedAddress = addressModelBundle
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
