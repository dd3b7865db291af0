/*
 * Dispatches UI callbacks for many screens through one Function1 class, with caseIndex choosing
 * the branch and the casts applied to the target and argument. The branches update fragment or
 * activity state, toggle a loading skeleton, configure an image cropper, forward to another
 * function or open product detail. Most return Unit, but cases 6 and 7 return a new error state
 * and a Boolean match. Wrong types throw ClassCastException when the function is invoked.
 */
package app.ui.listeners2

import android.net.Uri
import android.view.View
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.unit.IntSize
import app.cropper.CropImageLambda
import com.ethanhua.skeleton.Skeleton
import com.google.android.material.button.MaterialButton
import com.zalvator.app.databinding.ActivityIdeaPostLandingBinding
import com.zalvator.app.databinding.FragmentSearchImageCropperBinding
import com.zalvator.app.ui.idea.landing.blog.IdeaBlogLandingActivity
import com.zalvator.app.ui.order.detail.viewmodel.OrderDetailUiState
import com.zalvator.app.ui.product.detail.ProductDetailActivity
import com.zalvator.app.ui.product.location.AddressPickerBottomSheetDialogFragment
import com.zalvator.app.ui.profile.review.MyReviewActivity
import com.zalvator.app.ui.questionnaire.user.SetUserDobFragment
import com.zalvator.app.ui.search.detail.SearchDetailActivity
import com.zalvator.app.ui.search.image.SearchImageCropperFragment
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.deeplink.DeepLinkProductUTMModel
import com.zalvator.model.model.image.ImageUri
import com.zalvator.model.model.product.filter.SelectedProductFilterModel
import com.zalvator.model.model.product.location.Province
import com.zalvator.simplecropview.CropImageView
import com.zalvator.style.util.extension.getImageWithDimension
import java.util.Date

// Handles the UI event selected by caseIndex for the captured target.
class UiEventLambda(val target: Any?, val caseIndex: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        // Any index outside 0..9 takes the else branch, which handles the comparison table product
        // click.
        return when (caseIndex) {
            0 -> {
                val date = p as Date
                val fragment = target as SetUserDobFragment
                // The field is set first, so selectedDate already holds the new date while
                // updateDate runs.
                fragment.selectedDate = date
                fragment.updateDate(date)
                Unit
            }
            1 -> {
                val uri = p as Uri
                (target as SearchDetailActivity).photoUri = uri
                Unit
            }
            2 -> {
                p as MaterialButton
                val fragment = target as AddressPickerBottomSheetDialogFragment
                // Takes the current value of currentProvince; a null province or a null name skips
                // the district fetch.
                val province = fragment.viewModel.currentProvince.value as Province?
                if (province != null) {
                    val provinceName = province.provinceName
                    if (provinceName != null) {
                        fragment.viewModel.fetchDistrict(provinceName)
                    }
                }
                Unit
            }
            3 -> {
                val imageUri = p as ImageUri?
                if (imageUri != null) {
                    val imgContent = ((target as SearchImageCropperFragment).binding as FragmentSearchImageCropperBinding).imgContent
                    // Frame settings are applied before the image loads; getImageWithDimension
                    // receives imgContent and reports completion through CropImageLambda case 0.
                    imgContent.setCropMode(CropImageView.CropMode.FREE_DEFAULT)
                    imgContent.setDefaultFrameRatio(4, 3)
                    imgContent.setHandleSizeInDp(4)
                    imgContent.setTouchPaddingInDp(20)
                    // The frame starts at 0.7 scale with a 4:3 default ratio.
                    imgContent.setInitialFrameScale(0.7f)
                    imageUri.uri.getImageWithDimension(imgContent, onLoaded = CropImageLambda(imgContent, 0))
                }
                Unit
            }
            4 -> {
                val isRequesting = p as Boolean
                val activity = target as IdeaBlogLandingActivity
                // True shows the skeleton and false hides it.
                if (isRequesting) {
                    val layoutLoadingSkeleton = (activity.binding as ActivityIdeaPostLandingBinding).layoutLoadingSkeleton
                    layoutLoadingSkeleton.visibility = View.VISIBLE
                    // A new skeleton screen is bound on each true event and kept on the activity,
                    // so a later false can hide it.
                    activity.skeletonScreen = Skeleton.bind((activity.binding as ActivityIdeaPostLandingBinding).layoutLoadingSkeleton)
                        .load(com.zalvator.app.R.layout.fragment_feed_skeleton)
                        .color(com.zalvator.di.R.color.skeleton_shimmer).show()
                } else {
                    val layoutLoadingSkeleton = (activity.binding as ActivityIdeaPostLandingBinding).layoutLoadingSkeleton
                    layoutLoadingSkeleton.visibility = View.GONE
                    // If skeletonScreen is null, hide is skipped.
                    activity.skeletonScreen?.hide()
                }
                Unit
            }
            5 -> {
                val value = p as Boolean
                (target as Function1<Boolean, Any?>).invoke(value)
                Unit
            }
            6 -> {
                // The previous state is ignored, and this case returns an Error that wraps the
                // captured Throwable.
                p as OrderDetailUiState?
                OrderDetailUiState.Error(target as Throwable)
            }
            7 -> {
                val state = p as SelectedProductFilterModel
                // Only filterId is compared, so filters that differ in other fields still match.
                state.filterId == (target as SelectedProductFilterModel).filterId
            }
            8 -> {
                val size = p as IntSize
                (target as MutableFloatState).floatValue = size.height.toFloat()
                Unit
            }
            9 -> {
                val it = p as String
                // This is set before routing, so anything that reads the shared helper during
                // navigation sees "My Review".
                AnalyticsEventHelper.eventEntryPoint = "My Review"
                val activity = target as MyReviewActivity
                val eventModel = AnalyticsEventModel(
                    prevSplitNameValue = "My Review",
                    targetValue = AnalyticsPropertiesValue.PageEntryPointData.MyReviewPage.MY_REVIEW_PRODUCT_CLICK
                )
                activity.routable.toProductDetail(
                    activity,
                    it,
                    analyticsEventModel = eventModel
                )
                Unit
            }
            else -> {
                val it = p as String
                // Unlike case 9, the UTM data and affiliate id are copied from the current intent,
                // so the next product detail keeps them; each is null when its extra is missing.
                val pdActivity = target as ProductDetailActivity
                val eventModel = AnalyticsEventModel(
                    prevSplitNameValue = "product comparison table",
                    targetValue = AnalyticsPropertiesValue.PageEntryPointData.ProductDetailPage.COMPARISON_TABLE_PRODUCT_CLICK
                )
                pdActivity.routable.toProductDetail(
                    pdActivity,
                    it,
                    utmModel = pdActivity.intent.getParcelableExtra<DeepLinkProductUTMModel>("UTM_DATA"),
                    affUserId = pdActivity.intent.getStringExtra("AFF_USER_ID"),
                    analyticsEventModel = eventModel
                )
                Unit
            }
        }
    }
}
