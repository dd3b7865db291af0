/*
 * Factory functions that each take a screen object (fragment, activity or view holder) and return
 * a lambda that, when called with a result or event, updates that screen's views, shows a snackbar
 * or forwards an action. The lambdas capture the screen object itself, so they read and write its
 * state, such as isError or the current pager item, at call time rather than when they are
 * created.
 */
package app.ui.callbacks

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import com.zalvator.app.ui.auth.register.RegisterFragment
import com.zalvator.app.ui.chat.entrypoint.ChatEntryPointFragment
import com.zalvator.app.ui.checkout.model.CheckoutActions
import com.zalvator.app.ui.home.HomeFragment
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.profile.edit.ProfileEditActivity
import com.zalvator.app.ui.profile.payment.ProfileSavedCardActivity
import com.zalvator.app.ui.ugc.detail.action.PostAction
import com.zalvator.app.ui.ugc.detail.viewholder.UGCPostImageViewHolder
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.designsystem.utils.extensions.snackbarPositive
import com.zalvator.di.R
import com.zalvator.domain.common.exception.ChatDefaultException
import com.zalvator.model.model.profile.ProfileStyleModel
import com.zalvator.model.model.tools.EmailValidationModel
import com.zalvator.style.util.extension.getDrawableResource
import com.zalvator.style.util.extension.hideKeyboard

/**
 * The tab is looked up by the pager's current item, and getOrNull gives null when that index is
 * past tabFragments. Null is never a HomeTrendsLandingFragment, so the search bar expands; only
 * the trends landing tab with preventOverScroll true collapses it.
 */
fun homeUIActionHandlerLambda(fragment: HomeFragment): (Boolean) -> Unit = { preventOverScroll ->
    with(fragment.tabFragments.getOrNull(fragment.binding.vpHome.currentItem)) {
        if (this is HomeTrendsLandingFragment && preventOverScroll) fragment.binding.layoutToolbar.collapseSearchBar()
        else fragment.binding.layoutToolbar.expandSearchBar()
    }
}

fun emailValidationHandler(fragment: RegisterFragment):
    (EmailValidationModel?) -> Unit = {
        val icon: Drawable? =
            when (it) {
                is EmailValidationModel.UnsupportedSpecialCharacters,
                is EmailValidationModel.ConsecutiveSpecialCharacters,
                is EmailValidationModel.FirstOrLastSpecialCharacters,
                is EmailValidationModel.InvalidFormat -> {
                    // Each of the four format errors marks the fragment as in error and clears the
                    // end icon.
                    fragment.isError = true
                    null
                }
                is EmailValidationModel.Success -> {
                    // On success the keyboard is hidden, the green check becomes the end icon and
                    // the error flag is cleared.
                    fragment.hideKeyboard()
                    val checkIcon = fragment.requireContext().getDrawableResource(R.drawable.ic_check_green)
                    fragment.isError = false
                    checkIcon
                }
                // A null result clears the error text and the icon but leaves fragment.isError
                // unchanged, so the confirm button keeps its previous enabled state. An
                // errorMessage of null or 0 also yields no error text.
                null -> null
            }

        val textError =
            if (it?.errorMessage == null || it.errorMessage == 0) null else fragment.resources.getString(
                it.errorMessage
            )
        fragment.binding.layoutEtEmail.error = textError
        fragment.binding.layoutEtEmail.endIconDrawable = icon
        fragment.binding.btnConfirm.isEnabled = !fragment.isError
    }

/**
 * A ChatDefaultException always shows the generic error string. Any other throwable shows its
 * message, then its localizedMessage, and falls back to the generic string only when both are
 * null.
 */
fun handleOnFailure(fragment: ChatEntryPointFragment):
    (Throwable) -> Unit = {
        if (it is ChatDefaultException) fragment.requireActivity().snackbarNegative(fragment.getString(R.string.common_default_error))
        else fragment.requireActivity().snackbarNegative(it.message ?: it.localizedMessage
        ?: fragment.getString(R.string.common_default_error))
    }

/**
 * The returned lambda passes each action straight to the given handler.
 */
fun handleCheckoutUiAction(handleCheckoutUiEvent: (CheckoutActions) -> Unit):
    (CheckoutActions) -> Unit = { uiAction ->
        handleCheckoutUiEvent(uiAction)
    }

/**
 * Selecting the row opens the style screen with the style name, which is null when there is no
 * style model or current style.
 */
fun styleOnSuccess(activity: ProfileEditActivity):
    (ProfileStyleModel?) -> Unit = {
        activity.styleAdapter.setItem(
            activity.getString(R.string.profile_edit_style_title),
            it?.currentStyle?.name,
            { _ -> activity.openStyle(it?.currentStyle?.name) }
        )
    }

/**
 * True shows the positive delete-success snackbar; false shows the negative failure one.
 */
fun styleOnSuccessDeleteSuccessHandler(activity: ProfileSavedCardActivity):
    (Boolean) -> Unit = { isSuccess ->
        if (isSuccess) {
            activity.snackbarPositive(activity.getString(R.string.profile_payment_delete_card_success))
        } else {
            activity.snackbarNegative(activity.getString(R.string.profile_payment_delete_card_failed))
        }
    }

/**
 * bindingAdapterPosition is read when the image is clicked, not when the lambda is made, so it
 * follows the item after moves; RecyclerView reports -1 for a holder that is no longer bound.
 */
fun ugcImageClick(holder: UGCPostImageViewHolder): (AppCompatImageView) -> Unit = {
            holder.onClick(PostAction.ImageClick(holder.bindingAdapterPosition))
        }
