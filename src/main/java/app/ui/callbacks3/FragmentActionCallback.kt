/*
 * Bundles several unrelated one-argument UI callbacks behind a single function type. The
 * constructor fixes a receiver and an integer kind, and each invoke casts both the receiver and
 * the argument to the types that kind expects before acting on them. Kinds 0 to 7 handle, in
 * order, paging load updates, OTP validity results, the register step, adding an image cropper,
 * liking an idea board, copying a coupon, filtering digit-only text, and forwarding a flag to a
 * Boolean callback. Any other kind places a Compose Placeable at the origin. A kind paired with
 * the wrong target or argument type fails with ClassCastException, so callers must keep the two
 * matched.
 */
package app.ui.callbacks3

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable
import androidx.core.view.children
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.ui.callbacks6.ConsumeTouchListener
import com.zalvator.app.ui.auth.login.SellerAccountValidationListener
import com.zalvator.app.ui.auth.login.VerifyOTPFragment
import com.zalvator.app.ui.auth.login.VerifyOTPFragmentDirections
import com.zalvator.app.ui.auth.register.RegisterFragment
import com.zalvator.app.ui.common.bottomsheet.CompleteAddToCartBottomSheetDialogFragment
import com.zalvator.app.ui.common.dialog.CustomAlertDialog
import com.zalvator.app.ui.home.foryou.ForYouFragmentV2
import com.zalvator.app.ui.idea.board.detail.IdeaBoardDetailActivity
import com.zalvator.app.ui.media.image.ImagePickerActivity
import com.zalvator.app.util.extensions.navOptions
import com.zalvator.designsystem.utils.extensions.snackbarPositive
import com.zalvator.di.R
import com.zalvator.model.model.idea.board.IdeaBoardModel
import com.zalvator.model.model.image.ImageUri
import com.zalvator.style.util.extension.saveClipboard
import com.yashoid.instacropper.InstaCropperView

