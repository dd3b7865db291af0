/*
 * Copies a share link to the clipboard when a copy option is picked, recording the click first and
 * then confirming with a positive snackbar.
 */
package app.productdetail

import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.product.detail.viewmodel.ShareLinkUiState
import com.zalvator.designsystem.utils.extensions.snackbarPositive
import com.zalvator.extension.toDefaultValue
import com.zalvator.style.util.extension.saveClipboard

class CopyLinkHandler(
    private val shareLinkState: ShareLinkUiState,
    private val fragment: ProductDetailFragment,
    private val isPrimaryCopy: Boolean
) : (String?, String?) -> Unit {
    override fun invoke(shareLinkMessage: String?, toastMessage: String?) {

        // Requires the state to be GenerateShareLinkSuccess; any other state makes this cast throw
        // ClassCastException.
        val url = (shareLinkState as ShareLinkUiState.GenerateShareLinkSuccess).url
        // A null or empty url falls back to the message passed in.
        val link = url.takeIf { it.isNullOrEmpty().not() } ?: shareLinkMessage.toDefaultValue()

        with(fragment) {
            productDetailViewModel.input.sendCopyLinkClickedEvent(isPrimaryCopy)
            context?.saveClipboard("CLIP_BOARD", link)
            activity?.snackbarPositive(toastMessage.toDefaultValue())
        }
    }
}
