/*
 * Packs many one-argument lambdas into a single function object. caseId picks the branch, target
 * is cast to that branch's screen or state holder, and p1 is cast to the value the branch expects.
 * The branches cover banner placement, routing after OTP, handling the register result, showing
 * the profile style, going to the cart, editing the style, building a user object, updating text
 * state and clearing keyboard focus. Every branch returns Unit except 6, which returns the object
 * it builds.
 */
package app.ui.callbacks3

import android.content.res.ColorStateList
import android.view.View
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.core.widget.TextViewCompat
import com.braze.BrazeUser
import com.braze.ui.UserJavascriptInterfaceBase
import com.google.android.material.button.MaterialButton
import com.zalvator.app.databinding.FragmentRegisterBinding
import com.zalvator.app.ui.auth.login.VerifyOTPFragment
import com.zalvator.app.ui.auth.register.RegisterConsentDialogFragment
import com.zalvator.app.ui.auth.register.RegisterFragment
import com.zalvator.app.ui.common.bottomsheet.CompleteAddToCartBottomSheetDialogFragment
import com.zalvator.app.ui.home.adapter.ZalvaTorGPTBannerSectionAdapter
import com.zalvator.app.ui.home.foryou.ForYouFragmentV2
import com.zalvator.app.ui.home.trends.model.ZalvaTorGPTBannerUiModel
import com.zalvator.app.ui.home.trends.model.Values
import com.zalvator.app.ui.profile.ProfileFragment
import com.zalvator.app.ui.profile.edit.ProfileEditActivity
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.auth.LoginModel
import com.zalvator.model.model.auth.RegisterModel
import com.zalvator.model.model.profile.GetProfileStyleModel
import com.zalvator.model.model.profile.ProfileStyleModel
import com.zalvator.model.model.profile.mapToStyle
import callbacks2.ConsentStatusUpdater

/**
 * A caseId and target pair that do not match throws ClassCastException on the first invoke, not
 * when the object is built.
 */
class UiActionHandler(val target: Any, val caseId: Int): (Any?) -> Any? {

