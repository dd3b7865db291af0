/*
 * Handles the share-to-other-apps choice. It records the click, hides the share dialog, and then
 * opens the system share flow with the link text, handing the result to the fragment's share
 * launcher.
 */
package app.productdetail

import androidx.compose.runtime.MutableState
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.product.detail.viewmodel.ShareLinkUiState
import com.zalvator.app.util.extensions.launchDefaultShareWithTextForResult
import com.zalvator.extension.toDefaultValue

class ShareOtherHandler(
    private val fragment: ProductDetailFragment,
    private val isShareOther: Boolean,
    private val shareDialogVisible: MutableState<Boolean>,
    private val shareLinkState: ShareLinkUiState
) :
    (String?) -> Unit {
    override fun invoke(shareLinkMessage: String?) {
        with(fragment) {
            productDetailViewModel.input.sendShareOtherClickedEvent(isShareOther)
            shareDialogVisible.value = false
            // Throws ClassCastException unless the state is GenerateShareLinkSuccess; a null or
            // empty url falls back to the passed message.
            val url = (shareLinkState as ShareLinkUiState.GenerateShareLinkSuccess).url
            val extraContent = url.takeIf { it.isNullOrEmpty().not() }
                ?: shareLinkMessage.toDefaultValue()
            launchDefaultShareWithTextForResult(extraContent, shareResultLauncher)
        }
    }
}
