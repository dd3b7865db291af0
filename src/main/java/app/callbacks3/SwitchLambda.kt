/*
 * Runs one of several unrelated single-argument callbacks, chosen by caseIndex. Each branch casts
 * p1 and receiver to its own types and calls into an activity, fragment, view model, navigation
 * builder, Koin application or Compose state. There is no case 3, so index 3 and any index above
 * 10 fall through to the else branch.
 */
package app.callbacks3

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.core.view.postDelayed
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.google.android.material.card.MaterialCardView
import com.zalvator.app.compose.filter.viewmodel.FilterSidePanelViewModel
import com.zalvator.app.databinding.ViewPreviewChatOrderBinding
import com.zalvator.app.di.appComponent
import com.zalvator.app.ui.chat.ChatLandingFragment
import com.zalvator.app.ui.chat.window.ChatWindowActivity
import com.zalvator.app.ui.chat.window.viewholder.SystemMessageOrderViewHolder
import com.zalvator.app.ui.idea.post.similarproduct.PostDetailSimilarProductActivity
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.profile.hashtag.ProfileFollowingHashtagActivity
import com.zalvator.app.util.extensions.observeViewTree
import com.zalvator.data.data.remote.common.consent.UpdateTermAndConsentRequest
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.di.injectFeature
import com.zalvator.model.model.order.MobileOrderDetailModel
import com.zalvator.model.model.product.detail.InstallationItemModel
import com.zalvator.model.model.product.filter.SelectedProductFilterModel
import app.chat.ChatWindowClickListener
import app.chat.ChatLayoutAction
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.core.KoinApplication

class SwitchLambda(
    val receiver: Any?,
    val caseIndex: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                val request = p1 as UpdateTermAndConsentRequest
                (receiver as MainActivity).consentViewModel.input.submit(request)
            }
            1 -> {
                // A null tab skips the branch entirely, so the default tab is not cleared.
                val tab = p1 as Int?
                if (tab != null) {
                    val fragment = receiver as ChatLandingFragment
                    val vpChatListing = fragment.binding.vpChatListing
                    // The page change waits 100 ms, but clearDefaultTab below runs right away,
                    // before the delay has passed.
                    vpChatListing.postDelayed(100L) {
                        vpChatListing.currentItem = tab
                    }
                    fragment.chatViewModel.value.input.clearDefaultTab()
                }
            }
            2 -> {
                val model = p1 as MobileOrderDetailModel?
                if (model != null) {
                    val activity = receiver as ChatWindowActivity
                    // The binding is inflated with attachToRoot false and added explicitly with
                    // addView below, so it is attached exactly once.
                    val binding = ViewPreviewChatOrderBinding.inflate(
                        activity.layoutInflater,
                        activity.binding.layoutPreview,
                        false
                    )
                    val includeContent = binding.includeContent
                    SystemMessageOrderViewHolder.renderPreviewOrder(includeContent, model)
                    binding.layoutClickable.setOnClickListener(ChatWindowClickListener())
                    activity.binding.layoutPreview.addView(binding.root)
                    val root: MaterialCardView = binding.root
                    // The observer is registered after the view is added to layoutPreview.
                    root.observeViewTree(ChatLayoutAction(0, activity, binding))
                }
            }
            4 -> {
                val e = p1 as Throwable
                // Falls back to the throwable's string form when it has no localized message.
                val localizedMessage: String = e.localizedMessage ?: e.toString()
                (receiver as PostDetailSimilarProductActivity).snackbarNegative(localizedMessage)
            }
            5 -> {
                val model = p1 as SelectedProductFilterModel
                val viewModel = receiver as FilterSidePanelViewModel
                // The fetch is issued only after the filter has been removed.
                viewModel.input.removeSelectedFilter(model)
                viewModel.input.fetchFilter()
            }
            6 -> {
                // The cast only checks that p1 is Unit, and the value itself is unused.
                p1 as Unit
                val activity = receiver as ProfileFollowingHashtagActivity
                activity.mainPageViewModel.input.eventLoginInitiate("Following Hashtag")
                activity.routable.toAuth(activity, true)
            }
            7 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = NavType.FloatArrayType
                builder.nullable = true
                // Here receiver is the default array itself, and when it is null the argument
                // stays nullable with no default.
                val values = receiver as FloatArray?
                if (values != null) {
                    builder.defaultValue = values
                }
            }
            8 -> {
                val application = p1 as KoinApplication
                // The Android context is registered before the modules are loaded. Feature
                // injection runs after the modules and before the file properties are read.
                application.androidContext(receiver as Context)
                application.modules(appComponent)
                injectFeature()
                application.androidFileProperties()
            }
            9 -> {
                val scope = p1 as GraphicsLayerScope
                // The state value is read as a Number, so Int or Float values both work. For
                // example, a value of 90 gives rotationZ 90f.
                scope.rotationZ = ((receiver as State<*>).value as Number).toFloat()
            }
            10 -> (receiver as MutableState<Boolean>).value = p1 as Boolean
            else -> {
                // The model is cast only to check its type and may be null. The same variant
                // action is submitted whatever the model holds.
                p1 as InstallationItemModel?
                (receiver as ProductDetailFragment).submitVariantAction("CHANGE_SERVICE_VARIANT")
            }
        }
    }
}