    override operator fun invoke(p1: Any?): Any? {

        when (caseId) {
            0 -> {
                //<editor-fold desc="ForYouFragmentV2">
                val it = p1 as ZalvaTorGPTBannerUiModel?

                val target = target as ForYouFragmentV2

                // If the placement matches neither FOR_YOU_1 nor FOR_YOU_2, the banner model is
                // dropped. Reading .value forces only the Lazy that belongs to the matching
                // adapter.
                if (target.forYouViewModelV2.nocGPTBannerPlacementPosition == Values.FOR_YOU_1.value) {
                    (target.zalvatorGptBannerAdapterLazy.value as ZalvaTorGPTBannerSectionAdapter).nnGPTBannerUiModel = it
                } else if (target.forYouViewModelV2.nocGPTBannerPlacementPosition == Values.FOR_YOU_2.value) {
                    (target.zalvatorGptBannerSecondAdapterLazy.value as ZalvaTorGPTBannerSectionAdapter).nnGPTBannerUiModel = it
                }

                //</editor-fold>
            }
            1 -> {
                val it = p1 as GetProfileStyleModel
                val target = target as VerifyOTPFragment

                // verifyOtp is read twice here. If it is null, userId and fullName are both null
                // and are still passed on.
                val userId = (target.authViewModel.verifyOtp.value as LoginModel?)?.userId
                val fullName = (target.authViewModel.verifyOtp.value as LoginModel?)?.fullName
                val currentStyleProvided = it.data?.currentStyle != null

                // && binds tighter than ||, so this reads as (style and name and birth date) or
                // not quiz. Outside the quiz flow the user always goes to navigateAfterRegister.
                // Example: in the quiz flow with a style and name but no date of birth, the else
                // branch runs.
                if (currentStyleProvided && it.isProfileNameProvided && it.isDateOfBirthProvided || !target.authViewModel.isQuiz()) {
                    target.navigateAfterRegister(fullName)
                } else {
                    // Recomputes the same check as currentStyleProvided and passes it to the
                    // questionnaire route.
                    val providedCurrentStyle = it.data?.currentStyle != null
                    target.dismissLoadingView()
                    target.appRoutable.toQuestionnaireFromAuth(target.requireActivity(), userId, providedCurrentStyle)
                    // Finishing the activity after routing removes the verification screen from
                    // the back stack.
                    target.requireActivity().finish()
                }
            }
            2 -> {
                //<editor-fold desc="RegisterFragment">
                val it = p1 as RegisterModel?
                if (it?.status == "SUCCESS") {
                    if (it.errorCode == null) {
                        val target = target as RegisterFragment

                        // If the terms are not loaded yet, the branch returns early and no dialog
                        // is shown.
                        val termAndConsentModel = target.consentViewModel.termAndConsentModel.value ?: return Unit
                        val title = target.getString(com.zalvator.di.R.string.register_consent_dialog_header_title)
                        val consentStatusUpdater = ConsentStatusUpdater(target)

                        // Optional consents are copied with isChecked taken from
                        // checkConsentStatus for each id. A null optional list stays null.
                        val newTermAndConsentModel = termAndConsentModel.copy(
                            optional = termAndConsentModel.optional?.map { consentModel ->
                                consentModel.copy(
                                    isChecked = target.consentViewModel.input.checkConsentStatus(consentModel.id)
                                )
                            }
                        )

                        // The dialog cannot be cancelled, so it closes only through its own
                        // actions. FragmentActionCallback with caseId 2 is its callback, and the
                        // class name serves as the fragment tag.
                        RegisterConsentDialogFragment(title, newTermAndConsentModel, consentStatusUpdater, FragmentActionCallback(target, 2)).apply {
                            isCancelable = false
                        }.show(target.childFragmentManager, RegisterConsentDialogFragment::class.java.name)
                    } else {
                        val target = target as RegisterFragment
                        val layoutBinding = target.binding as FragmentRegisterBinding

                        // The two email-exists codes only show the general error text. Other codes
                        // show the server message on the email field and fall back to tvError when
                        // error is null.
                        when(it.errorCode) {
                            "USER_EXISTS_WITH_EMAIL",
                            "OTHER_PORTAL_USER_EXISTS_WITH_EMAIL" -> {
                                layoutBinding.tvError.visibility = View.VISIBLE
                            }
                            else -> {
                                if (it.error != null) {
                                    layoutBinding.layoutEtEmail.isErrorEnabled = true
                                    // The end icon is cleared while the field shows an error.
                                    layoutBinding.layoutEtEmail.endIconDrawable = null
                                    layoutBinding.layoutEtEmail.error = it.error
                                } else {
                                    layoutBinding.tvError.visibility = View.VISIBLE
                                }
                            }
                        }
                        // error is set for every non-null errorCode, and the confirm button's
                        // enabled state is its negation, so the button is disabled.
                        target.error = true
                        (target.binding as FragmentRegisterBinding).btnConfirm.isEnabled = !target.error
                    }
                }
                //</editor-fold>
            }
            3 -> {
                //<editor-fold desc="ProfileFragment">
                val target = target as ProfileFragment
                val it = p1 as ProfileStyleModel?

                target.binding.apply {
                    // The empty label and the style chip are shown one at a time: a null model or
                    // a null currentStyle shows only tvEmptyStyle.
                    tvEmptyStyle.visibility =
                        if (it?.currentStyle != null) View.GONE else View.VISIBLE
                    tvStyle.visibility = if (it?.currentStyle == null) View.GONE else View.VISIBLE
                    it?.currentStyle?.let { style ->
                        tvStyle.text = style.name
                        // Note the swap: styleColor comes from textColor, and bgColor comes from
                        // the model's styleColor. Color.parseColor throws IllegalArgumentException
                        // on a string it cannot parse.
                        val styleColor =
                            it.currentStyle?.textColor?.let {
                                ColorStateList.valueOf(
                                    android.graphics.Color.parseColor(
                                        it
                                    )
                                )
                            }
                        val bgColor =
                            it.currentStyle?.styleColor?.let {
                                ColorStateList.valueOf(
                                    android.graphics.Color.parseColor(
                                        it
                                    )
                                )
                            }
                        // A null text colour skips setTextColor but still passes null to the
                        // drawable tint on the next lines. A null background colour clears
                        // backgroundTintList.
                        styleColor?.let { color -> tvStyle.setTextColor(color) }
                        tvStyle.backgroundTintList = bgColor
                        TextViewCompat.setCompoundDrawableTintList(tvStyle, styleColor)
                    }
                }
                //</editor-fold>
            }
            4 -> {
                //<editor-fold desc="CompleteAddToCartBottomSheetDialogFragment">
                val it = p1 as MaterialButton

                // eventEntryPoint is a shared static value, set before routing to the cart.
                AnalyticsEventHelper.eventEntryPoint = "Add To Cart Pop Up"
                val target = target as CompleteAddToCartBottomSheetDialogFragment
                target.routable.toMyCartV2(target.requireActivity(), true, AnalyticsPropertiesValue.PageEntryPointData.ProductDetailPage.GO_TO_CART_CLICK)
                // The sheet is dismissed after the cart route is requested.
                target.dismiss()
                //</editor-fold>
            }
            5 -> {
                //<editor-fold desc="ProfileEditActivity">
                val it = p1 as String?
                val target = target as ProfileEditActivity

                // A non-null p1 opens the style screen; its content is not read. When p1 is null,
                // the questionnaire opens with the profile's userId.
                it?.let { _ ->
                    target.routable.toMyStyleWithStyle(activity = target,
                        displayName = target.profileViewModel.profile.value?.displayName, currentStyle = target.profileViewModel.style.value?.let {
                            target.profileViewModel.style.value?.mapToStyle()
                        }, true, true)
                } ?: run {
                    target.routable.toQuestionnaire(target, userId = target.profileViewModel.profile.value?.userId)
                }
                //</editor-fold>
            }
            6 -> {
                // This is the only branch that returns a value. It builds D from target as a
                // String and p1 as a BrazeUser.
                return UserJavascriptInterfaceBase.D(target as String, p1 as BrazeUser)
            }
            7 -> {
                // Writing to the MutableState notifies the Compose readers of that state.
                val newValue = p1 as String
                val target = target as MutableState<String>
                target.value = newValue
            }
            else ->{
                // Any caseId other than 0 to 7 lands here. clearFocus(true) forces the focus to
                // clear even when the focused element would keep it.
                val keyboardScope = p1 as KeyboardActionScope
                val target = target as FocusManager
                target.clearFocus(true)
            }

        }
        // Every branch without its own return ends here; the early return in case 2 also yields
        // Unit.
        return Unit
    }

}
