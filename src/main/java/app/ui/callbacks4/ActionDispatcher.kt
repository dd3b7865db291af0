/*
 * Routes one callback argument to one of ten screen handlers, chosen by an integer fixed at
 * construction, so a single function type can serve listeners across many screens. Each branch
 * casts both the stored target and the incoming argument to the types that branch expects, then
 * calls that screen's view model, adapter or router. Only the code that builds the dispatcher
 * keeps the index, target type and argument type matched. A mismatched pair fails with a
 * ClassCastException on the first invoke, not at construction.
 */
package app.ui.callbacks4

import com.zalvator.app.ui.auth.login.VerifyOTPFragment
import com.zalvator.app.ui.checkout.viewmodel.CheckoutViewModel
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.idea.board.IdeaBoardBottomSheetDialogFragment
import com.zalvator.app.ui.idea.post.IdeaPostDetailActivity
import com.zalvator.app.ui.loyalty.landing.LoyaltyLandingActivity
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.app.ui.media.image.ImagePickerBottomSheetDialogFragment
import com.zalvator.app.ui.mystyle.MyStyleActivity
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.ugc.common.action.HashtagAction
import com.zalvator.app.util.extensions.init
import com.zalvator.app.util.extensions.snackError
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.auth.RegisterModel
import com.zalvator.model.model.mystyle.MyStyleModel
import com.zalvator.model.model.payment.v2.CheckoutPaymentMethod
import com.zalvator.model.model.payment.v2.PaymentMethodChannelModel
import com.zalvator.model.model.payment.v2.RecentPaymentMethodModel
import com.zalvator.model.model.product.ProductImageSearchModel
import com.zalvator.model.model.product.ProductModel

/**
 * Implements the one-argument function type, so an instance can be passed wherever an (Any?) ->
 * Unit listener is expected; target and caseIndex never change after construction.
 */
