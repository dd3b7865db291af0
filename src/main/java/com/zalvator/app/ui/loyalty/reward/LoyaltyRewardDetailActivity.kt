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
import androidx.core.text.HtmlCompat
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.zalvator.app.R
import com.zalvator.app.databinding.ActivityLoyaltyRewardDetailBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.loyalty.reward.bottomsheet.RedeemConfirmationBottomSheetFragment
import com.zalvator.app.ui.loyalty.reward.bottomsheet.click.RedeemConfirmationAction
import com.zalvator.app.ui.loyalty.reward.model.RewardState
import com.zalvator.app.ui.loyalty.reward.viewmodel.LoyaltyRewardDetailViewModel
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.common.ui.extension.handleVisualOverlaps
import com.zalvator.model.model.common.emptystate.EmptyStateUiModel
import com.zalvator.style.util.extension.getDimensionPixelSize
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Detail screen for one loyalty reward, opened through start() with a reward id; without that id
 * it goes straight to the server error state.
 */
class LoyaltyRewardDetailActivity : BaseActivity<ActivityLoyaltyRewardDetailBinding>() {
    companion object {
        const val REWARD_ID = "REWARD_ID"

        fun start(activity: FragmentActivity, rewardId: String) {
            val intent = Intent(activity, LoyaltyRewardDetailActivity::class.java)
            intent.putExtra(REWARD_ID, rewardId)
            activity.startActivity(intent)
        }
    }

    private var skeletonScreen: ViewSkeletonScreen? = null

    internal val viewModel: LoyaltyRewardDetailViewModel by viewModel()

    override fun getViewModels(): List<ViewModel> {
        return listOf(viewModel)
    }

    override fun handleVisualOverlaps() {
        super.handleVisualOverlaps()
        binding.layoutButton.handleVisualOverlaps(gravity = Gravity.BOTTOM)
    }

    override fun initView() {
        super.initView()
        binding.btnRedeem.setOnDelayClickable { openRedeemConfirmationBS() }
    }

