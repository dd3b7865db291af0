/*
 * Function objects for login OTP responses, trending hashtag lists, a lazy list of variant metrics
 * and the styling of a hashtag description. Only the OTP observer branches. A success status
 * stores the model, hides the loading view and navigates to the OTP screen. Any other status shows
 * an error only when an error code is present. The rest push data straight into the adapters,
 * LazyListScope or text view they hold.
 */
package app.ui.callbacks4

import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.findNavController
import com.zalvator.app.compose.product.VariantMetricItemsContent
import com.zalvator.app.ui.auth.login.LoginFragment
import com.zalvator.app.ui.auth.login.LoginFragmentDirections
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.util.extensions.navOptions
import com.zalvator.app.util.extensions.textAppearance
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.di.R
import com.zalvator.model.model.auth.OtpModel
import com.zalvator.style.util.extension.getColorResource

class LoginOtpObserver(private val loginFragment: LoginFragment) : (OtpModel?) -> Unit {
    override fun invoke(otpModel: OtpModel?) {
        // A null model is ignored.
        otpModel?.let { model ->
            if (model.status == "SUCCESS") {
                loginFragment.authViewModel.setOtpModel(model)
                loginFragment.dismissLoadingView()
                loginFragment.findNavController()
                    .navigate(
                        LoginFragmentDirections.actionLoginToOtp(), navOptions
                    )
            } else {
                // Without an error code nothing is shown, and the loading view is not dismissed
                // here. The message falls back from error to errorCode to the fixed text "Error".
                otpModel.takeIf { model.errorCode != null }?.let {
                    loginFragment.apply {
                        requireActivity().snackbarNegative(
                            model.error ?: model.errorCode ?: "Error"
                        )
                    }
                }
            }
        }
    }
}

class TrendingHashtagObserver(private val landingFragment: HomeTrendsLandingFragment) : (List<TrendingHashtagItemModel>?) -> Unit {
    override fun invoke(list: List<TrendingHashtagItemModel>?) {
        landingFragment.apply {
            // Stops the refresh indicator and assigns the list as is, even when it is null.
            binding.layoutRefresh.isRefreshing = false
            trendingHashtagSectionAdapter.items = list
        }
    }
}

class VariantMetricsRowContent(private val containerList: List<IParisContainerItem>) :
    LazyListScope.() -> Unit {
    override fun invoke(scope: LazyListScope) {
        with(scope) {
            // Adds one item per container index, and each item renders with its index and the
            // whole list. An empty list adds no items.
            items(containerList.size) { idx ->
                VariantMetricItemsContent(curIdx = idx, containerList = containerList)
            }
        }
    }
}

class HashtagDescriptionTextBinder(private val toHashtagDescription: String) : (AppCompatTextView) -> Unit {
    override fun invoke(appCompatTextView: AppCompatTextView) {
        appCompatTextView.apply {
            // Parses the description as HTML in compact mode. The color is set after the text
            // appearance, so it takes precedence over any color that appearance applies.
            text = HtmlCompat.fromHtml(
                toHashtagDescription, HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            textAppearance(R.style.TextAppearance_ZalvaTor_Caption5)
            setTextColor(context.getColorResource(R.color.semantic_gray_neutral_fg_mid_on_white))
        }
    }
}
