/*
 * Function objects for the login next click, trends paging updates, changed cart products and a
 * boolean Compose state. The login click runs its checks first and only then sends the phone
 * through the auth input. The others forward data to the screen, callback or state they hold.
 */
package app.ui.callbacks4

import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import com.google.android.material.button.MaterialButton
import com.zalvator.app.ui.auth.login.LoginFragment
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.cart.SellerModel
import com.zalvator.style.util.extension.hideKeyboard
import kotlinx.coroutines.launch

class LoginNextClick(private val loginFragment: LoginFragment) :
    (MaterialButton) -> Unit {
    override fun invoke(btn: MaterialButton) {
        loginFragment.apply {
            // hide keyboard when clicked
            hideKeyboard()
            // Runs before phoneValid is read, so the check follows this update.
            updateNextButtonState()

            if (phoneValid) {
                // call auth viewModel input
                authViewModel.input.apply {
                    // The phone is saved before getOtp is called, and the verification event is
                    // sent last.
                    savePhone(binding.etPhone.text.toString())
                    getOtp()
                    eventPhoneVerified()

                }
            }

        }


    }
}

class TrendsPagingObserver(private val landingFragment: HomeTrendsLandingFragment) :
    (PagingData<*>) -> Unit {
    override fun invoke(pagingData: PagingData<*>) {
        landingFragment.apply {
            lifecycleScope.launch {
                // submitPagingData is called inside a coroutine launched in the fragment's
                // lifecycle scope.
                submitPagingData(pagingData)
            }
        }
    }
}

class CartChangedProductsCallback(private val itemId: ((List<SellerModel.ProductModel>) -> Unit)?) :
    (List<SellerModel>) -> Unit {
    /**
     * If the inner callback is null, nothing happens. For example, sellers with products [changed,
     * unchanged] and [changed] pass a list of two products.
     */
    override fun invoke(carts: List<SellerModel>) {
        // collect every seller's products and pass on only the changed ones
        itemId?.invoke(carts.flatMap { it.products.toDefaultValue() }.mapNotNull { if (it.isChange == true) it else null })
    }
}

class BooleanStateSetter(private val showButton: MutableState<Boolean>) : (Boolean?) -> Unit {
    override fun invoke(isLoad: Boolean?) {
        // The cast needs a non-null value; passing null throws.
        showButton.value = isLoad as Boolean
    }

}
