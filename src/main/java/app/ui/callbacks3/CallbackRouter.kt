/*
 * Routes a single callback argument to one of several screens or builders, and the kind decides
 * how both the captured target and the argument are cast. Some branches refresh adapters or start
 * navigation from a fragment or activity. Two branches configure float-typed navigation arguments
 * with optional defaults, one pops the back stack to the graph's id, and one finishes an activity
 * with a successful result. Every branch discards what the called code returns, so the method
 * always returns Unit. Any kind outside 0 through 8 is treated as a product-detail variant change.
 */
package app.ui.callbacks3

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import app.ui.lambdas.SemanticsTagPopUpLambda
import com.zalvator.app.ui.chat.window.ChatWindowActivity
import com.zalvator.app.ui.checkout.tax.TaxInvoiceBottomSheetDialogFragment
import com.zalvator.app.ui.home.foryou.ForYouFragment
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.hashtag.IdeaHashtagDetailActivity
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.product.detail.viewholder.PDPVariantTextContentViewHolder
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.model.model.product.detail.InstallationItemModel
import kotlinx.coroutines.launch

/**
 * One-argument callback acting on the captured [target], chosen by [kind].
 * Always returns [Unit].
 */
class CallbackRouter(
    private val target: Any,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val listings = p1 as List<Any?>
                // One flag drives two adapters: it shows or hides the title row and is passed to
                // the spacer adapter. The list itself always goes to the listing adapter, even
                // when it is empty.
                val hasListings = listings.isNotEmpty()
                val forYouFragment = target as ForYouFragment
                forYouFragment.titleWithViewAllAdapter.value.show = hasListings
                forYouFragment.productListingSmallAdapter.value.setItem(listings)
                forYouFragment.emptySpaceAdapter.value.show(hasListings)
            }

            1 -> {
                (target as PDPVariantTextContentViewHolder).listener.invoke()
            }

            2 -> {
                val builder = p1 as NavOptionsBuilder
                // Pops back to the navigation graph's own id; whether that pop is inclusive, and
                // any other pop options, come from the kind 2 lambda.
                builder.popUpTo((target as NavHostController).graph.id, SemanticsTagPopUpLambda(2))
            }

            3 -> {
                val builder = p1 as NavArgumentBuilder
                // A null target leaves the argument with no default; a non-null array becomes the
                // default as it is.
                val defaultValue = target as FloatArray?
                builder.type = NavType.FloatArrayType
                defaultValue?.let { builder.defaultValue = it }
            }

            4 -> {
                val action = p1 as IdeaPostAction
                val activity = target as IdeaHashtagDetailActivity
                // Post, save and hashtag clicks each record "Hashtag Detail Page" for analytics
                // before acting. A blog click records nothing.
                when (action) {
                    is IdeaPostAction.PostClick -> {
                        AnalyticsEventHelper.eventEntryPoint = "Hashtag Detail Page"
                        activity.routable.toPostDetail(
                            activity,
                            action.id,
                            action.index,
                            activity.resultPostLauncher
                        )
                    }

                    is IdeaPostAction.SaveClick -> {
                        val vm = activity.mainPageViewModel.value
                        if (vm.input.isGuestMode) {
                            // Guests log in first; the click is kept to retry afterwards.
                            activity.pendingSaveClick = action
                            vm.input.eventLoginInitiate("Idea Saved")
                            // The login result comes back through the save-specific launcher, not
                            // the post-detail one, so the pending click can be handled when login
                            // returns.
                            activity.routable.toAuth(
                                activity,
                                false,
                                activity.resultLoginSaveIdeaPostLauncher
                            )
                        } else {
                            AnalyticsEventHelper.postEventEntryPoint = "Hashtag Detail Page"
                            // isActive picks the direction: true saves to the idea board and false
                            // removes the post. The action's callback is passed on in both cases.
                            if (action.isActive) {
                                activity.saveToIdeaBoard(action.model, action.callback)
                            } else {
                                activity.unSaveFromIdeaBoard(action.model, action.callback)
                            }
                        }
                    }

                    is IdeaPostAction.HashtagClick -> {
                        AnalyticsEventHelper.eventEntryPoint = "Hashtag Detail Page"
                        activity.routable.toIdeaHashtagDetail(activity, action.id)
                    }

                    is IdeaPostAction.BlogClick -> {
                        // A blog whose content URL is null is ignored, so no web view opens.
                        action.model.contentUrl?.let {
                            activity.routable.toInAppWebView(activity, it)
                        }
                    }
                }
            }

            5 -> {
                // The whole list of ids is passed in one call, so an empty list is forwarded as
                // is.
                val quotationIds = p1 as List<String>
                (target as ChatWindowActivity).chatViewModel.input.fetchQuotationDetail(quotationIds)
            }

            6 -> {
                (target as TaxInvoiceBottomSheetDialogFragment).viewModel.handleSubmitForm()
            }

            7 -> {
                val result = p1 as ActivityResult
                // Only RESULT_OK is relayed: the activity returns the same intent data as its own
                // OK result and closes. Any other result code leaves the activity open.
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent = result.data
                    val activity = target as ComponentActivity
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
            }

            8 -> {
                val builder = p1 as NavArgumentBuilder
                val defaultValue = target as Float?
                builder.type = NavType.FloatType
                // The float type is not nullable, so a null target means no default value rather
                // than a failure.
                builder.nullable = false
                // The default is set only when a value was captured; toFloat on a Float returns
                // the same value.
                defaultValue?.let { builder.defaultValue = it.toFloat() }
            }

            else -> {
                // Any kind above 8 lands here. The variant change runs as a coroutine in the
                // fragment's lifecycle scope, so it is cancelled when that lifecycle is destroyed.
                val variant = p1 as InstallationItemModel
                val fragment = target as ProductDetailFragment
                fragment.lifecycleScope.launch(
                    block = ProductDetailFragment.ServiceVariantChangeTask(fragment, variant, null)
                )
            }
        }
        // Unit is returned after every branch, so callers never see the result of the dispatched
        // call.
        return Unit
    }
}