    private fun openRedeemConfirmationBS() {
        RedeemConfirmationBottomSheetFragment
            .newInstance(viewModel.getPointUsed(), viewModel.getName()) {
                if (it == RedeemConfirmationAction.CONFIRM) {
                    viewModel.input.onConfirmRedeem()
                }
            }.show(supportFragmentManager, "")
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.rewardDetail.observe(this, con@{ uiModel ->
            skeletonScreen?.hide()
            binding.skeletonLayout.setHasEmptyView(false)
            setPageTitle(getString(R.string.loyalty_reward_detail_title_, uiModel.title))

            if (uiModel.imageUrl.isNotBlank()) {
                binding.imageView.isVisible = true
                binding.loImage.isVisible = true
                binding.imageView.loadImage(uiModel.imageUrl)
            } else {
                binding.imageView.isVisible = false
                binding.loImage.isVisible = false
            }

            binding.tvStatus.visibility =
                if (uiModel.statusLabelUiModel != null) View.VISIBLE else View.GONE
            uiModel.statusLabelUiModel?.let {
                binding.tvStatus.setTextColorResId(it.textColor)
                binding.tvStatus.setStrokeColorResId(it.borderColor)
                binding.tvStatus.setBackgroundColorResId(it.backgroundColor)
                binding.tvStatus.text = it.label
            }
            binding.tvTitle.text = uiModel.title

            // Descriptions are positional: index 0 fills the description block, 1 the expiry date,
            // 2 the terms and conditions. Each block shows only if its text is not blank, so a
            // list of two entries hides the terms block.
            binding.loDescription.isVisible =
                uiModel.descriptions?.firstOrNull()?.description.orEmpty().isNotBlank()
            binding.loExpiryDate.isVisible =
                uiModel.descriptions?.elementAtOrNull(1)?.description.orEmpty().isNotBlank()
            binding.loTermsAndCondition.isVisible =
                uiModel.descriptions?.elementAtOrNull(2)?.description.orEmpty().isNotBlank()

            uiModel.descriptions?.firstOrNull()?.apply {
                binding.loDescription.tvTitle.text = title
                binding.loDescription.tvSubtitle.text = HtmlCompat.fromHtml(
                    description, HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }

            uiModel.descriptions?.elementAtOrNull(1)?.apply {
                binding.loExpiryDate.tvTitle.text = title
                binding.loExpiryDate.tvSubtitle.text = HtmlCompat.fromHtml(
                    description, HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }

            // The terms entry is shown as HTML in a WebView rather than a TextView. The two blocks
            // above use HtmlCompat instead.
            val webView: WebView = binding.loTermsAndCondition.root
            webView.settings.javaScriptEnabled = true

            // Every link tapped inside the terms is handed to an external ACTION_VIEW intent, so
            // the WebView itself never navigates away from the loaded terms.
            webView.webViewClient = MyWebViewClient { url ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }

            uiModel.descriptions?.elementAtOrNull(2)?.apply {
                binding.loTermsAndCondition.tvTitle.text = title
                webView.loadDataWithBaseURL(
                    "",
                    description,
                    "text/html",
                    "UTF-8",
                    null
                )
            }
        })

        viewModel.rewardDetailState.observe(this, con@{
            when (it) {
                RewardState.LOADING -> {
                    // Each LOADING state binds a new skeleton over the root and keeps only the
                    // latest, so an earlier one that is still showing is never hidden.
                    skeletonScreen = Skeleton.bind(binding.root)
                        .load(R.layout.loyalty_reward_detail_skeleton)
                        .show()
                }

                RewardState.LOADED -> {
                    skeletonScreen?.hide()
                }

                else -> {
                    showServerErrorState()
                }
            }
        })

        viewModel.rewardButtonState.observe(this, con@{
            if (it == null) return@con
            // disabled is nullable. A null value keeps the button layout visible but treats the
            // button as disabled, with gray text. Only an explicit false enables it with white
            // text.
            binding.layoutButton.isVisible = it.disabled != true
            binding.btnRedeem.apply {
                isEnabled = !(it.disabled != false)
                text = it.buttonTitle
                setTextColor(
                    context.getColorResId(
                        if (it.disabled != false) {
                            R.color.black_2_5
                        } else {
                            R.color.white
                        }
                    )
                )
            }
        })

        viewModel.isLoading.observe(this, con@{
            if (it) {
                binding.btnRedeem.hideAndLoading()
            } else {
                binding.btnRedeem.resetWithTextAuto()
            }
        })

        viewModel.redeemResult.observe(this, {
            if (it == null) {
                return@observe
            }
            routable.toLoyaltyPayment(this, it)
        })

        viewModel.redeemError.observe(this, { error ->
            handleActionError(error?.localizedMessage, error?.message, active = {
                snackBar(
                    it,
                    title = error?.message,
                    binding.layoutButton
                )
            }, block = {
                when (error?.code) {
                    // The code decides the route. The three listed failures close this screen and
                    // open the reward list, and any other code falls back to the server error
                    // state.
                    Constants.UNKNOWN_ERROR -> {
                        routable.toMySpinWheel(this)
                    }

                    AppConstants.REWARD_OUT_OF_STOCK, AppConstants.USER_INACTIVE, AppConstants.INSUFFICIENT_POINT -> {
                        finish()
                        routable.toMyReward(this)
                    }

                    else -> {
                        finish()
                        showServerErrorState()
                    }
                }
            })
        })

        viewModel.redeemFullyError.observe(this, con@{
            finish()
            routable.toFullyError(this, it, null, true)
        })
    }

    private fun showServerErrorState() {
        // The screen finishes before the empty state opens, so pressing back from the error state
        // does not return to a broken detail page.
        finish()
        routable.toEmptyState(
            this, EmptyStateUiModel(
                imageResource = R.drawable.ic_website_under_maintainance,
                titleRes = R.string.loyalty_landing_server_error_title,
                description = R.string.loyalty_landing_server_error_description,
                bottomPadding = getDimensionPixelSize(R.dimen.space_9),
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lay the content out behind a transparent status bar with dark icons
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = android.graphics.Color.TRANSPARENT
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars =
            true

        // The id arrives only through start(). A launch without it cannot load anything, so it
        // shows the server error state at once.
        val id = intent.getStringExtra(REWARD_ID)
        id?.let {
            viewModel.input.setupRewardDetail(it)
        }
            ?: run {
                showServerErrorState()
            }
    }

    /**
     * Both shouldOverrideUrlLoading overloads are overridden so older and newer WebView versions
     * send link taps to onUrlClick. Returning true stops the WebView from loading the URL itself.
     */
    inner class MyWebViewClient(
        private val onUrlClick: (String) -> Unit,
    ) : WebViewClient() {
        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            url?.let { onUrlClick(it) }
            return true
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            request?.url?.let { onUrlClick(it.toString()) }
            return true
        }
    }

    override fun getViewBinding(): ActivityLoyaltyRewardDetailBinding {
        return ActivityLoyaltyRewardDetailBinding.inflate(layoutInflater)
    }
}
