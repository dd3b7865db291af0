/*
 * Pushes each observed value into one of five screens, chosen by the branch number. These are the
 * register loading view, the trends header search view, the image picker album, the chat entry
 * login prompt and the profile edit form. Every branch casts both the target and the emitted
 * value, so pairing a branch with the wrong source fails at invoke time.
 */
package callbacks2

import androidx.core.view.isVisible
import com.zalvator.app.ui.auth.register.RegisterFragment
import com.zalvator.app.ui.chat.entrypoint.ChatEntryPointActivity
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.home.trends.adapter.HomeTrendsHeaderAdapter
import com.zalvator.app.ui.media.image.ImagePickerActivity
import com.zalvator.app.ui.profile.adapter.ProfileEditImageAdapter
import com.zalvator.app.ui.profile.adapter.ProfileEditTextAdapter
import com.zalvator.app.ui.profile.edit.ProfileEditActivity
import com.zalvator.app.ui.profile.viewmodel.ProfileViewModel
import com.zalvator.app.databinding.ActivityChatEntryPointBinding
import com.zalvator.extension.convertToString
import com.zalvator.extension.phoneFormat
import com.zalvator.extension.removePhoneNumberCountryCode
import com.zalvator.extension.toDate
import com.zalvator.model.model.image.FolderUri
import com.zalvator.model.model.profile.ProfileModel
import com.zalvator.di.R
import handlers.ItemClickCallback
import actions.ItemClickAction

class ScreenStateObserver(val target: Any?, val branch: Int) : Function1<Any?, Unit> {
    /**
     * Fixes the branch at 4 for the profile edit form. Since that is the else branch, any branch
     * above 3 ends up in the profile handling.
     */
    constructor(activity: ProfileEditActivity, model: ProfileViewModel) : this(activity, 4)

    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                val b = p1 as Boolean
                val t = target as RegisterFragment
                 // A true value shows the loading view and a false value dismisses it, so the
                 // emitter decides each transition.
                 if (b) t.showLoadingView() else t.dismissLoadingView()
            }
            1 -> {
                val b = p1 as Boolean
                // The header adapter is read from the fragment's holder again on every emission.
                val t = (target as HomeTrendsLandingFragment).headerAdapter.value as HomeTrendsHeaderAdapter
                t.setShowSearchView(b)
            }
            2 -> {
                val b = p1 as FolderUri
                val t = target as ImagePickerActivity
                t.delegate().loadAlbum(b)
            }
            3 -> {
                val b = p1 as Boolean
                val t = ((target as ChatEntryPointActivity).binding as ActivityChatEntryPointBinding).layoutRequireLogin
                t.isVisible = b
            }
            else -> {
                val b = p1 as ProfileModel
                // The name, phone and email rows are always set, and a null phone or email leaves
                // a null value in its row. The phone has its country code removed before
                // formatting. Only the name row gets a click action.
                val t = target as ProfileEditActivity
                (t.optionalAdapter.value as ProfileEditTextAdapter).setItem(t.getString(R.string.profile_edit_name_title), b.displayName, ItemClickAction(t, 6))
                (t.phoneAdapter.value as ProfileEditTextAdapter).let { adapter ->
                    adapter.setItem(t.getString(R.string.profile_edit_phone_title), b.phoneNo?.removePhoneNumberCountryCode()?.phoneFormat())
                }
                (t.emailAdapter.value as ProfileEditTextAdapter).let { adapter ->
                    adapter.setItem(t.getString(R.string.profile_edit_email_title), b.email)
                }
                // A null image URL leaves the image adapter untouched, unlike the text rows.
                b.profileImageUrl?.let {
                    (t.imageAdapter.value as ProfileEditImageAdapter).setItem(it)
                }
                b.dateOfBirth.let {
                    // With a birth date, the row shows it parsed by toDate and formatted as "dd
                    // MMM yyyy", for example 05 Mar 1990 in an English locale, or null if parsing
                    // fails. Without a birth date, the row has no value but gets a click callback
                    // instead.
                    if (it != null) {
                        (t.birthdayAdapter.value as ProfileEditTextAdapter).let { adapter ->
                            adapter.setItem(t.getString(R.string.profile_edit_birthday_title), it.toDate()?.convertToString("dd MMM yyyy"))
                        }
                    } else {
                        (t.birthdayAdapter.value as ProfileEditTextAdapter).let { adapter ->
                            adapter.setItem(t.getString(R.string.profile_edit_birthday_title), null, ItemClickCallback(t, 9))
                        }
                    }
                }
            }
        }
    }
}
