/*
 * Runs one callback through one of eleven screen updates chosen by actionIndex, acting on the
 * receiver with the incoming value. Indexes 0 to 9 cover the OTP tooltip, register wording,
 * trending hashtags, the blog filter, similar posts, a personalization impression, focus clearing,
 * account navigation, a saved-card delete dialog and a three-digit numeric field. Any other index
 * refreshes filter previews. Receiver and value are cast without checks, so the index must match
 * the receiver type.
 */
package app.ui.callbacks4

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.zalvator.app.ui.auth.login.VerifyOTPFragment
import com.zalvator.app.ui.auth.register.RegisterFragment
import com.zalvator.app.ui.auth.register.model.RegisterWordingUiModel
import com.zalvator.app.ui.common.dialog.CustomAlertDialog
import com.zalvator.app.ui.filter.FilterActivity
import com.zalvator.app.ui.idea.landing.action.IdeaFilterAction
import com.zalvator.app.ui.idea.landing.blog.viewholder.IdeaBlogLandingHeaderWithFilterViewHolder
import com.zalvator.app.ui.idea.post.IdeaPostDetailActivity
import com.zalvator.app.ui.profile.ProfileFragment
import com.zalvator.app.ui.profile.edit.ProfileEditActivity
import com.zalvator.app.ui.profile.payment.DeleteDialogListener
import com.zalvator.app.ui.profile.payment.ProfileSavedCardActivity
import com.zalvator.app.ui.search.SearchFragment
import com.zalvator.app.util.extensions.toBulletedList
import com.zalvator.model.model.product.filter.ProductFilterModel
import app.ui.callbacks.LayoutUpdateRunnable

// Shared callback whose behaviour is chosen by actionIndex; receiver is the object the callback acts on.
class ViewStateHandler(
    val receiver: Any?,
    val actionIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (actionIndex) {
        // The tooltip click is logged before the error tooltip is shown.
        0 -> (receiver as VerifyOTPFragment).run {
            authViewModel.input.eventOTPGuidelineTooltipClicked()
            showErrorTooltip()
            Unit
        }

        1 -> (receiver as RegisterFragment).run {
            // A null wording sets both texts to null. The description is turned into a bulleted
            // list before it is shown.
            val wording = value as RegisterWordingUiModel?
            binding.apply {
                tvHeader.text = wording?.title
                tvSubtitle.text = wording?.description?.toBulletedList()
            }
            Unit
        }

        2 -> (receiver as SearchFragment).run {
            val alpha = value as List<*>
            trendingHashtagAdapter.setItem(alpha)
            Unit
        }

        // Handles the filter action, then queues a LayoutUpdateRunnable on rvHashtags, so it runs
        // later on the view's thread rather than right away.
        3 -> (receiver as IdeaBlogLandingHeaderWithFilterViewHolder).run {
            onAction(value as IdeaFilterAction)

            binding.rvHashtags.post(LayoutUpdateRunnable(this, 1))
            Unit
        }

        4 -> {
            (receiver as IdeaPostDetailActivity).postSimilarAdapter.submitItems(value as List<*>)
            Unit
        }
        5 -> (receiver as ProfileFragment).run {
            // Only a value of exactly 0L fires the impression event and sets isInitialized. Null
            // or any other count does nothing.
            when (value as Long?) {
                0L -> {
                    profileViewModel.input.eventInfoForPersonalizationImpressed()

                    isInitialized = true
                }
            }
            Unit
        }
        // Passing true for force clears focus even if the focused node would refuse to give it up.
        6 -> (receiver as FocusManager).clearFocus(true)
        7 -> (receiver as ProfileEditActivity).run {
            routable.toManageAccount(this)
            Unit
        }
        // Builds the delete confirmation from string resources. Its listener holds the dialog, the
        // activity and the card id, which must arrive as a String.
        8 -> (receiver as ProfileSavedCardActivity).run {
            val dialog = CustomAlertDialog.newInstance(
                getString(com.zalvator.di.R.string.profile_payment_delete_title),
                getString(com.zalvator.di.R.string.profile_payment_delete_description),
                getString(com.zalvator.di.R.string.profile_payment_delete_confirm),
                getString(com.zalvator.di.R.string.profile_payment_delete_cancel),
            ).apply {
                setupListener(
                    DeleteDialogListener(
                        customAlertDialog = this,
                        activity = this@run,
                        id = value as String,
                    ),
                )
            }
            dialog.show(supportFragmentManager, "CustomAlertDialog")
        }

        // An empty string clears the field, and an all-digit string is cut to its first three
        // characters. Input with any non-digit leaves the state unchanged, so "12345" stores "123"
        // and "12a" is ignored.
        9 -> (receiver as MutableState<String>).run {
            val value = (value as String)
            if (value.isEmpty()) {
                this.value = value
            } else if (value.matches(Regex("^[0-9]*$"))) {
                this.value = value.take(3)
            }
            Unit
        }
        else -> (receiver as FilterActivity).run {
            val result =
                (value as List<ProductFilterModel>)
            // Only a first filter of type "visual" is posted to filterModelData, so an empty list
            // posts nothing. The tab bar always gets at most the first four filters.
            val visualFilterModel = result.firstOrNull()
            if (visualFilterModel != null && visualFilterModel.type == "visual") {
                filterModelData.postValue(visualFilterModel)
            }

            filterTabBarAdapter.setPreviewFilterOptions(
                result.take(4),
            )
            Unit
        }
    }
}
