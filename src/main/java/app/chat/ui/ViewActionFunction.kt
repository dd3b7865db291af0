/*
 * Runs one of five callbacks picked by type. The caller supplies arg, while first and second are
 * fixed when the object is built, and every branch casts all three to the types it needs, so a
 * mismatched pairing throws ClassCastException. Types 0 and 1 forward video and order-product taps
 * to holder callbacks, type 2 handles a URL string from a web view, and type 3 registers debug
 * navigation screens. Any other type replaces an action sheet with a delete confirmation dialog.
 */
package app.chat.ui

import android.net.Uri
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.zalvator.app.databinding.FragmentWebViewBinding
import com.zalvator.app.ui.chat.window.viewholder.MeVideoMessageViewHolder
import com.zalvator.app.ui.common.dialog.CustomAlertDialog
import com.zalvator.app.ui.common.webview.WebViewFragment
import com.zalvator.app.ui.debug.DebugActivity
import com.zalvator.app.ui.debug.DebugScreenLambda
import com.zalvator.app.ui.debug.FeatureSettingsRouteContent
import com.zalvator.app.ui.debug.Screen
import com.zalvator.app.ui.deeplink.DeepLinkActivity
import com.zalvator.app.ui.deeplink.InAppWebViewPath
import com.zalvator.app.ui.order.adapter.click.MyOrderClick
import com.zalvator.app.ui.order.adapter.model.MyOrderAdapterModel
import com.zalvator.app.ui.order.viewholder.MyOrderProductViewHolder
import com.zalvator.app.ui.ugc.detail.DeleteConfirmationListener
import com.zalvator.app.ui.ugc.detail.UGCPostDetailActivity
import com.zalvator.app.util.registerScreen
import com.zalvator.app.util.extensions.isHttpScheme
import com.zalvator.app.util.extensions.isLineUrl
import com.zalvator.app.util.extensions.toSafeUri
import com.zalvator.designsystem.components.ModalActionSheet
import com.zalvator.di.R
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.chat.message.VideoMessageModel
import com.zalvator.model.model.order.MyOrderProductModel

class ViewActionFunction(
    val type: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        when (type) {
            0 -> {
                val view = arg as AppCompatImageView
                val meVideoMessageViewHolder = first as MeVideoMessageViewHolder
                val videoModel = second as VideoMessageModel
                val onVideoClicked = meVideoMessageViewHolder.onVideoClicked
                if (onVideoClicked != null) {
                    onVideoClicked(videoModel.url.toDefaultValue())
                }
            }
            1 -> {
                val adapter = arg as LinearLayoutCompat
                val productViewHolder = first as MyOrderProductViewHolder
                val item = second as MyOrderAdapterModel<*>
                val onClick = productViewHolder.clickListener
                if (onClick != null) {
                    // A null bindItem still produces a RemoveClick, with the null id passed
                    // through toDefaultValue, so the listener is called whenever it is set.
                    val product = item.bindItem as MyOrderProductModel?
                    val removeClick = MyOrderClick.RemoveClick(product?.id.toDefaultValue())
                    onClick(removeClick)
                }
            }

            /**
             * Updates the navigation buttons and hands redirects off to deep links or external apps.
             */
            2 -> {
                val text = arg as String
                val binding = first as FragmentWebViewBinding
                val webViewFragment = second as WebViewFragment
                // The forward and back buttons are refreshed before the URL is examined, so they
                // follow the web view's history even when the string does not yield a URI.
                binding.ivNext.setEnabled(binding.webView.canGoForward())
                binding.ivBack.setEnabled(binding.webView.canGoBack())

                val url = text.toSafeUri() ?: return
                // Only a URL that differs from the fragment's own url is routed. A fragment with
                // no url, or a URL that parses to the same Uri, gets nothing beyond the button
                // update.
                if (webViewFragment.url != null && Uri.parse(webViewFragment.url) != url) {
                    // getContext is checked first because requireContext, called next, throws when
                    // the fragment is not attached.
                    if (webViewFragment.getContext() != null) {
                        val deepLinkPath = DeepLinkActivity.getDeepLinkPath(
                            webViewFragment.requireContext(),
                            url
                        )
                        // A resolved deep link is handled in-app unless it is an InAppWebViewPath
                        // or preventOpenDeeplink is set. Otherwise, a URI that fails isHttpScheme
                        // or passes isLineUrl goes to openExternalIntent, and the remaining URIs
                        // get no handling here.
                        if (deepLinkPath != null && deepLinkPath !is InAppWebViewPath && !webViewFragment.preventOpenDeeplink) {
                            webViewFragment.handleDeeplink(url)
                        } else if (!url.isHttpScheme() || url.isLineUrl()) {
                            webViewFragment.openExternalIntent(url)
                        }
                    }
                }
            }

            3 -> {
                val builder = arg as NavGraphBuilder
                val navController = first as NavHostController
                // Adds two destinations. The main route's content gets the nav controller and the
                // DebugActivity held in second, while the feature settings route gets only the nav
                // controller.
                builder.registerScreen(
                    Screen.Main.route,
                    content = composableLambdaInstance(1184680606, true, DebugScreenLambda(navController, second as DebugActivity))
                )
                builder.registerScreen(
                    Screen.FeatureSettings.route,
                    content = composableLambdaInstance(-1267317291, true, FeatureSettingsRouteContent(navController))
                )
            }

            /**
             * Asks for confirmation before the post is deleted.
             */
            else -> {
                val view = arg as View
                val dialog = first as ModalActionSheet
                val activity = second as UGCPostDetailActivity
                // The action sheet is dismissed before the confirmation dialog is created, so the
                // two are never on screen together.
                dialog.dismiss()
                CustomAlertDialog.newInstance(
                    title = activity.getString(R.string.ugc_delete_post_confirmation_title),
                    message = activity.getString(R.string.ugc_delete_post_confirmation_description),
                    acceptText = activity.getString(R.string.ugc_delete_post_confirmation_delete),
                    cancelText = activity.getString(R.string.ugc_delete_post_confirmation_keep_it),
                    acceptTextColor = R.color.semantic_error_bg_mid,
                    cancelTextColor = R.color.semantic_gray_neutral_bg_white
                ).apply {
                    // Inside apply, this is the new CustomAlertDialog, so the listener gets both
                    // the activity and the dialog it belongs to.
                    setupListener(DeleteConfirmationListener(activity, this))
                }.show(activity.supportFragmentManager, CustomAlertDialog::class.java.name)
            }
        }
    }
}
