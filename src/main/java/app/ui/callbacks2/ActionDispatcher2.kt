/*
 * Implements another one-argument callback chosen by kind, where each branch casts target and arg
 * to the types its kind expects and returns Unit. The branches store a best price or a boolean
 * state, send a seller carousel analytics event, show a cancel error, and start login from the
 * review screen. The remaining branch advances the questionnaire pager. It submits the answers of
 * the page before the new position, and starts loading once the position reaches the page count.
 */
package app.ui.callbacks2

import androidx.compose.runtime.MutableState
import com.zalvator.app.ui.order.cancel.CancelOrderActivity
import com.zalvator.app.ui.profile.review.MyReviewActivity
import com.zalvator.app.ui.questionnaire.QuestionnaireActivity
import com.zalvator.app.ui.questionnaire.content.SelectContentFragment
import com.zalvator.app.ui.questionnaire.room.SelectRoomFragment
import com.zalvator.app.ui.questionnaire.style.SelectStyleFragment
import com.zalvator.app.ui.questionnaire.user.SetUserDobFragment
import com.zalvator.app.ui.questionnaire.user.SetUserProfileFragment
import com.zalvator.app.ui.seller.compose.product.viewmodel.SellerProductComposeViewModel
import com.zalvator.app.ui.variant.SelectServiceVariantFragment
import com.zalvator.app.util.extensions.snackError
import com.zalvator.di.R
import com.zalvator.extension.convertToString
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.bestprice.ProductBestPriceModel

// Shared one-argument callback; kind selects which action runs on target.
class ActionDispatcher2(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Every kind outside 0 to 4 runs the questionnaire branch, and a null arg there skips that
     * branch entirely.
     */
    override operator fun invoke(arg: Any?): Any? {
        when (kind) {
            // A null arg or a missing price stores null as the final price per unit.
            0 -> {
                (target as SelectServiceVariantFragment).finalPricePerUnit = (arg as ProductBestPriceModel?)?.price?.finalPricePerUnit
                return Unit
            }
            // Kind 1 writes arg into the Compose state, which notifies any composable reading it.
            1 -> {
                (target as MutableState<Boolean>).value = arg as Boolean
                return Unit
            }
            2 -> {
                arg as String
                (target as SellerProductComposeViewModel).input.eventCarouselViewed(
                    sourceCarousel = "recommendedProducts",
                    sourceCarouselPlacement = "Seller Profile",
                )
                return Unit
            }
            3 -> {
                // A null message falls back to the text Error.
                val errorMessage = (arg as Throwable).message.toDefaultValue("Error")
                (target as CancelOrderActivity).snackError(errorMessage)
                return Unit
            }
            4 -> {
                arg as Unit
                val activity = target as MyReviewActivity
                // The login-initiate event is recorded before routing to the auth screen.
                activity.mainPageViewModel.input.eventLoginInitiate("My Review")
                activity.routable.toAuth(activity, true)
                return Unit
            }
            else -> {
                (arg as Int?)?.let { arg ->
                    val position = arg.toInt()
                    val activity = target as QuestionnaireActivity
                    // The pager moves first, and the answers submitted are those of the page
                    // before it. For example, position 3 moves to page 3 and looks up item 2.
                    activity.binding.vpImage.setCurrentItem(position)
                    val currentFragment = activity.viewPagerAdapter.getItem(position - 1)
                    var userEmail: String? = null
                    // When getItem returns null, no answers are submitted, but the loading check
                    // below still runs.
                    if (currentFragment != null) {
                        // The three selection pages share one submit, which sends the selected
                        // style copied with the current user id.
                        if (currentFragment is SelectStyleFragment ||
                            currentFragment is SelectRoomFragment || currentFragment is SelectContentFragment
                        ) {
                            activity.myStyleViewModel.input.submitSelectQuiz(
                                activity.questionnaireViewModel.input.selectedStyled.copy(activity.preference.userModel?.userId),
                            )
                        } else if (currentFragment is SetUserDobFragment) {
                            // The date of birth is formatted as yyyy-MM-dd, and nothing is
                            // submitted when it is unset.
                            activity.questionnaireViewModel.input.userDob?.convertToString("yyyy-MM-dd")?.let { date ->
                                activity.myStyleViewModel.input.submitDateOfBirth(date)
                            }
                        } else if (currentFragment is SetUserProfileFragment) {
                            val loadingBinding = activity.binding.layoutLoading
                            // The shown name prefers the entered display name and falls back to
                            // the stored email.
                            userEmail = activity.questionnaireViewModel.input.userDisplayName ?: activity.preference.userModel?.useremail
                            loadingBinding.tvName.text = userEmail
                            // The header string is formatted with that name and the literal 7.
                            loadingBinding.tvHeader2.text = String.format(
                                activity.resources.getString(R.string.questionnaire_loading_header1),
                                userEmail, "7",
                            )
                            activity.myStyleViewModel.input.submitProfileNameImage(
                                activity.questionnaireViewModel.input.userDisplayName,
                                activity.questionnaireViewModel.input.imageProfileBase64,
                            )
                        }
                    }
                    // Loading starts and the timer resumes only when the pager has pages and
                    // position is at or past the page count. For example, with 4 pages, position 4
                    // triggers it and position 3 does not.
                    if (activity.viewPagerAdapter.itemCount in 1..position) {
                        activity.myStyleViewModel.input.triggerLoading(true)
                        activity.myStyleViewModel.input.resumeTimer()
                    }
                }
                return Unit
            }
        }
    }
}
