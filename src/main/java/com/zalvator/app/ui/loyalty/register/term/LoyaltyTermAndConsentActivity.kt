/*
 * Screen that shows the loyalty terms and consent document. It asks its view model to fetch the
 * document, then renders the title as plain text and the body as HTML in a web view. A loading
 * overlay is shown or dismissed whenever the view model's isLoading value changes. The document
 * reaches the screen only through the consentDocument observer.
 */
package com.zalvator.app.ui.loyalty.register.term

import android.app.Activity
import android.content.Intent
import com.zalvator.app.databinding.ActivityLoyaltyTermAndConsentBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.loyalty.register.term.viewmodel.LoyaltyTermAndConsentViewModel
import com.zalvator.app.util.extensions.renderHtml
import com.zalvator.common.ui.extension.handleVisualOverlaps
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoyaltyTermAndConsentActivity : BaseActivity<ActivityLoyaltyTermAndConsentBinding>() {

    companion object {

        /**
         * The launch intent has no extras, because the view model fetches the document itself.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, LoyaltyTermAndConsentActivity::class.java))
        }
    }

    private val viewModel by viewModel<LoyaltyTermAndConsentViewModel>()

    /**
     * Hands the view model to BaseActivity.
     */
    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun getViewBinding(): ActivityLoyaltyTermAndConsentBinding {
        return ActivityLoyaltyTermAndConsentBinding.inflate(layoutInflater)
    }

    override fun handleVisualOverlaps() {
        binding.layoutContentContainer.handleVisualOverlaps(false, 112)
    }

    override fun initView() {
        super.initView()

        // Setup toolbar
        setupToolbar(backButton = true)
    }

    override fun initObserver() {
        super.initObserver()

        viewModel.isLoading.observe(this) { if (it) showLoadingView() else dismissLoadingView() }
        // The fetch starts before the observer below is registered. This works because postValue
        // delivers later, and LiveData also gives a new observer the latest stored value.
        viewModel.input.fetchTermConsent()
        viewModel.consentDocument.observe(this) {
            binding.tvTermTitle.text = it.title
            binding.webView.renderHtml(it.detail)
        }
    }
}
