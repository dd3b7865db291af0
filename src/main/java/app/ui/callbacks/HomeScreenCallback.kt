/*
 * Builds callbacks for the image picker, idea board dialog, profile screens and the filter
 * delegate. Each one turns a click or an error into a snackbar, a navigation, a picker or a popup.
 * The sort callback builds a popup whose selections go through AdapterCallback(delegate), which
 * stores the chosen sort code.
 */
package app.ui.callbacks

import android.view.View
import android.widget.AutoCompleteTextView
import com.google.android.material.imageview.ShapeableImageView
import com.zalvator.app.ui.common.consent.dialog.ConsentDialog
import com.zalvator.app.ui.filter.FilterDelegate
import com.zalvator.app.ui.filter.dialog.FilterPopupWindow
import com.zalvator.app.ui.home.HomeFragment
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.idea.board.IdeaBoardMovePostBottomSheetDialogFragment
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.app.ui.media.image.ImagePickerBottomSheetDialogFragment
import com.zalvator.app.ui.profile.ProfileFragment
import com.zalvator.app.ui.profile.edit.ProfileEditDobActivity
import com.zalvator.app.ui.ugc.common.action.UGCPostAction
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.di.R
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.applyFormat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.common.consent.TermAndConsentModel
import com.zalvator.model.model.product.filter.ProductFilterModel

/**
 * Overloads share one name and are picked by receiver type; each returns a callback bound to that
 * screen. The home, main and trends screens' ones are in HomeScreenCallbackMain.kt.
 */
fun HomeScreenCallback(fragment: ImagePickerBottomSheetDialogFragment): (Unit) -> Unit {
    return {
        // Single selection shows nothing. With no attached activity, no message is shown. The
        // select limit number is formatted into the string resource.
        if (fragment.isMultipleSelection) {
            fragment.activity?.let { activity ->
                val message = fragment.selectLimit.toString()
                    .applyFormat(fragment.getString(R.string.photogallery_select_limit_tile))
                    .toDefaultValue()
                // Show the snackbar above the bottom sheet's window
                activity.snackbarNegative(message, targetView = fragment.dialog?.window?.decorView)
            }
        }
    }
}

fun HomeScreenCallback(fragment: IdeaBoardMovePostBottomSheetDialogFragment): (Throwable) -> Unit {
    // Any throwable gives the same generic error message. If the activity is null, the snackbar is
    // skipped, but the dialog is still dismissed.
    return {
        fragment.activity?.snackbarNegative(
            fragment.activity?.getString(R.string.common_default_error).toDefaultValue()
        )
        fragment.dismiss()
    }
}

fun HomeScreenCallback(fragment: ProfileFragment): (ShapeableImageView) -> Unit {
    return {
        // The analytics event is sent before navigation. requireActivity throws if the fragment is
        // detached.
        fragment.profileViewModel.input.eventEditProfileClicked()
        fragment.appRoutable.toProfileEdit(fragment.requireActivity())
    }
}

fun HomeScreenCallback(activity: ProfileEditDobActivity): (AutoCompleteTextView) -> Unit {
    // The clicked text view is ignored; any click opens the date picker.
    return {
        activity.showDatePicker()
    }
}

fun HomeScreenCallback(delegate: FilterDelegate): (View) -> Unit {
    // A new sort model and popup are built on each click, so the options reflect the delegate's
    // state at that moment.
    return { view ->
        val filterModel = ProductFilterModel(
            name = delegate.context.getString(R.string.filter_sort_by_title),
            options = delegate.buildSortOptions()
        )
        val popupWindow = FilterPopupWindow.newInstance(
            delegate.context,
            delegate.lifecycleOwner,
            delegate.viewModelStoreOwner,
            delegate.savedStateRegistryOwner,
            filterModel,
            { it?.let(AdapterCallback(delegate)) }
        )
        // onShowSortPopup runs before the popup is shown; it may be null.
        delegate.onShowSortPopup?.invoke()
        popupWindow.show(view)
    }
}
