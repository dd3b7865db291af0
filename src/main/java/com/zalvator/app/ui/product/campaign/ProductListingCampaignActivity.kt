/*
 * Shows a campaign's product listing in Compose, using the campaign tag id and title passed as
 * intent extras. The screen takes paged products and flash-sale carousel state from the view
 * model, and passes them to ProductListingScreenContent under a top bar that shows the title.
 * Lifecycle events drive the view model: resume fetches the flash-sale campaign and pause cancels
 * its countdown. The ended-campaign and error views both send the user home.
 */
package com.zalvator.app.ui.product.campaign

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.lifecycle.Lifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import com.zalvator.app.R
import com.zalvator.app.compose.common.PositiveTextContent
import com.zalvator.app.ui.base.BaseComposeActivity
import com.zalvator.app.ui.compose.component.EmptyStateView
import com.zalvator.app.util.ComposableLifecycle
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.common.emptystate.EmptyStateUiModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductListingCampaignActivity : BaseComposeActivity() {

    /**
     * Resolved lazily from Koin on first access, so the Koin graph must provide a binding for this
     * abstract type.
     */
    internal val viewModel: ProductListingCampaignViewModel by viewModel()

    /**
     * Shared action for the buttons of both the ended and error views.
     */
    private fun launchHome() = routable.toMain(this)

    @Composable
    fun showEndedState(campaignTitle: String?) {
        val emptyState = EmptyStateUiModel(
            imageResource = R.drawable.ic_idea_not_found,
            description = R.string.campaign_campaign_descption_has_ended,
            buttonText = R.string.common_back_to_home,
            buttonRightIcon = R.drawable.ic_chevron_right_line,
            customTitle = String.format(stringResource(R.string.campaign_campaign_title_has_ended), campaignTitle),
        )

        EmptyStateView(
            uiModel = emptyState,
            onAction = { launchHome() }
        )
    }

    @Composable
    fun showErrorState() {
        val emptyStateUiModel = EmptyStateUiModel(
            imageResource = R.drawable.ic_idea_not_found,
            title = R.string.common_error_view,
            description = R.string.common_simple_error,
            buttonText = R.string.common_back_to_home,
            buttonRightIcon = R.drawable.ic_chevron_right_line,
        )
        EmptyStateView(
            uiModel = emptyStateUiModel,
            onAction = { launchHome() }
        )
    }

    @Composable
    fun ProductListingCampaignScreen(
        idArgs: String?,
        campaignTitleArgs: String?,
    ) {
        // Remembered so the flag survives recomposition; it is not read here but passed down for
        // the content to read and toggle.
        val isErrorViewEnabled = remember { mutableStateOf(false) }
        val showLoading = remember { mutableStateOf(false) }
        // Subscribes to the StateFlow, so each new carousel state recomposes the readers of this
        // State.
        val flashSaleCarouselUiState = viewModel.flashSaleCarouselUiState.collectAsState()
        // Turns the paging flow into lazy items that load pages as the list scrolls.
        val product = viewModel.productListPagingData.collectAsLazyPagingItems()


        ComposableLifecycle { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    // Runs on every resume, including the first start and each return to the
                    // screen, so the campaign data is refetched each time.
                    viewModel.input.fetchFlashSaleCampaign()
                }

                Lifecycle.Event.ON_PAUSE -> {
                    // Stops the countdown while the screen is not in the foreground; the fetch on
                    // the next resume starts it again.
                    viewModel.input.cancelCountDownTimerJob()
                }

                else -> {}
            }
        }

        AppTheme {
            Scaffold(
                modifier = Modifier.semantics{ testTag = "test_product_listing_campaign_screen" },
                topBar = {
                    @Suppress("INVISIBLE_MEMBER")
                    PositiveTextContent(
                        { Text(campaignTitleArgs.orEmpty()) }, {}, R.drawable.ic_chevron_left_line,
                        onBackClick = { finish() }
                    )
                },
            ) {
                // Passes the Scaffold's inner padding (it) to the function this call returns; a
                // missing id extra is passed as an empty string.
                ProductListingScreenContent(
                    this, product, idArgs.orEmpty(), flashSaleCarouselUiState, isErrorViewEnabled, showLoading
                )(it)
            }
        }
    }

    companion object {

        const val PL = "PL"
        const val FLASH_SALE = "flash sale"
        /**
         * Extra keys shared by start and onCreate, so both must use these constants.
         */
        const val CAMPAIGN_TAG_ID_ARGS = "CAMPAIGN_TAG_ID_ARGS"
        const val CAMPAIGN_TITLE_ARGS = "CAMPAIGN_TITLE_ARGS"
        /**
         * Builds the launch intent from non-null values, but onCreate still reads the extras as
         * nullable.
         */
        fun start(activity: Activity, campaignTagId: String, campaignTitle: String) {
            val intent = Intent(activity, ProductListingCampaignActivity::class.java).apply {
                putExtra(CAMPAIGN_TAG_ID_ARGS, campaignTagId)
                putExtra(CAMPAIGN_TITLE_ARGS, campaignTitle)
            }
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Read inside setContent, so a null extra reaches the screen and is handled there.
            val idArgs = intent.getStringExtra(CAMPAIGN_TAG_ID_ARGS)
            val campaignTitle = intent.getStringExtra(CAMPAIGN_TITLE_ARGS)

            ProductListingCampaignScreen(
                idArgs,
                campaignTitle
            )
        }
    }
}
