/*
 * Serves two callbacks chosen by kind, with arg, primary and secondary cast to the types each one
 * needs. Kind 0 turns a tap on an order row into an OrderClick. Any other kind reacts to a WebView
 * SSL error by hiding the loader and then, if the fragment is resumed, showing an error view whose
 * buttons decide the pending handler; otherwise it cancels the handler.
 */
package order.callbacks

import android.webkit.SslErrorHandler
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.zalvator.app.databinding.FragmentWebViewBinding
import com.zalvator.app.ui.common.webview.WebViewFragment
import com.zalvator.app.ui.order.adapter.click.MyOrderClick
import com.zalvator.app.ui.order.adapter.model.MyOrderAdapterModel
import com.zalvator.app.ui.order.viewholder.MyOrderProductViewHolder
import com.zalvator.order.component.ConstraintLayoutWithDisableSupport
import com.zalvator.di.R
import com.zalvator.extension.toDefaultValue

class ViewActionDispatcher(
    private val kind: Int,
    private val primary: Any?,
    private val secondary: Any?
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // The cast only checks the clicked view's type; a mismatch throws
                // ClassCastException.
                arg as ConstraintLayoutWithDisableSupport
                (primary as MyOrderProductViewHolder).clickListener?.invoke(
                    MyOrderClick.OrderClick(
                        (secondary as MyOrderAdapterModel<*>).myOrder?.orderNo.toDefaultValue(),
                        secondary.shipmentId.toDefaultValue(),
                        secondary.myOrder?.orderStatus.toDefaultValue()
                    )
                )
                return Unit
            }
            else -> {
                val handler = arg as SslErrorHandler
                (primary as FragmentWebViewBinding).pbLoading.isVisible = false
                val fragment = secondary as WebViewFragment
                // When the fragment is not resumed, the handler is cancelled instead of asking the
                // user.
                if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    try {
                        val binding = fragment.binding
                        val layoutError = binding.layoutError
                        layoutError.isVisible = true
                        // The description formats the page url into its string, using orEmpty when
                        // url is null; proceeding hides the error layout again, and closing goes
                        // back through the activity's back dispatcher.
                        fragment.showErrorView(
                            icon = R.drawable.ic_web_ssl_error,
                            title = fragment.getString(R.string.webview_ssl_error_title),
                            description = fragment.getString(R.string.webview_ssl_error_description).format(fragment.url.orEmpty()),
                            proceedText = fragment.getString(R.string.webview_continue_anyway),
                            closeText = fragment.getString(R.string.webview_back_to_app),
                            onProceed = {
                                handler.proceed()
                                binding.layoutError.isVisible = false
                            },
                            onClose = { fragment.requireActivity().onBackPressedDispatcher.onBackPressed() }
                        )
                    } catch (exception: Exception) {
                    }
                } else {
                    handler.cancel()
                }
                return Unit
            }
        }
    }
}