// Action callback for Fragment
class FragmentActionCallback(val target: Any, val kind: Int) : (Any?) -> Any
{
        override fun invoke(p: Any?): Any
        {
            // The kind chosen at construction picks exactly one branch. Each branch ends in Unit,
            // which serves only as a completion marker for the Any return type.
            return when(kind)
            {
                // ForYouFragmentV2
                0 ->
                {
                    val loadState = p as CombinedLoadStates
                    val fragment = target as ForYouFragmentV2

                    // Runs when the source refresh has settled or when appends have reached the
                    // end. The title header is shown only if the listing adapter then holds at
                    // least one item, so an itemCount of 0 hides it and 1 or more shows it.
                    if (loadState.source.refresh is LoadState.NotLoading || loadState.append.endOfPaginationReached)
                    {
                        fragment.titleAdapter.value.setShow(fragment.productListingAdapter.itemCount > 0)
                    }

                    // A non-null item at position 0 means the list holds data. That is the
                    // condition this branch reports as trace success.
                    if (fragment.productListingAdapter.getItemByPosition(0) != null)
                    {
                        // Custom trace tracking
                        fragment.forYouViewModelV2.input.setCustomTraceTrackingItemSuccess()
                    }
                    Unit
                }
                // VerifyOTPFragment
                1 ->
                {
                    val isValid = p as Boolean
                    val fragment = target as VerifyOTPFragment

                    // A false result does nothing here, so the resend timer keeps running and the
                    // screen stays as it is.
                    if (isValid)
                    {
                        // stop resend timer
                        fragment.resendTimer?.cancel()

                        // otpModel may be null. In that case orEmpty turns the missing userTypes
                        // into an empty list, so both contains checks are false and control falls
                        // through to the register navigation.
                        val otpModel = fragment.authViewModel.getOtp.value

                        // Seller and professional accounts get an alert first
                        if (otpModel?.userTypes.orEmpty().contains("SELLER") || otpModel?.userTypes.orEmpty().contains("PROFESSIONAL"))
                        {
                            // Display login seller alert
                            val alertDialog = CustomAlertDialog.newInstance(
                                title = fragment.getString(R.string.login_seller_alert_title),
                                message = fragment.getString(R.string.login_seller_alert_body),
                                primaryText = fragment.getString(R.string.login_seller_alert_allow),
                                secondaryText = fragment.getString(R.string.login_seller_alert_dont_allow),
                                primaryTextColor = R.color.blue_dark_100,
                                secondaryTextColor = R.color.white
                            )

                            // The listener gets both the dialog and the fragment so it can act on
                            // the user's choice. The dialog is then added to the child fragment
                            // manager, tagged with its class name.
                            alertDialog.setupListener(SellerAccountValidationListener(alertDialog, fragment))

                            alertDialog.show(fragment.childFragmentManager, CustomAlertDialog::class.java.name)
                        } else
                        {
                            // Navigate to registration screen
                            fragment.dismissLoadingView()
                            // Navigation uses the shared navOptions for the OTP-to-register
                            // transition, and it runs only after the loading view has been
                            // dismissed.
                            fragment.findNavController()
                                .navigate(
                                    VerifyOTPFragmentDirections.actionOtpToRegister(),
                                    navOptions
                                )
                        }
                    }
                    Unit
                }
                // RegisterFragment
                2 ->
                {
                    // p is not read, so every call triggers the same loginWithOtp(null, false).
                    val fragment = target as RegisterFragment

                    // Proceed to login registration
                    fragment.authViewModel.input.loginWithOtp(null, false)
                    Unit
                }
                // ImagePickerActivity
                3->
                {
                    // The image id, converted with toInt, doubles as the view id. The same image
                    // therefore always maps to the same cropper view in the activity.
                    val imageUri = p as ImageUri
                    val activity = target as ImagePickerActivity

                    // Remove old view with the same id if it exists
                    val oldView = activity.findViewById<View>(imageUri.id.toInt())
                    // Removing any existing view with this id first keeps at most one cropper per
                    // image. Without this step, picking the same image twice would add two views
                    // with one id.
                    if (oldView != null)
                    {
                        activity.binding.layoutMultipleViewCrop.removeView(oldView)
                    }

                    val cropper = InstaCropperView(activity)
                    cropper.id = imageUri.id.toInt()
                    cropper.layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT,
                    )
                    cropper.setOnTouchListener(ConsumeTouchListener())
                    // The cropper starts at a 1.0 ratio, and the activity's minCropRatio and
                    // maxCropRatio bound the ratios it allows.
                    cropper.setRatios(
                        1.0f,
                        activity.minCropRatio,
                        activity.maxCropRatio)
                    cropper.setImageUri(imageUri.uri)
                    cropper.setBackgroundColor(activity.resources.getColor(R.color.grayscale_light_200))

                    // Older croppers are hidden rather than removed, so they stay in the
                    // container. Only the cropper added on the next line is visible afterwards.
                    activity.binding.layoutMultipleViewCrop.children.forEach { it.visibility = View.GONE }
                    activity.binding.layoutMultipleViewCrop.addView(cropper)
                    Unit
                }
                // IdeaBoardDetailActivity
                4 ->
                {
                    // The cast checks the argument type only; the model's contents are not read.
                    p as IdeaBoardModel

                    val activity = target as IdeaBoardDetailActivity
                     // likeBehavior is set before setLikeStatus runs, so that call already sees
                     // the flag as true.
                     activity.likeBehavior = true
                     activity.setLikeStatus()
                    Unit
                }
                // CompleteAddToCartBottomSheetDialogFragment
                5 ->
                {
                    val fragment = target as CompleteAddToCartBottomSheetDialogFragment

                    // The layout is cast only to confirm the argument type. A null couponCode
                    // skips the tracking event, the snackbar and the clipboard write together.
                    with (p as LinearLayoutCompat)
                    {
                        // Copy coupon code to clipboard
                        fragment.couponCode?.let { code ->
                            // tracking copy coupon code
                            fragment.productDetailViewModel.value.input.eventDiscountCopied("PDP popup")

                            // snackbar copied
                            fragment.requireActivity().snackbarPositive(fragment.getString(R.string.coupon_code_copied))

                            // copy to clipboard
                            fragment.context?.saveClipboard("CLIP_BOARD", code)
                        }
                    }
                    Unit
                }
                // Acts as a text filter for a MutableState<String> target. For example, "" clears
                // the state, and "12ab" is rejected so the state keeps its previous value.
                // "12345678901234567890" passes the regex and is stored as "1234567890123456".
                6 ->
                {
                    val newValue = p as String

                    // An empty value is taken as is; otherwise only digits are accepted, cut to 16 characters
                    if (newValue.isEmpty())
                    {
                        (target as MutableState<String>).value = newValue
                    } else if (Regex("^[0-9]*$").matches(newValue))
                    {
                        // Take only the first 16 characters
                        (target as MutableState<String>).value = newValue.take(16)
                    }
                    Unit
                }
                7->
                {
                    // The flag is forwarded unchanged to the target, which must be a (Boolean) ->
                    // Unit.
                    val isShowApplyState = p as Boolean

                    (target as (Boolean) -> Unit).invoke(isShowApplyState)
                    Unit
                }
                else ->
                {
                    // Fallback for every kind above 7: the target Placeable is placed at offset
                    // (0, 0) within the given placement scope. placeRelative mirrors the position
                    // in right-to-left layouts.
                    val scope = p as Placeable.PlacementScope

                    with(scope) { (target as Placeable).placeRelative(0, 0) }
                }
            }
        }
}
