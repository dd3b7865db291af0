/*
 * Turns the share-link state from the product detail view model into a response on screen. A
 * successful link either goes to the system share sheet, opens an affiliate sign-up sheet for
 * guests, or renders a Compose share bottom sheet. Any other state shows a generic error snackbar.
 * Both sheets' register buttons call applyForAffiliate, which logs the tap and then routes to the
 * affiliate screens.
 */
package com.zalvator.app.ui.product.detail

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.productdetail.CopyLinkHandler
import app.productdetail.ShareOtherHandler
import com.zalvator.app.R
import com.zalvator.app.ui.product.affiliate.AffiliateCommissionBottomSheetFragment
import com.zalvator.app.ui.product.affiliate.ShareLinkBottomSheet
import com.zalvator.app.ui.product.detail.viewmodel.ShareLinkUiState
import com.zalvator.app.ui.product.detail.viewmodel.ShareLinkUiState.ModalType
import com.zalvator.app.util.extensions.launchDefaultShareWithTextForResult
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.navigation.BottomNavigationTab

class ShareLinkStateHandler(private val fragment: ProductDetailFragment) {
    suspend fun handle(shareLinkState: ShareLinkUiState) {
        when (shareLinkState) {
            is ShareLinkUiState.GenerateShareLinkSuccess -> {
                when (shareLinkState.modalType) {
                    ModalType.NATIVE_SHARE ->
                        launchDefaultShareWithTextForResult(
                            shareLinkState.url.toDefaultValue(),
                            fragment.shareResultLauncher,
                        )

                    // bottom sheet for guest user
                    ModalType.GUEST_JOIN_NOW -> {
                        // The tag-viewed event is logged each time a guest success state is
                        // handled, before the sheet is shown.
                        fragment.productDetailViewModel.input.eventAffiliateTagViewed()
                        // Shown on the activity's fragment manager, tagged with the sheet's class
                        // name, so the sheet belongs to the activity and not to this fragment.
                        AffiliateCommissionBottomSheetFragment.newInstance(
                            shareLinkState.commissionModel,
                            fragment.getString(R.string.pdp_affiliate_bottom_sheet_register_button),
                            buttonClickCallback = { applyForAffiliate(fragment) },
                        ).show(
                            fragment.requireActivity().supportFragmentManager,
                            AffiliateCommissionBottomSheetFragment::class.java.name,
                        )
                    }
                    // for normal user and influencer
                    else -> {
                        // This branch takes every modal type except NATIVE_SHARE and
                        // GUEST_JOIN_NOW. Without a commission model it falls back to the plain
                        // system share, the same as NATIVE_SHARE.
                        shareLinkState.commissionModel?.let { commission ->
                            fragment.productDetailViewModel.input.eventAffiliateCommissionClicked(commission)
                            // setContent replaces the bottom sheet's Compose content on each
                            // success state, so only the latest state's values are shown.
                            fragment.binding.viewBottomSheet.setContent {
                                val isBottomSheetVisible = remember { mutableStateOf(true) }
                                var commissionModel by remember { mutableStateOf(commission) }
                                val isInfluencer = shareLinkState.modalType == ModalType.INFLUENCER

                                // remember keeps these holders across recompositions, but both are
                                // overwritten on every composition, so visibility and commission
                                // follow the current state and not only their first values.
                                isBottomSheetVisible.value = shareLinkState.isShowBottomSheet
                                commissionModel = commission

                                ShareLinkBottomSheet(
                                    viewModel = fragment.productDetailViewModel,
                                    modalType = shareLinkState.modalType,
                                    model = commissionModel,
                                    affiliateStatus = shareLinkState.affiliateStatus,
                                    showBottomSheet = isBottomSheetVisible,
                                    copyLink = CopyLinkHandler(shareLinkState, fragment, isInfluencer),
                                    openNativeShare = ShareOtherHandler(fragment, isInfluencer, isBottomSheetVisible, shareLinkState),
                                    openRegister = { applyForAffiliate(fragment) },
                                )
                            }
                        } ?: run {
                            launchDefaultShareWithTextForResult(
                                shareLinkState.url.toDefaultValue(),
                                fragment.shareResultLauncher,
                            )
                        }
                    }
                }
            }

            else -> {
                // Every state other than GenerateShareLinkSuccess ends here; if the fragment has
                // no activity, the safe call skips the snackbar.
                fragment.activity?.snackbarNegative(fragment.getString(R.string.common_default_error))
            }
        }
    }
}

/**
 * Records the registration tap, then opens the profile tab with the affiliate landing on top.
 */
internal fun applyForAffiliate(fragment: ProductDetailFragment) {
    fragment.productDetailViewModel.input.eventAffiliateTagRegistered()
    fragment.appRoutable.toMain(fragment.requireActivity(), BottomNavigationTab.PROFILE)
    // Both routing calls use requireActivity, so each throws if the fragment is no longer
    // attached.
    fragment.appRoutable.toAffiliateNav(fragment.requireActivity(), "affiliate/landing", entryPoint = "My Profile")
}
