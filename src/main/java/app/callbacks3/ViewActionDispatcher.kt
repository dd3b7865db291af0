/*
 * Provides a third tagged callback and a custom navigation type for nullable Boolean arguments.
 * The dispatcher's kind selects one branch, and target carries what that branch needs. Kind 7 uses
 * the NullableBoolType object so a navigation argument can hold true, false or null. Each branch
 * casts its inputs, so a mismatched kind, target or argument throws at call time, and every path
 * returns Unit.
 */
package app.callbacks3

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.google.android.material.button.MaterialButton
import com.zalvator.app.databinding.ViewEmptyStateBinding
import com.zalvator.app.ui.chat.window.ChatWindowActivity
import com.zalvator.app.ui.common.dialog.CustomBottomSheetDialog
import com.zalvator.app.ui.profile.hashtag.ProfileFollowingHashtagActivity
import com.zalvator.app.util.extensions.getString
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.di.R
import com.zalvator.model.model.chat.service.GetAnnouncementModel
import com.zalvator.model.model.common.mapToDialog
import com.zalvator.model.model.idea.content.IdeaHashTagModel
import com.zalvator.style.util.extension.loadImage

/**
 * Tagged callback shared by several screens.
 *
 * Exactly one branch runs, selected by [kind]; [target] is the object the
 * branch works on.
 *
 * Kind catalogue:
 *   3 -> GetAnnouncementModel shown in ChatWindowActivity
 *   4 -> DrawScope forwarded to a (DrawScope) -> Unit
 *   6 -> IdeaHashTagModel in ProfileFollowingHashtagActivity (opens a bottom sheet)
 *   7 -> NavArgumentBuilder for a nullable Boolean argument
 *   else -> ViewEmptyStateBinding set up as a login-required empty state
 */
class ViewActionDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Every kind not listed here is the empty state.
            3 -> { val model = p1 as GetAnnouncementModel
                val binding = (target as ChatWindowActivity).binding
                val data = model.data
                // A model without data leaves the announcement layout untouched, so it keeps
                // whatever visibility it already had.
                if (data != null) {
                    // The profile placeholder is used for both drawable arguments, and the last
                    // argument is passed as null.
                    data.iconUrl.loadImage(
                        binding.ivInformation,
                        R.drawable.ic_profile_placeholder,
                        R.drawable.ic_profile_placeholder,
                        null
                    )
                    val tvInformation = binding.tvInformation
                    // Each non-overlapping double line break becomes a single one. For example,
                    // "a\n\n\nb" becomes "a\n\nb". A null message sets null text.
                    tvInformation.text = data.message?.replace("\n\n", "\n")
                    // Color.parseColor throws IllegalArgumentException on text it cannot parse, so
                    // both colour strings must be values like "#RRGGBB". The layout becomes
                    // visible only if both parses succeed.
                    tvInformation.setTextColor(Color.parseColor(data.textColor))
                    binding.layoutAnnouncementDetail.setBackgroundColor(Color.parseColor(data.backgroundColor))
                    binding.layoutAnnouncement.visibility = View.VISIBLE
                } }
            4 -> { val drawScope = p1 as DrawScope
                (target as (DrawScope) -> Unit).invoke(drawScope) }
            6 -> { val hashtag = p1 as IdeaHashTagModel
                // Hashtags with a null id open no sheet.
                if (hashtag.id != null) {
                    val activity = target as ProfileFollowingHashtagActivity
                    // The sheet is built from a single dialog item mapped from the hashtag.
                    val dialog = CustomBottomSheetDialog.newInstance(listOf(hashtag.mapToDialog()))
                    // The first listener only dismisses the sheet; the second unfollows the
                    // hashtag through the activity and then dismisses.
                    dialog.setupListener(
                        { dialog.dismiss() },
                        { activity.unfollowHashtag(hashtag); dialog.dismiss() }
                    )
                    // The dialog's class name is used as the fragment tag.
                    dialog.show(activity.supportFragmentManager, CustomBottomSheetDialog::class.java.name)
                } }
            7 -> { val builder = p1 as NavArgumentBuilder
                // NullableBoolType is used in place of the plain Boolean type so the argument can
                // carry null; a default is assigned only when target is non-null.
                builder.type = NullableBoolType
                builder.nullable = true
                val defaultValue = target as Boolean?
                if (defaultValue != null) {
                    builder.defaultValue = defaultValue
                } }
            else -> { val binding = p1 as ViewEmptyStateBinding
                // All texts are resolved through the binding's getString extension, and the
                // content is fixed: the profile login title, the address subtitle and the login
                // image.
                binding.tvEmptyStateTitle.text = binding.getString(R.string.authen_require_profile_title)
                binding.tvEmptyStateDescription.text =
                    binding.getString(R.string.authen_require_profile_address_sub_title)
                binding.ivEmptyState.setImageResource(R.drawable.ic_require_login_address)
                val actionButton = binding.btnStartEmptyStateAction
                actionButton.text = binding.getString(R.string.login_phone_button_submit)
                actionButton.visibility = View.VISIBLE
                actionButton.setIconResource(R.drawable.ic_guest_login_button)
                // Places the login icon at the start of the button text.
                actionButton.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
                val onAction = target as () -> Unit
                // A click on the button goes through setOnDelayClickable, which then calls the
                // target function.
                actionButton.setOnDelayClickable { onAction() } }
        }
        return Unit
    }
}

/**
 * The true flag passed to the NavType constructor marks this type as nullable, and name is the
 * identifier it reports. parseValue delegates to the built-in Boolean type, so parsing a string
 * never gives null.
 */
private object NullableBoolType : NavType<Boolean?>(true) {
    override val name: String get() = "boolean_nullable"

    override fun put(bundle: Bundle, key: String, value: Boolean?) {
        // A null value is stored through putSerializable so the key still exists holding null;
        // other values use putBoolean.
        if (value == null) bundle.putSerializable(key, null) else bundle.putBoolean(key, value)
    }

    /**
     * Reads with the untyped Bundle.get, so a missing key and a stored null both come back as
     * null.
     */
    @Suppress("DEPRECATION")
    override fun get(bundle: Bundle, key: String): Boolean? = bundle.get(key) as Boolean?

    override fun parseValue(value: String): Boolean? = NavType.BoolType.parseValue(value)
}
