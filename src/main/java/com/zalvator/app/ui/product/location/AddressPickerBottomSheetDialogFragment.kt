/*
 * A bottom sheet that takes the user through three location levels, province, district and
 * sub-district, using one list and a state of 0, 1 or 2 held in the view model's currentState.
 * Tapping a row at level 0 or 1 records it in currentProvince or currentDistrict, moves the state
 * on and asks the view model to load the next level. The list observers pass new data on only when
 * their level matches the current state. Tapping at level 2 sets currentSubDistrict, whose
 * observer reports all three choices to the host's Callback before the sheet dismisses. The
 * selected-level buttons and the tabs step back to an earlier level.
 */
package com.zalvator.app.ui.product.location

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.ui.callbacks2.AddToCartClickListener
import app.ui.callbacks2.ListCallbackDispatcher
import app.ui.callbacks2.UiCallback
import app.ui.handlers2.UiEventFunction
import com.google.android.material.tabs.TabLayout
import com.zalvator.app.databinding.FragmentBottomSheetAddressPickerBinding
import com.zalvator.app.ui.base.BaseBottomSheetDialogFragment
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.app.util.view.SpaceItemDecoration
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.location.Address
import com.zalvator.model.model.product.location.District
import com.zalvator.model.model.product.location.Province
import com.zalvator.model.model.product.location.SubDistrict
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddressPickerBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<FragmentBottomSheetAddressPickerBinding>() {
    /**
     * Implemented by the host activity or parent fragment, which onAttach looks up.
     */
    interface Callback {
        fun onAddressSelected(province: Province, district: District, subDistrict: SubDistrict)
        fun onDialogDismiss()
    }

    companion object {
        fun newInstance() = AddressPickerBottomSheetDialogFragment()
    }

    internal val viewModel by viewModel<AddressPickerViewModel>()

    /**
     * Every row is clickable, because the adapter always gets onItemClicked.
     */
    internal val adapter = AddressListAdapter(::onItemClicked)

    /**
     * Set in onAttach and cleared in onDetach, so a dismissal after detach reaches no host.
     */
    internal var callback: Callback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPeekHeightRatio(0.92f)
        setHeightRatio(0.92f)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentBottomSheetAddressPickerBinding {
        return FragmentBottomSheetAddressPickerBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun initView() {
        super.initView()
        binding.apply {
            list.adapter = adapter
            list.addItemDecoration(SpaceItemDecoration(2, true))

            searchBar.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Filters on every text change; an empty box shows every named row of the
                    // current level.
                    adapter.filter(s.toString())
                }
            })

            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Tab 0 reloads provinces. Tab 1 acts only when districts are already loaded:
                    // it clears the chosen district and returns to level 1 with those districts.
                    // Any other tab, including 2, does nothing here.
                    when (tab?.position) {
                        0 -> viewModel.fetchProvinces()
                        1 -> viewModel.districts.value?.let {
                            viewModel.currentDistrict.postValue(null)
                            viewModel.setCurrentState(1)
                            adapter.setItem(it)
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })

            // Steps back to the province level. The state becomes 0 even when provinces are not
            // loaded, but then the list is left unchanged. Clearing the province hides this button
            // and, through updateDistrictLayoutVisibility, the district button.
            buttonSelectedProvince.setOnDelayClickable {
                viewModel.setCurrentState(0)
                viewModel.provinces.value?.let {
                    adapter.setItem(it)
                    viewModel.currentProvince.postValue(null)
                }
            }
            // Steps back to the district level and clears the chosen district, which hides this
            // button.
            buttonSelectedDistrict.setOnDelayClickable {
                viewModel.setCurrentState(1)
                viewModel.districts.value?.let {
                    adapter.setItem(it)
                    viewModel.currentDistrict.postValue(null)
                }
            }
        }
    }

    override fun initObserver() {
        viewModel.apply {
            currentState.observe(viewLifecycleOwner) { state ->
                if (state != null) ListCallbackDispatcher(this@AddressPickerBottomSheetDialogFragment, 4).invoke(state)
            }
            // Province lists that arrive while the state is not 0 are not passed on here; the
            // province button later reads provinces.value directly.
            provinces.observe(viewLifecycleOwner) {
                if (currentState.value == 0) AddToCartClickListener(this@AddressPickerBottomSheetDialogFragment, 1).invoke(it)
            }

            districts.observe(viewLifecycleOwner) {
                // Same rule for level 1; the tab handler and district button read districts.value
                // on later visits.
                if (currentState.value == 1) UiCallback(this@AddressPickerBottomSheetDialogFragment, 1).invoke(it)
            }

            subDistricts.observe(viewLifecycleOwner) {
                if (currentState.value == 2) {
                    UiEventFunction(this@AddressPickerBottomSheetDialogFragment, 1).invoke(it)
                }
            }

            currentProvince.observe(viewLifecycleOwner) {
                binding.buttonSelectedProvince.text = it?.name
                if (it == null) {
                    binding.buttonSelectedProvince.isVisible = false
                } else {
                    binding.buttonSelectedProvince.isVisible = true
                }
                // Runs after every province change, so the district button shows or hides with the
                // province level.
                updateDistrictLayoutVisibility()
            }

            currentDistrict.observe(viewLifecycleOwner) {
                // Both this observer and updateDistrictLayoutVisibility set the district button's
                // visibility, and whichever runs last decides.
                binding.buttonSelectedDistrict.text = it?.name
                if (it == null) {
                    binding.buttonSelectedDistrict.isVisible = false
                } else {
                    binding.buttonSelectedDistrict.isVisible = true
                }
            }

            currentSubDistrict.observe(viewLifecycleOwner) {
                // Fires only once all three levels are set; this is the single place that reports
                // a selection to the callback.
                if (currentProvince.value != null && currentDistrict.value != null && it != null) callback?.onAddressSelected(
                    currentProvince.value!!, currentDistrict.value!!, it
                )
            }

            error.observe(viewLifecycleOwner) {
                // Each error appears as a negative snackbar on the host activity, if one is
                // attached.
                activity?.snackbarNegative(it.message.toDefaultValue())
            }
        }
    }

    private fun onItemClicked(data: Address) {
        // Level 0 rows are cast to Province and level 1 rows to District, so the adapter must hold
        // the current state's list when a row is tapped.
        if (viewModel.currentState.value == 0) {
            // Called before the state changes, so at level 0 it selects tab 1, which can also run
            // the tab-1 branch of onTabSelected.
            setTabButton()
            // postValue applies later on the main thread, so currentProvince.value still holds the
            // old province for the rest of this call.
            viewModel.currentProvince.postValue(data as Province)
            viewModel.setCurrentState(1)
            viewModel.currentDistrict.postValue(null)
            // Shows whatever districts are loaded now, which may be empty or from an earlier
            // province, until the districts observer delivers the new list.
            adapter.setItem(viewModel.districts.value ?: listOf())
            // Loads the province's districts.
            viewModel.selectItem(data)
        } else if (viewModel.currentState.value == 1) {
            // At level 1 this selects tab 2, which onTabSelected ignores.
            setTabButton()
            viewModel.currentDistrict.postValue(data as District)
            viewModel.setCurrentState(2)
            adapter.setItem(viewModel.subDistricts.value ?: listOf())
            // Loads the district's sub-districts.
            viewModel.selectItem(data)
        } else {
            // Both earlier levels must be set; otherwise the tap is ignored and the sheet stays
            // open.
            val province = viewModel.currentProvince.value ?: return
            val district = viewModel.currentDistrict.value ?: return
            // Set synchronously so the sub-district observer reports the selection before
            // dismiss() runs.
            viewModel.currentSubDistrict.value = data as SubDistrict
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.fetch()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity or, failing that, the parent fragment must implement Callback
        callback = try {
            requireContext() as Callback
        } catch (_: ClassCastException) {
            // If neither host implements Callback, the cast here throws and attaching fails.
            requireParentFragment() as Callback
        } catch (e: Exception) {
            throw Exception()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including the one after a sub-district is chosen, so the host
        // can receive onAddressSelected and then onDialogDismiss.
        callback?.onDialogDismiss()
    }

    override fun onDetach() {
        callback = null
        super.onDetach()
    }

    private fun setTabButton() {
        // The tab index is the current state plus one, so the state must be set before this runs.
        binding.tabLayout.selectTab(
            binding.tabLayout.getTabAt(
                viewModel.currentState.value!! + 1
            )
        )
    }

    private fun updateDistrictLayoutVisibility() {
        // Visibility here depends only on the province level: the button shows whenever a province
        // is chosen.
        when (viewModel.currentProvince.value) {
            null -> {
                binding.buttonSelectedDistrict.isVisible = false
            }

            else -> {
                binding.buttonSelectedDistrict.isVisible = true
            }
        }
    }
}
