/*
 * Works as both an activity-result callback and a player-listener event. The integer id picks the
 * behaviour, and the untyped receiver is cast to the type that branch needs. Id 0 forwards every
 * result, whatever its code, to the image picker delegate. Id 1 and every other id act only on
 * RESULT_OK: they refresh a related post or reload the product's wishlist state and data.
 */
package app.ui.callbacks6

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.a0
import com.google.android.exoplayer2.util.ListenerSet
import com.zalvator.app.ui.idea.post.IdeaPostDetailActivity
import com.zalvator.app.ui.idea.post.adapter.related.PostRelatedAdapter
import com.zalvator.app.ui.media.image.ImagePickerBottomSheetDialogFragment
import com.zalvator.app.ui.media.image.ImagePickerDelegate
import com.zalvator.app.ui.product.detail.ProductDetailFragment

public class ActivityResultListener(
    public val `$this`: Any,
    public val `$id`: Int,
) : ActivityResultCallback<ActivityResult>, ListenerSet.Event<Player.Listener> {
  public override fun onActivityResult(result: ActivityResult) {
    when (this.`$id`) {
      0 -> {
        val delegate: ImagePickerDelegate = (`$this` as ImagePickerBottomSheetDialogFragment).imagePickerDelegate
        delegate.onActivityResult(result)
      }
      1 -> {
        if (result.resultCode == Activity.RESULT_OK) {
          val adapter: PostRelatedAdapter = (`$this` as IdeaPostDetailActivity).postRelatedAdapter
          // Both values are nullable. A result with no intent passes null for each, and a missing
          // SAVED extra reads as false.
          adapter.updatePost(
              result.data?.getStringExtra("POST_ID"),
              result.data?.getBooleanExtra("SAVED", false),
          )
        }
      }
      else -> {
        if (result.resultCode == Activity.RESULT_OK) {
          val fragment = `$this` as ProductDetailFragment
          // The wishlist status is requested again for the fragment's product id, and then the
          // fragment's data is reloaded.
          fragment.viewModel.input.getWishlistStatus(fragment.args.productId)
          fragment.reloadData()
        }
      }
    }
  }

  /**
   * As a ListenerSet event, this passes the receiver's f field to each listener's onPlayerError.
   * The receiver must be an a0 here, whatever the id.
   */
  public override operator fun invoke(listener: Player.Listener) {
    listener.onPlayerError((`$this` as a0).f);
  }
}
