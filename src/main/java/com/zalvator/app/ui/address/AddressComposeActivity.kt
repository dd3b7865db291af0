/*
 * Hosts the address screens in one activity: profile address list, address selection and the
 * add/edit/delete form, all driven by a Compose navigation graph. Callers open it through the
 * companion launchers, which put the route, checkout flag, coupon and current address into the
 * intent that onCreate reads. Screen events come back as AddressAction or EditAddressAction and
 * are turned into navigation, view-model calls, snackbars or a RESULT_OK intent carrying
 * ADDRESS_BUNDLE. The province/district/sub-district picker is a bottom-sheet fragment whose
 * selection returns through onAddressSelected into the add/edit view model. The three view models
 * are shared by every destination in the graph.
 */
package com.zalvator.app.ui.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.compose.previews.ScreenRegistrarLambda
import com.zalvator.app.R
import com.zalvator.app.ui.address.model.AddressAction
import com.zalvator.app.ui.address.profile.viewmodel.ProfileAddressViewModel
import com.zalvator.app.ui.address.shipping.model.EditAddressAction
import com.zalvator.app.ui.address.shipping.viewmodel.AddEditDeleteAddressViewModel
import com.zalvator.app.ui.address.shipping.viewmodel.SelectAddressViewModel
import com.zalvator.app.ui.base.BaseComposeActivity
import com.zalvator.app.ui.product.location.AddressPickerBottomSheetDialogFragment
import com.zalvator.app.util.extensions.hideKeyboard
import com.zalvator.app.util.localActivity
import com.zalvator.app.util.localAppRoutable
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.utils.extensions.snackbarPositive
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.product.coupon.CouponModel
import com.zalvator.model.model.product.location.District
import com.zalvator.model.model.product.location.Province
import com.zalvator.model.model.product.location.SubDistrict
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddressComposeActivity : BaseComposeActivity(),
    AddressPickerBottomSheetDialogFragment.Callback {

    /**
     * Read from the IS_OPEN_CHECK_OUT extra in onCreate and false when the extra is absent.
     */
    internal var isOpenCheckOut = false

    internal val viewModel: ProfileAddressViewModel by viewModel<ProfileAddressViewModel>()
    internal val selectAddressViewModel: SelectAddressViewModel by viewModel<SelectAddressViewModel>()
    internal val addEditDeleteAddressViewModel: AddEditDeleteAddressViewModel by viewModel<AddEditDeleteAddressViewModel>()

    /**
     * Registered as a field initializer so registration happens before the activity is started, as
     * the result API requires; only a RESULT_OK result reloads the profile address list.
     */
    internal val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            viewModel.input.fetchProfileAddress()
        }
    }

    /**
     * Wraps the NavHost with the composition locals and a back handler; actions is remembered per
     * controller, so a new AddressNavigationActions is built only when a different controller is
     * passed.
     */
    @Composable
    fun AddressNavGraph(
        modifier: Modifier = Modifier,
        controller: NavHostController = rememberNavController(),
        route: String = "address/profile",
        actions: AddressNavigationActions = remember(controller) { AddressNavigationActions(controller) }
    ) {

        CompositionLocalProvider(
            localActivity provides this,
            localAppRoutable provides routable
        ) {
            // Kept as State and read inside the callback, so each back press sees the current
            // entry rather than the one present when the effect started.
            val backStackEntry = controller.currentBackStackEntryAsState()

            // Whenever the nav controller has a current entry, back on the address selection goes
            // to its handleBackPress and elsewhere ends the activity, instead of popping
            // destinations inside the graph.
            DisposableEffect(Unit) {
                // A callback added later to the dispatcher takes precedence over earlier ones;
                // onDispose removes it so it does not outlive this composition.
                val callback = onBackPressedDispatcher.addCallback {
                    if (backStackEntry.value != null) {
                        ScreenRegistrarLambda(2, backStackEntry, this@AddressComposeActivity).invoke(this)
                    }
                }
                onDispose { callback.remove() }
            }

            // onCreate passes no route, so the graph always starts at "address/profile" and any
            // requested route is reached by the navigate call there.
            NavHost(
                modifier = modifier,
                navController = controller,
                startDestination = route,
                builder = {
                    addressNavigation(
                        actions = actions,
                        profileAddressViewModel = viewModel,
                        selectAddressViewModel = selectAddressViewModel,
                        addEditDeleteAddressViewModel = addEditDeleteAddressViewModel,
                        onAddressAction = { action -> handleAddressAction(actions, action) },
                        onEditAddressAction = { action -> handleAddEditAction(action) }
                    )
                }
            )
        }
    }

    internal fun handleAddressAction(actions: AddressNavigationActions, action: AddressAction) {
        when (action) {
            is AddressAction.BackClick -> {
                // Dispatching back runs the enabled callbacks on the dispatcher, including the one
                // from AddressNavGraph, and finish then ends the activity whatever they did.
                onBackPressedDispatcher.onBackPressed()
                finish()
            }
            is AddressAction.EditClick -> actions.navigateToProfileAddress()
            is AddressAction.SelectedAddress -> {
                // Returns the chosen address to the launcher registered by the caller, for example
                // the one given to startSelectAddressLauncher.
                setResult(RESULT_OK, Intent().putExtra(ADDRESS_BUNDLE, action.addressModel))
                finish()
            }
            is AddressAction.AddAddressClick -> {
                // The event is sent before navigating, the same way onCreate sends it when started
                // on the "address/newAddress" route.
                selectAddressViewModel.input.eventAddNewShippingAddressStarted()
                actions.navigateProfileToAddNewAddress()
            }
        }
    }

    internal fun handleAddEditAction(action: EditAddressAction) {
        when (action) {
            is EditAddressAction.SelectedCity -> {
                // The keyboard is hidden before the sheet opens so it does not cover the picker.
                hideKeyboard()
                AddressPickerBottomSheetDialogFragment.newInstance()
                    .show(supportFragmentManager, AddressPickerBottomSheetDialogFragment::class.java.name)
            }
            is EditAddressAction.AddSuccess -> {
                // Going back waits until the 500 snackbar callback, so the saved message shows
                // before leaving the form; the list, which the add leaves as it was stored, is
                // fetched again first.
                snackbarPositive(getString(R.string.profile_address_saved_success), 500) {
                    viewModel.input.fetchProfileAddress()
                    onBackPressedDispatcher.onBackPressed()
                }
            }
            is EditAddressAction.EditSuccess -> {
                // Unlike AddSuccess, no refetch is triggered here; only the snackbar delay
                // precedes going back.
                snackbarPositive(getString(R.string.profile_address_saved_success), 500) {
                    onBackPressedDispatcher.onBackPressed()
                }
            }
            is EditAddressAction.AddAddressForCheckOutV2Success -> {
                // In the checkout flow the new address goes straight back to the caller instead of
                // returning to the list.
                setResult(RESULT_OK, Intent().putExtra(ADDRESS_BUNDLE, action.addressModel))
                finish()
            }
            is EditAddressAction.DeleteSuccess -> {
                // Launched in lifecycleScope, so the back press is cancelled if the activity is
                // destroyed before the coroutine runs.
                lifecycleScope.launch {
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }

    companion object {
        /**
         * Intent extra keys shared by the launchers and onCreate; ADDRESS_BUNDLE carries the
         * current address in and the chosen or created address out.
         */
        const val ROUTE = "ROUTE"
        const val ADDRESS_BUNDLE = "ADDRESS_BUNDLE"
        const val IS_OPEN_CHECK_OUT = "IS_OPEN_CHECK_OUT"
        const val COUPON = "COUPON"

        /**
         * With no launcher the activity is started plainly and any result it sets is not delivered
         * back to the caller.
         */
        fun start(
            activity: Activity,
            route: String,
            isOpenCheckout: Boolean,
            coupon: CouponModel?,
            launcher: ActivityResultLauncher<Intent>? = null
        ) {
            val intent = Intent(activity, AddressComposeActivity::class.java).apply {
                putExtra(ROUTE, route)
                putExtra(IS_OPEN_CHECK_OUT, isOpenCheckout)
                putExtra(COUPON, coupon)
            }
            if (launcher == null) {
                activity.startActivity(intent)
            } else {
                launcher.launch(intent)
            }
        }

        /**
         * Always opens the selection route; the caller receives the picked address in
         * ADDRESS_BUNDLE under RESULT_OK.
         */
        fun startSelectAddressLauncher(
            activity: Activity,
            launcher: ActivityResultLauncher<Intent>,
            selectedAddress: AddressModel?
        ) {
            val intent = Intent(activity, AddressComposeActivity::class.java).apply {
                putExtra(ADDRESS_BUNDLE, selectedAddress)
                putExtra(ROUTE, "address/selection")
            }
            launcher.launch(intent)
        }
    }

    override fun onDialogDismiss() {

    }

    /**
     * Called by the picker fragment shown for SelectedCity; if any of the three names is null, the
     * request is skipped and the form is left unchanged.
     */
    override fun onAddressSelected(province: Province, district: District, subDistrict: SubDistrict) {
        if(province.provinceName != null &&
            district.districtName != null &&
            subDistrict.subDistrictName != null){
            addEditDeleteAddressViewModel.input.getPostalCodeDetail(
                province = province.provinceName.toDefaultValue(),
                districtCode = district.districtId.toDefaultValue(),
                districtName = district.districtName.toDefaultValue(),
                subDistrictCode = subDistrict.subDistrictId.toDefaultValue(),
                subDistrictName = subDistrict.subDistrictName.toDefaultValue(),
                zipCode = "",
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the caller gave no address, as start does; the selection view model receives
        // it as is.
        val addressBundle: AddressModel? = intent.getParcelableExtra(ADDRESS_BUNDLE)
        selectAddressViewModel.input.initSelectAddress(addressBundle)
        isOpenCheckOut = intent.getBooleanExtra(IS_OPEN_CHECK_OUT, false)
        val coupon =  intent.getParcelableExtra<CouponModel?>(COUPON)

        // The list load is started before the content is set, so it runs even when the first
        // destination is not the profile list.
        viewModel.input.fetchProfileAddress()
        setContent {
            val controller = rememberNavController()
            AppTheme {
                AddressNavGraph(
                    controller = controller
                )
            }
            // Null when the intent has no ROUTE extra; then no navigation happens and the profile
            // start destination stays.
            val route = intent.getStringExtra(ROUTE)

            // Sent and navigated once, on first creation only, so a recreated activity keeps the
            // back stack it saved and the event is not sent again.
            if (savedInstanceState == null) {
                // remember(controller) runs the block only once per controller, so recompositions
                // do not navigate again.
                remember(controller) {
                    if (route == "address/newAddress") {
                        selectAddressViewModel.input.eventAddNewShippingAddressStarted()
                    }

                    route?.let {
                        // For example, startSelectAddressLauncher gives "address/selection": the
                        // graph is popped including "address/profile" and selection becomes the
                        // only back-stack entry.
                        controller.navigate(route = it) {
                            launchSingleTop = true
                            // Clearing the whole graph, including the start destination, makes
                            // the requested route the only entry, so back never lands on the
                            // default profile screen.
                            popUpTo(controller.graph.id) {
                                inclusive = true
                            }
                        }
                    }
                }
            }
        }
    }
}
