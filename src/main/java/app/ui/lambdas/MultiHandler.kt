/*
 * A one-argument callback that picks one of four actions by kind, casting p1, target and argument
 * to fixed types. Kind 0 wires Kohii video playback into a horizontal wrapper view holder. Kind 1
 * registers the image picker screen on a navigation graph. Kind 2 refreshes a show-more toggle
 * from the adapter's item count, and any other kind forwards a video click. Pairing a kind with
 * objects of other types throws ClassCastException at the cast.
 */
package app.ui.lambdas

import android.content.Context
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavGraphBuilder
import com.zalvator.app.databinding.ViewHorizontalWrapperBinding
import com.zalvator.app.ui.home.foryou.viewholder.HorizontalRecommendIdeaVideoWrapperViewHolder
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.viewholder.FeedVideoListViewHolder
import com.zalvator.app.ui.media.image.ImagePickerComposeActivity
import com.zalvator.app.ui.media.image.ImagePickerScreenContent
import com.zalvator.app.ui.media.image.Screen
import com.zalvator.app.ui.product.listing.adapter.SubCategoryAdapter
import com.zalvator.app.ui.product.listing.viewholder.FilterSubCategoryViewHolder
import com.zalvator.app.util.registerScreen
import com.zalvator.expandabletextview.AnimExpandableTextView
import com.zalvator.model.model.idea.content.IdeaVideoModel
import com.zalvator.model.model.image.ImageUri
import kohii.v1.exoplayer.Kohii

/** Shared one-argument callback; [kind] selects which action runs. */
public class MultiHandler(public val kind: Int, public val target: Any, public val argument: Any) : (Any) -> Unit {
	public override fun invoke(p1: Any) {
		when (kind) {
			0 -> {
				val context = p1 as Context
				val kohii = Kohii.get(context)
				val holder = target as HorizontalRecommendIdeaVideoWrapperViewHolder
				// The holder's fragment is registered with the Kohii instance obtained from p1's
				// context.
				val video = kohii.register(holder.fragment)
				val binding = argument as ViewHorizontalWrapperBinding
				val layoutHorizontalView = binding.layoutHorizontalView
				video.addBucket(layoutHorizontalView)
				// The adapter gets the same Kohii instance that registered the fragment, so its
				// items are bound through that one manager.
				holder.adapter.setKohii(kohii)
			}
			1 -> {
				val nav = p1 as NavGraphBuilder
				val route = Screen.ImagePicker.route
				val activity = target as ImagePickerComposeActivity
				val model = argument as ImageUri
				// The screen is added under the ImagePicker route, and its content keeps the
				// activity and the given ImageUri.
				nav.registerScreen(route, content = composableLambdaInstance(-1518382690, true, ImagePickerScreenContent(activity, model)))
			}
			2 -> {
				val isChecked = p1 as Boolean
				val adapter = argument as SubCategoryAdapter
				// The size is read at call time, so a checked toggle over 12 items passes (true,
				// 12).
				val size = adapter.items.size
				val viewHolder = target as FilterSubCategoryViewHolder
				viewHolder.updateShowMoreToggle(isChecked, size)
			}
			else -> {
				val view = p1 as AnimExpandableTextView
				val viewHolder = target as FeedVideoListViewHolder
				val video = argument as IdeaVideoModel
				// If the holder is not bound, the position is RecyclerView.NO_POSITION (-1), and
				// it is passed on unchanged.
				val action = IdeaPostAction.VideoClick(video, viewHolder.getBindingAdapterPosition())
				viewHolder.onClick(action)
			}
		}
	}
}
