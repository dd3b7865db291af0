/*
 * Shows one loyalty reward's details and lets the user redeem it after confirming in a bottom
 * sheet. onCreate reads the reward id from the intent and passes it to the view model, or goes to
 * the error screen when the id is missing. initObserver then binds the view model's live data to
 * the views, the loading skeleton, the redeem button and navigation. A redeem tap opens the
 * confirmation sheet, and the sheet's CONFIRM action calls the view model's redeem input. A redeem
 * result closes this screen and opens the redeem detail, and links in the HTML texts are caught by
 * MyWebViewClient and routed as deep links.
 */
package com.zalvator.app.ui.loyalty.reward

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.zalvator.app.R
import com.zalvator.app.databinding.ActivityLoyaltyRewardDetailBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.loyalty.reward.bottomsheet.RedeemConfirmationBottomSheetFragment
import com.zalvator.app.ui.loyalty.reward.bottomsheet.click.RedeemConfirmationAction
import com.zalvator.app.ui.loyalty.reward.model.RewardState
import com.zalvator.app.ui.loyalty.reward.viewmodel.LoyaltyRewardDetailViewModel
import com.zalvator.app.util.extensions.renderHtml
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.common.ui.extension.handleVisualOverlaps
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.extension.display
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDate
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.common.emptystate.EmptyStateUiModel
import com.zalvator.style.util.extension.loadImage
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoyaltyRewardDetailActivity : BaseActivity<ActivityLoyaltyRewardDetailBinding>() {
    companion object {
        const val REWARD_ID = "REWARD_ID"

        /**
         * The reward id is passed as the REWARD_ID string extra, which onCreate reads back.
         */
        fun start(activity: FragmentActivity, rewardId: String) {
            val intent = Intent(activity, LoyaltyRewardDetailActivity::class.java)
            intent.putExtra(REWARD_ID, rewardId)
            activity.startActivity(intent)
        }
    }

    /**
     * Stays null until the first LOADING state binds a skeleton, and each later LOADING replaces
     * it.
     */
    internal var skeletonScreen: ViewSkeletonScreen? = null

    internal val viewModel: LoyaltyRewardDetailViewModel by viewModel()

    override fun getViewModels(): List<BaseViewModel> {
        return listOf(viewModel)
    }

    override fun handleVisualOverlaps() {
        super.handleVisualOverlaps()
        // Applies the overlap handling to the button bar at its bottom edge, on top of what the
        // base class applies.
        binding.layoutButton.handleVisualOverlaps(gravity = Gravity.BOTTOM)
    }

    override fun initView() {
        super.initView()
        // The tap only opens the sheet; the redeem itself starts from the sheet's confirm button.
        binding.btnRedeem.setOnDelayClickable { openRedeemConfirmationBS() }
        // A sheet restored after a rotation lost its callback, so it is given the callback again.
        (supportFragmentManager.findFragmentByTag(RedeemConfirmationBottomSheetFragment::class.java.name)
            as? RedeemConfirmationBottomSheetFragment)?.callback = ::onRedeemConfirmation
    }

    /**
     * Only CONFIRM starts a redeem; any other action does nothing here.
     */
    private fun onRedeemConfirmation(action: RedeemConfirmationAction) {
        if (action == RedeemConfirmationAction.CONFIRM) {
            viewModel.input.redeem()
        }
    }

    /**
     * The sheet opens only when a detail has loaded with both a title and a redeem point; if
     * either is null, the tap does nothing. The class name is used as the tag so that initView can
     * find a restored sheet.
     */
    private fun openRedeemConfirmationBS() {
        val rewardDetail = viewModel.rewardDetail.value
        val rewardName = rewardDetail?.rewardTitle ?: return
        val requirementScore = rewardDetail.redeemPoint ?: return
        // The click event is reported only after both checks pass.
        viewModel.input.eventRewardRedeemClicked()
        RedeemConfirmationBottomSheetFragment
            .newInstance(requirementScore, rewardName, ::onRedeemConfirmation)
            .show(supportFragmentManager, RedeemConfirmationBottomSheetFragment::class.java.name)
    }

    /** Links in the reward texts open as deep links from a web view. */
    private fun openLink(uri: Uri) {
        routable.toDeeplink(this, uri, isLinkFromWebView = true)
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.rewardDetail.observe(this) { model ->
            binding.apply {
                model.logoUrl.loadImage(ivLogo, placeholder = R.drawable.placeholder_default)
                model.bannerUrl.loadImage(ivCover, placeholder = R.drawable.placeholder_default)
                // The logo is hidden when its url is null or empty, while the cover keeps its
                // placeholder.
                ivLogo.isVisible = !model.logoUrl.isNullOrEmpty()
                includeContent.apply {
                    tvTitle.text = model.rewardTitle
                    tvSubtitle.text = model.itemSubtitle
                    tvSubtitle.isVisible = !model.itemSubtitle.isNullOrEmpty()

                    // The description is rendered with a 0.9 factor, and both the web view and its
                    // title are hidden when the description is null or empty.
                    wbDescription.renderHtml(model.itemDescription.toDefaultValue(), 0.9)
                    // A new client is set on each update; it sends link taps to openLink instead
                    // of loading them inside the web view.
                    wbDescription.webViewClient = MyWebViewClient(::openLink)
                    wbDescription.isVisible = !model.itemDescription.isNullOrEmpty()
                    tvDesctiptionTitle.isVisible = !model.itemDescription.isNullOrEmpty()

                    wbTerm.renderHtml(model.termCondition.toDefaultValue(), 0.9)
                    wbTerm.webViewClient = MyWebViewClient(::openLink)
                    wbTerm.isVisible = !model.termCondition.isNullOrEmpty()
                    tvTermTitle.isVisible = !model.termCondition.isNullOrEmpty()

                    // A null redeem point leaves the point text empty.
                    tvPoint.text = model.redeemPoint?.toCurrencyFormat()
                    // A null end date, or a null result from toDate, fills the placeholder with an
                    // empty string.
                    tvExpiryDate.text = String.format(
                        getString(R.string.loyalty_reward_detail_redeem_until),
                        model.endDate?.toDate()?.display("dd MMM yyyy") ?: ""
                    )
                }
                tvYourPoint.text = model.balancePoint.toDefaultValue().toCurrencyFormat()
            }
        }

        // Any state other than LOADING and LOADED is treated as a server error and leaves the
        // screen.
        viewModel.rewardDetailState.observe(this) {
            when (it) {
                RewardState.LOADING -> {
                    binding.layoutLoadingSkeleton.isVisible = true
                    // The skeleton is kept so that LOADED can hide it later.
                    skeletonScreen = Skeleton.bind(binding.layoutLoadingSkeleton)
                        .load(R.layout.activity_loyalty_reward_detail_skeleton)
                        .color(R.color.skeleton_shimmer)
                        .show()
                }

                RewardState.LOADED -> {
                    binding.layoutLoadingSkeleton.isVisible = false
                    // Safe call because LOADED can arrive before any LOADING has bound a skeleton.
                    skeletonScreen?.hide()
                }

                else -> {
                    showServerErrorState()
                }
            }
        }

        viewModel.rewardButtonState.observe(this) {
            // A null state leaves the button as it was.
            if (it == null) return@observe
            binding.btnRedeem.isEnabled = it.isEnable
            binding.btnRedeem.text = it.buttonText
        }

        // This drives the base class's loading view and is separate from the skeleton.
        viewModel.isLoading.observe(this) {
            if (it) showLoadingView() else dismissLoadingView()
        }

        // finish runs before routing, so going back from the redeem detail does not return to this
        // reward.
        viewModel.redeemResult.observe(this) {
            finish()
            routable.toLoyaltyRedeemDetail(this, it)
        }

        viewModel.redeemError.observe(this) {
            snackbarNegative(it)
        }

        // Disables and relabels the button, overriding what rewardButtonState last set until that
        // state emits again.
        viewModel.redeemFullyError.observe(this) {
            binding.btnRedeem.isEnabled = false
            binding.btnRedeem.text = getString(R.string.loyalty_reward_detail_button_fully_redeem)
        }
    }

    /**
     * Closes this screen and opens a generic empty state with the server error texts. It is used
     * for a missing id and for any unexpected reward state.
     */
    internal fun showServerErrorState() {
        finish()
        routable.toEmptyState(
            this, EmptyStateUiModel(
                imageResource = R.drawable.ic_website_under_maintainance,
                title = R.string.loyalty_landing_server_error_title,
                description = R.string.loyalty_landing_server_error_description,
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lay the content out behind a transparent status bar with dark icons
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = android.graphics.Color.TRANSPARENT
        // This flag is needed for the transparent statusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars =
            true

        // Without an id there is nothing to load, so the screen goes straight to the error state.
        val id = intent.getStringExtra(REWARD_ID)
        id?.let {
            viewModel.input.setupRewardDetail(it)
        }
            ?: run {
                showServerErrorState()
            }
    }

    /**
     * Both overloads pass the link's Uri to the callback and return true, so the web view never
     * navigates by itself. A null url or request is still consumed, but the callback is not
     * called. The deprecated string overload covers platform versions that call only that one.
     */
    inner class MyWebViewClient(
        private val onUrlClick: (Uri) -> Unit,
    ) : WebViewClient() {
        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            url?.let { onUrlClick(Uri.parse(it)) }
            return true
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            request?.url?.let { onUrlClick(it) }
            return true
        }
    }

    override fun getViewBinding(): ActivityLoyaltyRewardDetailBinding {
        return ActivityLoyaltyRewardDetailBinding.inflate(layoutInflater)
    }
}