class ActionDispatcher(private val target: Any, private val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (caseIndex) {
            0 -> {
                // A null response does nothing. A response with no errorCode goes on to OTP login;
                // otherwise the snackbar shows errorCode, then error, then the literal "Error".
                val response = param as RegisterModel?
                response?.let {
                    val fragment = target as VerifyOTPFragment
                    if (it.errorCode == null) {
                        fragment.authViewModel.input.loginWithOtp(null)
                    } else {
                        fragment.requireActivity().snackError(
                            (it.errorCode ?: it.error) ?: "Error"
                        )
                    }

                }
            }

            1 -> {
                // This is an unboxing cast, so a null argument throws here; this listener must
                // only ever receive non-null flags.
                val isShow = param as Boolean
                val activity = target as MainActivity
                if (isShow) activity.showLoadingView() else activity.dismissLoadingView()
            }

            2 -> {
                val hashtagAction = param as HashtagAction
                val fragment = target as HomeTrendsLandingFragment
                when (hashtagAction) {
                    is HashtagAction.ViewAllClick -> {
                        fragment.appRoutable.toUGCPostListing(fragment.requireActivity())
                    }

                    is HashtagAction.ItemSelected -> {
                        // The keyword is stored on the fragment first, so the fetch reads back the
                        // same value the fragment now holds.
                        fragment.selectedKeyword = hashtagAction.hashtag.hashtagName
                        fragment.homeTrendsViewModel.getInput().fetchUGCPost(fragment.selectedKeyword)
                        fragment.homeTrendsViewModel.getInput().eventUGCPostFilter(
                            hashtagAction.hashtag.hashtagName
                        )
                    }

                    else -> {
                        // Any other HashtagAction kind is ignored.
                        Unit
                    }
                }
            }

            3 -> {
                // The element type is whatever setImages expects; List is covariant.
                @Suppress("UNCHECKED_CAST")
                val images = param as List<Nothing>?
                val imagePickerBottomSheetDialogFragment =
                    target as ImagePickerBottomSheetDialogFragment
                val delegate = imagePickerBottomSheetDialogFragment.imagePickerDelegate
                // The non-null assertion throws on a null list, so this branch needs an image list
                // to be present.
                delegate.setImages(images!!)
            }

            4 -> {
                val isSaved = param as Boolean
                val fragment = target as IdeaBoardBottomSheetDialogFragment
                // On false the sheet stays open and the listener is not called; on true the
                // listener runs before the sheet is dismissed.
                if (isSaved) {
                    fragment.onSavedIdeaListener.invoke()
                    fragment.dismiss()
                }
            }

            5 -> {
                val model = param as MyStyleModel?
                val activity = target as MyStyleActivity
                val displayNameExtra = activity.intent.getStringExtra("DISPLAY_NAME")
                val displayName = displayNameExtra?.trim()
                // For example, an extra of "  " trims to empty, so null is passed on; an extra of
                // " abc " passes the untrimmed " abc ".
                val hasDisplayName = displayName.isNullOrEmpty().not()
                val displayNameFromIntent =
                    if (hasDisplayName) displayNameExtra else null
                activity.styleAdapter.setItem(model!!, displayNameFromIntent)
                // The indicator is bound to the pager only after the adapter has received its
                // item.
                activity.binding.viewIndicator.init(activity.binding.pagerStyle)
                // Only the first three style names are reported; other entry points report nothing.
                val userStyle =
                    if ((activity.isFromEdit || activity.isFromRetake) && !activity.isFromProfile) {
                        // Null style names are dropped before take(3). A null userStyle or a null
                        // score list gives ["Unknown"], but a list whose names are all null gives
                        // an empty list.
                        activity.userStyle?.styleWithScores?.map { it.style?.name }
                            ?.filterNotNull()?.take(3)
                            ?: listOf("Unknown")
                    } else {
                        // Null is reported unless the screen came from edit or retake and not from
                        // profile.
                        null
                    }
                activity.myStyleViewModel.input.eventResultPageViewed(userStyle)
            }

            6 -> {
                val model = param as CheckoutPaymentMethod
                val checkoutViewModel = target as CheckoutViewModel
                // Only the two known subtypes change the selection: a recent method passes the
                // whole model, while a channel passes only its paymentType.
                when (model) {
                    is RecentPaymentMethodModel -> {
                        checkoutViewModel.input.setSelectRecentPaymentMethod(model)
                    }

                    is PaymentMethodChannelModel -> {
                        checkoutViewModel.input.setSelectPaymentMethod(model.paymentType)
                    }

                    else -> Unit
                }
            }

            7 -> {
                val model = param as ProductModel
                val detailActivity = target as IdeaPostDetailActivity
                detailActivity.run {
                    // The same two strings are written to the shared AnalyticsEventHelper fields
                    // and are also passed inside the event model below.
                    AnalyticsEventHelper.sourceCarouselEntryPoint = "roomscene_products"
                    AnalyticsEventHelper.eventEntryPoint = "Post Detail Carousel"
                    routable.toProductDetail(
                        this,
                        model,
                        affiliateUserId = affiliateUserId,
                        analyticEvent = AnalyticsEventModel(
                            entryPoint = "Post Detail Carousel",
                            sourceCarouselEntryPoint = "roomscene_products",
                            entryPointStateModel = AnalyticsPropertiesValue.PageEntryPointData.HomeTrendPage.getEntryPointProductByImage()
                        )
                    )
                }
            }

            8 -> {
                val url = param as String?
                val activity = target as LoyaltyLandingActivity
                activity.viewModel.input.eventTierPageViewed()
                // The tier-page event is sent before navigation, so a null url throws at the
                // assertion after the event has already gone out.
                activity.routable.toInAppWebView(activity, url!!)

            }

            else -> {
                // Any index other than 0 to 8 lands in this branch.
                val model = param as ProductImageSearchModel
                val fragment = target as ProductDetailFragment
                // take(20) caps the carousel at twenty items, and a null searchImageItem is
                // replaced by toDefaultValue(); the title is shown whatever the item count.
                fragment.viewTogetherCarouselAdapter.value.items =
                    model.searchImageItem?.take(20).toDefaultValue()
                fragment.viewTogetherTitleAdapter.value.isShow = true
            }
        }
    }
}
