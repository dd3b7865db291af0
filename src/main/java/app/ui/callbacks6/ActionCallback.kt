/*
 * Routes one-argument callbacks by the integer kind chosen at construction. Each kind casts the
 * stored target and the call's argument to its own pair of types, performs one UI or analytics
 * action, and returns either that action's result or Unit. The image picker kind switches between
 * the single crop view and the multi-crop layout, and leaves the multi-crop case to
 * MultipleSelectionObserver. The other kinds show an error snackbar, set a Compose state, submit
 * selected content, or finish the host activity on back press.
 */
package app.ui.callbacks6

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.MutableState
import com.braze.storage.h0_2
import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.ParametersBuilder
import com.zalvator.app.ui.media.image.ImagePickerActivity
import com.zalvator.app.ui.order.fragment.OrderFragment
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.questionnaire.content.SelectContentFragment
import com.zalvator.app.util.extensions.observeOnce
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.model.model.product.analytics.RemoveFromCartProperties

/**
 * The target is untyped so one class can serve many call sites, and a kind paired with the wrong
 * target type fails at its cast.
 */
class ActionCallback(private val target: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val booleanValue = p1 as Boolean
                val companion = ImagePickerActivity.Companion
                target as ImagePickerActivity
                // When true, the layout swap is not done here: observeOnce registers
                // MultipleSelectionObserver with the activity as lifecycle owner, and that
                // observer makes the swap. When false, the single crop view is restored right
                // away.
                if (booleanValue) {
                    target.viewModel.multipleSelectedImages.observeOnce(
                        target,
                        MultipleSelectionObserver(target)
                    )
                } else {
                    target.binding.layoutMultipleViewCrop.visibility = View.GONE
                    target.binding.viewCrop.visibility = View.VISIBLE
                }
                return Unit
            }
            1 -> {
                // Unlike most kinds, this returns applyToBuilder's own result. The List cast
                // checks only that the target is a List, not its element type.
                return RemoveFromCartProperties.applyToBuilder(target as List<Nothing>, p1 as ParametersBuilder)
            }
            2 -> {
                return h0_2.a(target as h0_2, p1 as String)
            }
            3 -> {
                val message = p1 as String
                val companion = OrderFragment.Companion
                target as OrderFragment
                target.requireActivity().snackbarNegative(message)
                return Unit
            }
            4 -> {
                val value = p1 as Boolean
                (target as MutableState<Boolean>).value = value
                return Unit
            }
            5 -> {
                val button = p1 as MaterialButton
                val companion = SelectContentFragment.Companion
                target as SelectContentFragment
                target.viewModel.input.submitSelectedContent()
                return Unit
            }
            else -> {
                val callback = p1 as OnBackPressedCallback
                val companion = ProductDetailFragment.Companion
                target as ProductDetailFragment
                // activity is null when the fragment is detached, and then the back press does
                // nothing.
                target.activity?.finish()
                return Unit
            }
        }
    }
}
