/*
 * Chooses, by modal type, which sections the affiliate share sheet draws, building its click
 * actions from the status, view model and callbacks it was given. The member and influencer types
 * each draw the shared header, a spacer and then a section of their own. The header's flag is true
 * for members and false for influencers. Any other type draws nothing and instead asks the view
 * model to open native sharing.
 */
package com.zalvator.app.ui.product.affiliate

import app.compose.bridge.SortAndAffiliateAction
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import callbacks.AffiliateStatusClickAction
import callbacks.ShareLinkSubmitAction
import com.zalvator.app.ui.product.detail.viewmodel.ProductDetailViewModel
import com.zalvator.app.ui.product.detail.viewmodel.ShareLinkUiState
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.affiliate.AffiliateStatusModel
import com.zalvator.model.model.product.commission.ProductCommissionModel
import l9.PhotoPickerDismissAction
import app.compose.skeleton.ComposeErrorFactory

/**
 * Bottom sheet body for sharing affiliate link.
 * Handles different modal types: MEMBER, INFLUENCER, and a fallback that opens the native share.
 */
class ShareLinkBottomSheetBody constructor(
    private val modalType: ShareLinkUiState.ModalType,
    private val affiliateStatus: AffiliateStatusModel,
    private val commission: ProductCommissionModel,
    private val viewModel: ProductDetailViewModel,
    private val onShareClick: (String, String) -> Unit,
    private val shareLink: String?,
    private val onItemSelect: (String) -> Unit,
    private val onDismiss: () -> Unit,
) {

    @Suppress("LongMethod")
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        when (modalType) {
            ShareLinkUiState.ModalType.MEMBER -> {

                // Keyed on every input the action captures, so it is rebuilt only when one of them
                // changes and is otherwise reused across recompositions.
                val onSubmit = remember(affiliateStatus, viewModel, onShareClick, shareLink) {
                    SortAndAffiliateAction(1, affiliateStatus, viewModel, onShareClick, shareLink)
                }
                // Kept separate from onSubmit so that a change to onItemSelect does not rebuild
                // the submit action.
                val onOpenRequestModal = remember(affiliateStatus, viewModel, onItemSelect) {
                    AffiliateStatusClickAction(affiliateStatus, viewModel, onItemSelect)
                }

                // Members get the header with the true flag and both actions.
                AffiliateShareLinkHeaderSection(
                    affiliateStatus,
                    true,
                    commission,
                    onSubmit,
                    onOpenRequestModal
                )
                Spacer(ComposeErrorFactory.spacerModifier(AppTheme, currentComposer, Modifier))
                // Only the member section receives onDismiss.
                AffiliateShareLinkMemberSection(affiliateStatus, onDismiss)
            }

            ShareLinkUiState.ModalType.INFLUENCER -> {

                // Same keys as the member branch, but a different action type is built.
                val onSubmit = remember(affiliateStatus, viewModel, onShareClick, shareLink) {
                    ShareLinkSubmitAction(affiliateStatus, viewModel, onShareClick, shareLink)
                }
                val onOpenRequestModal = remember(affiliateStatus, viewModel, onItemSelect) {
                    PhotoPickerDismissAction(affiliateStatus, viewModel, onItemSelect, 1)
                }

                // Influencers get the header with the false flag.
                AffiliateShareLinkHeaderSection(
                    affiliateStatus,
                    false,
                    commission,
                    onSubmit,
                    onOpenRequestModal
                )
                Spacer(ComposeErrorFactory.spacerModifier(AppTheme, currentComposer, Modifier))
                // The influencer section needs only the commission.
                AffiliateShareLinkCommissionSection(commission)
            }

            else -> {
                // Runs once as an effect when this state enters composition, sending
                // OPEN_NATIVE_SHARE; nothing is drawn for this case.
                LaunchedEffect(viewModel) {
                    // Keyed on viewModel, so it runs again only if the view model instance changes
                    // or this branch leaves and re-enters composition.
                    viewModel.sendAffiliateAction(Action.OPEN_NATIVE_SHARE)
                }
            }
        }
    }
}
