/*
 * Each class implements a function type and holds the fragment or activity it acts on. This lets a
 * screen pass a named object wherever a listener or observer lambda is expected. Invoking one
 * reads or writes that screen's members directly: its binding, adapters, view model input or
 * router. The objects keep no state of their own beyond the held screen.
 */
package app.ui.callbacks4

import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.zalvator.app.ui.address.businesstype.AddressTypeBottomSheetFragment
import com.zalvator.app.ui.auth.login.LoginFragment
import com.zalvator.app.ui.auth.register.RegisterConsentDialogFragment
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.order.MyOrderActivity
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.model.model.address.IAddressTypeMember

class LoginLoadingObserver(
    private val loginFragment: LoginFragment
) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) = loginFragment.run {
        if (isLoading) showLoadingView() else dismissLoadingView()
        binding.btnNext.isEnabled = !isLoading
    }
}

class RegisterConsentConfirmClick(
    private val consentDialog: RegisterConsentDialogFragment
) : (MaterialButton) -> Unit {
    /**
     * Runs the dialog's confirm handler with Unit and then dismisses the dialog; the clicked
     * button itself is not used.
     */
    override fun invoke(button: MaterialButton) = consentDialog.onConfirmClick(Unit).apply { consentDialog.dismiss() }
}

class HomeTrendsVideoSectionObserver(
    private val landingFragment: HomeTrendsLandingFragment,
) : (Pair<Boolean, List<GroupIdeaVideoNocItemModel>>) -> Unit {

    override fun invoke(isSuccessMap: Pair<Boolean, List<GroupIdeaVideoNocItemModel>>) = landingFragment.run {
        // Stops the pull-to-refresh indicator whether or not the load succeeded.
        binding.layoutRefresh.isRefreshing = false
        // On success, the title and spacer show only when the list has items, so an empty
        // successful list hides both. On failure the returned list is still set as the items, but
        // the title and spacer are hidden.
        if (isSuccessMap.first) {
            horizontalRecommendVideoWrapperAdapter.items = isSuccessMap.second
            titleWithViewAllAdapter.show = isSuccessMap.second.isNotEmpty()
            emptySpaceAdapter.show(isSuccessMap.second.isNotEmpty())
        } else {
            horizontalRecommendVideoWrapperAdapter.items = isSuccessMap.second
            titleWithViewAllAdapter.show = false
            emptySpaceAdapter.show(false)
        }
    }
}

class MyOrderWarrantyClick(
    private val myOrderActivity: MyOrderActivity
) : (MaterialCardView) -> Unit {
    override fun invoke(cvMyWarranty: MaterialCardView) {
        myOrderActivity.apply {
            viewModel.input.eventWarrantyMyOrderClicked()
            // Sets the shared entry point before routing, so anything reading eventEntryPoint
            // after this click sees this page's value.
            AnalyticsEventHelper.eventEntryPoint = "My Order Page"
            routable.toMyWarranty(this)
        }
    }
}

class AddressTypeSelectedListener(
    private val myOrderActivity: AddressTypeBottomSheetFragment,
) : (IAddressTypeMember?) -> Unit {
    override fun invoke(addressType: IAddressTypeMember?) {
        myOrderActivity.apply {
            // Stores the selection on the bottom sheet as given, including null.
            selectedType = addressType
        }
    }
}
