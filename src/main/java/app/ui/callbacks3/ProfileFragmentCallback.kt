/*
 * Bundles one-argument UI callbacks using the same pattern as the other callback classes. Target
 * and kind are fixed at construction, and invoke casts the target and the argument for that kind
 * before running its branch. The branches reset tracking flags, show an OTP result, switch the
 * visible image cropper, bind the profile name and photo, dismiss a bottom sheet, forward a Braze
 * user call, configure a navigation pop, and place a Compose Placeable. The secondary constructor
 * always selects kind 4, the profile-binding branch.
 */
package app.ui.callbacks3

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.ui.layout.Placeable
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.navigation.NavOptionsBuilder
import com.braze.BrazeUser
import com.braze.enums.Gender
import com.braze.ui.UserJavascriptInterfaceBase
import com.zalvator.app.ui.affiliate.AffiliateNavigationActions
import com.zalvator.app.ui.auth.login.VerifyOTPFragment
import com.zalvator.app.ui.auth.register.RegisterFragment
import com.zalvator.app.ui.common.bottomsheet.CompleteAddToCartBottomSheetDialogFragment
import com.zalvator.app.ui.home.foryou.ForYouFragmentV2
import com.zalvator.app.ui.media.image.ImagePickerActivity
import com.zalvator.app.ui.profile.ProfileFragment
import com.zalvator.app.ui.profile.viewmodel.ProfileViewModel
import com.zalvator.app.util.extensions.highlightWithFont
import com.zalvator.di.R
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.auth.OtpModel
import com.zalvator.model.model.image.ImageUri
import com.zalvator.model.model.profile.ProfileModel
import com.zalvator.style.util.extension.loadImage

class ProfileFragmentCallback(val target: Any, val kind: Int) : (Any?) -> Any
{
    // Builds the kind-4 callback for a ProfileFragment; only the fragment is stored as the target.
    constructor(target: ProfileFragment, profileViewModel: ProfileViewModel) : this(target, 4)

    override fun invoke(p: Any?): Any
    {
        return when(kind)
        {
            // ForYouFragmentV2
            0 ->
            {
                // Clearing every flag lets each feed section's tracking fire again.
                val fragment = target as ForYouFragmentV2
                // Reset user interaction tracking states
                fragment.recommendTracked = false
                fragment.recentlyProductTracked = false
                fragment.recentlyCategoryTracked = false
                fragment.relatedProductTracked = false
                fragment.recommendedShopTracked = false
                fragment.lifestyleSuggestedTracked = false
                fragment.lifestyleListingTracked = false
                Unit
            }
            // VerifyOTPFragment
            1 ->
            {
                // A null OtpModel skips the whole block, leaving the subtitle untouched.
                p as OtpModel?

                p?.let {
                    // The comparison is exact and case-sensitive. Any other status skips storing
                    // the model, but the subtitle below is still rewritten.
                    val isSuccess = it.status == "SUCCESS"

                    val fragment = target as VerifyOTPFragment

                    if (isSuccess)
                    {
                        fragment.authViewModel.setOtpModel(it)
                    }

                    val phone = it.maskedPhone

                    // The masked phone is formatted into the subtitle string first. The same phone
                    // text is then highlighted inside tvDetail.
                    fragment.getString(R.string.login_otp_sub_title, phone).apply {
                        val binding = fragment.binding
                        binding.tvDetail.text = this

                        binding.tvDetail.highlightWithFont(phone.toDefaultValue())
                    }
                }
                Unit
            }
            // RegisterFragment
            2 ->
            {
                p as Pair<*, *>?

                // The pair values are read but not used
                val first = p?.first as String?
                target as RegisterFragment
                val second = p?.second as String?
                Unit
            }
            // ImagePickerActivity
            3 ->
            {
                val imageUri = p as ImageUri
                val activity = target as ImagePickerActivity

                // Hide all views
                val cropperContainer = activity.binding.layoutMultipleViewCrop
                // This branch only switches visibility among croppers that already exist, unlike
                // the branch in FragmentActionCallback that builds a new one. If no view matches
                // the id, every cropper is left hidden.
                cropperContainer.children.forEach { it.isGone = true }

                // Show only the selected view by image id
                val selectedView = activity.findViewById<View>(imageUri.id.toInt())
                if (selectedView != null)
                {

                    selectedView.isGone = false
                }
                Unit
            }
            // ProfileFragment
            4 ->
            {
                val profileModel = p as ProfileModel
                (target as ProfileFragment).binding.apply {
                    tvProfileName.text = profileModel.getDisplayNameUI()
                    val profileImageUrl = profileModel.profileImageUrl
                    // A null URL sets the placeholder directly. Otherwise the same placeholder
                    // drawable is passed for both drawable arguments of loadImage.
                    if (profileImageUrl != null)
                    {
                        profileImageUrl.loadImage(ivProfile, R.drawable.img_profile_placeholder, R.drawable.img_profile_placeholder, null)
                    } else
                    {
                        ivProfile.setImageResource(R.drawable.img_profile_placeholder)
                    }
                }
                Unit
            }
            5 ->
            {
                val fragment = target as CompleteAddToCartBottomSheetDialogFragment

                // The image view is cast only to confirm the argument type; the call itself simply
                // dismisses the sheet.
                with (p as AppCompatImageView)
                {
                    fragment.dismiss()
                }
                Unit
            }
            6 ->
            {
                // The target must be a Gender and the argument a BrazeUser. The call's result is
                // returned as is.
                val functionalType = target as Gender
                val brazeUser = p as BrazeUser

                UserJavascriptInterfaceBase.C(functionalType, brazeUser)
            }
            // AffiliateNavigationActions
            7 ->
            {
                val builder = p as NavOptionsBuilder

                val argument = target as AffiliateNavigationActions

                // Pops back to the start of the navigation graph. Because inclusive is false, the
                // graph's own entry stays on the back stack.
                builder.popUpTo(argument.navHostController.graph.id) {
                    inclusive = false
                }
            }
            else ->
            {
                // Fallback for every kind above 7: the target Placeable is placed at (0, 0), with
                // the position mirrored in right-to-left layouts.
                val scope = p as Placeable.PlacementScope

                with(scope) { (target as Placeable).placeRelative(0, 0) }
            }
        }
    }
}
