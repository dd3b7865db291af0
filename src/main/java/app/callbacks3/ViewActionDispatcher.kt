package app.callbacks3

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.google.android.material.button.MaterialButton
import com.zalvator.app.databinding.ViewEmptyStateBinding
import com.zalvator.app.ui.chat.window.ChatWindowActivity
import com.zalvator.app.ui.common.dialog.CustomBottomSheetDialog
import com.zalvator.app.ui.filter.viewholder.FilterTabBarViewHolder
import com.zalvator.app.ui.idea.post.similarproduct.PostDetailSimilarProductActivity
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.app.ui.product.affiliate.AffiliateCommissionBottomSheetFragment
import com.zalvator.app.ui.product.detail.viewholder.PriceSectionViewHolder
import com.zalvator.app.ui.product.listing.fragment.ProductListingFragment
import com.zalvator.app.ui.profile.hashtag.ProfileFollowingHashtagActivity
import com.zalvator.app.util.extensions.getString
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.di.R
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.chat.service.GetAnnouncementModel
import com.zalvator.model.model.common.mapToDialog
import com.zalvator.model.model.idea.content.IdeaHashTagModel
import com.zalvator.model.model.product.filter.ProductFilterModel
import com.zalvator.style.util.extension.loadImage

/**
 * Tagged callback shared by several screens.
 *
 * Exactly one branch runs, selected by [kind]; [target] is the object the
 * branch works on.
 *
 * Kind catalogue:
 *   0 -> MaterialButton click in MainActivity (guest goes to login)
 *   1 -> ConstraintLayout click in PriceSectionViewHolder
 *   2 -> ProductFilterModel for ProductListingFragment's type filter
 *   3 -> GetAnnouncementModel shown in ChatWindowActivity
 *   4 -> DrawScope forwarded to a (DrawScope) -> Unit
 *   5 -> product list for PostDetailSimilarProductActivity
 *   6 -> IdeaHashTagModel in ProfileFollowingHashtagActivity (opens a bottom sheet)
 *   7 -> NavArgumentBuilder for a nullable Boolean argument
 *   8 -> ViewEmptyStateBinding set up as a login-required empty state
 *   9 -> Int height for AffiliateCommissionBottomSheetFragment
 *   else -> LinearLayout click in FilterTabBarViewHolder
 */
class ViewActionDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {

    /**
     * Both target and p1 are cast to the types the kind expects, so a mismatched pair fails with
     * ClassCastException. Every branch finishes by returning Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> { val button = p1 as MaterialButton
                val activity = target as MainActivity
                // A logged-in user gets the activity's own click handling, and a guest is routed
                // to authentication instead.
                if (!activity.mainViewModel.input.isGuestMode()) {
                    activity.handleLoggedInClick()
                } else {
                    activity.routable.toAuth(activity)
                } }
            1 -> { val origin = p1 as ConstraintLayout
                (target as PriceSectionViewHolder).openAddressSelectorListener.invoke() }
            2 -> { val model = p1 as ProductFilterModel
                val options = model.options.toDefaultValue()
                val fragment = target as ProductListingFragment
                val input = fragment.viewModel.input
                // Only options that the view model's input reports as not blank are kept. An empty
                // model.options gives an empty list after toDefaultValue.
                val visibleOptions = options.filter { input.isProductFilterOptionNotBlank(it) }
                // The spacer adapters are only ever shown here, never hidden. Once they appear, a
                // later call with no options leaves them visible.
                if (visibleOptions.isNotEmpty()) {
                    fragment.productTypeFilterTopSpaceAdapter.show(true)
                    fragment.productTypeFilterBottomSpaceAdapter.show(true)
                }
                // The list is still set when empty, so it clears the filter row. Items are ordered
                // by name.
                fragment.productTypeFilterAdapter.setItem(visibleOptions.sortedBy { it.name }) }
            3 -> { val model = p1 as GetAnnouncementModel
                val binding = (target as ChatWindowActivity).binding
                val data = model.data
                // A null data leaves the announcement layout exactly as it was, with no reset to
                // hidden.
                if (data != null) {
                    data.iconUrl.loadImage(
                        binding.ivInformation,
                        R.drawable.ic_profile_placeholder,
                        R.drawable.ic_profile_placeholder,
                        null
                    )
                    val tvInformation = binding.tvInformation
                    // Double line breaks are collapsed to single ones, so "a\n\nb" becomes "a\nb".
                    tvInformation.text = data.message?.replace("\n\n", "\n")
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse, so the colors must arrive in a form it accepts.
                    tvInformation.setTextColor(Color.parseColor(data.textColor))
                    binding.layoutAnnouncementDetail.setBackgroundColor(Color.parseColor(data.backgroundColor))
                    binding.layoutAnnouncement.visibility = View.VISIBLE
                } }
            4 -> { val drawScope = p1 as DrawScope
                (target as (DrawScope) -> Unit).invoke(drawScope) }
            5 -> { val items = p1 as List<Nothing>
                (target as PostDetailSimilarProductActivity).similarProductAdapter.setItems(items) }
            6 -> { val hashtag = p1 as IdeaHashTagModel
                // A hashtag without an id opens no sheet, so unfollow can only start for hashtags
                // that have an id.
                if (hashtag.id != null) {
                    val activity = target as ProfileFollowingHashtagActivity
                    val dialog = CustomBottomSheetDialog.newInstance(listOf(hashtag.mapToDialog()))
                    // The first listener only dismisses the sheet. The second unfollows, then
                    // dismisses.
                    dialog.setupListener(
                        { dialog.dismiss() },
                        { activity.unfollowHashtag(hashtag); dialog.dismiss() }
                    )
                    // The class name is used as the fragment tag.
                    dialog.show(activity.supportFragmentManager, CustomBottomSheetDialog::class.java.name)
                } }
            7 -> { val builder = p1 as NavArgumentBuilder
                builder.type = NavType.BoolType
                // The argument is always declared nullable. A default is set only when target is a
                // non-null Boolean, otherwise the argument has no default.
                builder.isNullable = true
                val defaultValue = target as Boolean?
                if (defaultValue != null) {
                    builder.defaultValue = defaultValue
                } }
            8 -> { val binding = p1 as ViewEmptyStateBinding
                binding.tvEmptyStateTitle.text = binding.getString(R.string.authen_require_profile_title)
                binding.tvEmptyStateDescription.text =
                    binding.getString(R.string.authen_require_profile_address_sub_title)
                binding.ivEmptyState.setImageResource(R.drawable.ic_require_login_address)
                val actionButton = binding.btnStartEmptyStateAction
                actionButton.text = binding.getString(R.string.login_phone_button_submit)
                actionButton.visibility = View.VISIBLE
                actionButton.setIconResource(R.drawable.ic_guest_login_button)
                actionButton.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
                val onAction = target as () -> Unit
                // Clicks go through setOnDelayClickable rather than a plain click listener, and
                // then run the callback passed in as target.
                actionButton.setOnDelayClickable { onAction() } }
            9 -> { val height = p1 as Int
                val fragment = target as AffiliateCommissionBottomSheetFragment
                // Heights below the stored one are ignored
                if (height < fragment.tmpHeight) return Unit
                fragment.updateHeight(height) }
            else -> { val layout = p1 as LinearLayout
                (target as FilterTabBarViewHolder).onTabClicked.invoke(layout) }
        }
        return Unit
    }
}
