/*
 * Produces one value per caseId from a captured object, mixing UI construction (adapters, a photo
 * picker delegate, an inflated feedback binding), plain reads such as saved-state arguments, and
 * pass-through calls into the Braze SDK. Each branch casts captured to its own type, so captured
 * and caseId must be paired when the instance is created; any unlisted id, negatives included,
 * expects a ProductDetailActivity. Return types differ by branch and can be null, for example when
 * the saved-state handle holds nothing under its key.
 */
package app.ui.callbacks3

import androidx.compose.runtime.MutableState
import app.product.callbacks.ProductListingFeedbackClick
import com.braze.IBrazeDeeplinkHandler
import com.braze.support.BrazeLogger
import com.braze.ui.BrazeDeeplinkHandler
import com.zalvator.app.common.adapter.ViewPagerAdapter
import com.zalvator.app.databinding.ViewGuideUserFeedbackBinding
import com.zalvator.app.ui.common.adapter.TitleAdapter
import com.zalvator.app.ui.customviews.EmptyStateView
import com.zalvator.app.ui.home.foryou.ForYouFragment
import com.zalvator.app.ui.media.photo.PhotoPickerDelegate
import com.zalvator.app.ui.payment.compose.viewmodel.PaymentViewModelImpl
import com.zalvator.app.ui.product.detail.ProductDetailActivity
import com.zalvator.app.ui.product.listing.fragment.ProductListingFragment
import com.zalvator.app.ui.questionnaire.QuestionnaireActivity
import com.zalvator.app.ui.search.detail.SearchDetailActivity
import com.zalvator.app.ui.warranty.MyWarrantyFragment
import com.zalvator.app.ui.warranty.adapter.MyWarrantyAdapter
import com.zalvator.di.R
import com.zalvator.model.model.checkout.args.PaymentMethodArgs
import com.zalvator.style.util.extension.getColorResource

class LazyFactory(
    val captured: Any,
    val caseId: Int,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (caseId) {
            0 -> {
                val self = captured as ForYouFragment
                // requireContext throws if the fragment is not attached, so this branch only works
                // while the fragment has a context.
                val color = self.requireContext().getColorResource(R.color.grayscale_dark_300)
                val horizontalPadding = self.resources.getDimension(R.dimen.space_1_5).toInt()
                // The value named horizontalPadding is applied only as bottom padding, and the
                // title starts hidden because show is set to false.
                TitleAdapter(
                    textAppearanceResId = R.style.TextAppearance_ZalvaTor_Body2,
                    textColor = color,
                    paddingBottom = horizontalPadding,
                    descriptionResId = R.string.home_trending_shop_by_room_description,
                ).apply { show = false }
            }
            1 -> MyWarrantyAdapter(captured as MyWarrantyFragment)
            2 -> {
                val self = captured as SearchDetailActivity
                // The trailing lambda forwards each picked photo to the activity's onPhotoPicked.
                PhotoPickerDelegate(
                    context = self,
                    photoPickerLauncher = self.photoPickerLauncher,
                    searchResultLauncher = self.searchResultLauncher
                ) { self.onPhotoPicked(it) }
            }
            3 -> {
                val self = captured as ProductListingFragment
                // Inflated without a parent, so the caller decides where the returned binding is
                // attached; only the accept button gets a listener here.
                val binding = ViewGuideUserFeedbackBinding.inflate(self.requireActivity().layoutInflater)
                binding.btnAccept.setOnClickListener { self.handleClickUiEvent(ProductListingFeedbackClick.Accept) }
                binding
            }
            4 -> com.braze.managers.m_2.f(captured as com.braze.models.i_2)
            5 -> BrazeLogger.b(captured as Function0<*>)
            6 -> {
                (captured as MutableState<Boolean>).value = true
                Unit
            }
            7 -> {
                val self = captured as EmptyStateView
                // Passes the view's current height, which is 0 before the first layout pass.
                self.setGravityTop(self.height)
            }
            8 -> BrazeDeeplinkHandler.Companion.a(captured as IBrazeDeeplinkHandler)
            // Returns null when nothing is stored under "args".
            9 -> (captured as PaymentViewModelImpl).savedStateHandle.get<PaymentMethodArgs>("args")
            10 -> {
                val self = captured as QuestionnaireActivity
                ViewPagerAdapter(
                    supportFragmentManager = self.supportFragmentManager,
                    lifecycle = self.lifecycle
                )
            }
            else -> {
                val self = captured as ProductDetailActivity
                self.productDetailViewModel.input.prevEntryPointLv2
            }
        }
}
