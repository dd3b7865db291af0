/*
 * One activity-result callback is shared by three screens. Kind 0 handles a multiple-permission
 * request map, while kind 1 and every other value handle an ActivityResult from a launched
 * activity. Each branch only checks the result and then calls back into its screen through target.
 */
package app.ui.callbacks6;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.zalvator.app.ui.idea.action.IdeaPostAction;
import com.zalvator.app.ui.idea.post.IdeaPostDetailActivity;
import com.zalvator.app.ui.media.image.ImagePickerBottomSheetDialogFragment;
import com.zalvator.app.ui.product.detail.ProductDetailFragment;
import com.zalvator.domain.util.AnalyticsEventHelper;
import com.zalvator.model.model.product.ProductModel;

import java.util.Iterator;
import java.util.Map;

/**
 * kind picks the handler, and target must be the matching type or the cast throws.
 */
public final class permissionResultAction implements ActivityResultCallback {
    public final int kind;
    public final Object target;

    public permissionResultAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (kind) {
            case 0:
                // Maps each permission name to its granted flag. An empty map leaves allGranted
                // true and still triggers the load.
                Map permissions = (Map)result;
                Iterable entries = (Iterable)permissions.entrySet();
                boolean allGranted = true;
                Iterator iterator = entries.iterator();
                while(iterator.hasNext()) {
                    Map.Entry permissionResult = (Map.Entry)iterator.next();
                    // A single refusal stops the scan, and unboxing throws if a value is null.
                    if (!(Boolean) permissionResult.getValue()) {
                        allGranted = false;
                        break;
                    }
                }

                // Local images load only when every requested permission came back granted;
                // otherwise nothing happens here.
                if (allGranted) {
                    ((ImagePickerBottomSheetDialogFragment)this.target).getViewModel().getInput().getLocalImages(null);
                }

                break;
            // Kind 1 is the post detail screen. The stored save click is replayed only once a post is
            // loaded. isActive decides between saving and unsaving.
            case 1:
                ActivityResult postResult = (ActivityResult)result;
                // Canceled or other result codes are ignored, so a dismissed screen does not
                // replay the save.
                if (postResult.getResultCode() == Activity.RESULT_OK) {
                    IdeaPostDetailActivity activity = (IdeaPostDetailActivity)this.target;
                    IdeaPostAction.SaveClick saveClick = activity.getSaveClick();
                    if (saveClick != null && activity.getPostDetailViewModel().getPost().getValue() != null) {
                        // The entry point is set before the save or unsave call, so anything
                        // reported during that call sees this value.
                        AnalyticsEventHelper.INSTANCE.setPostEventEntryPoint("Post Detail Page");
                        if (saveClick.isActive()) {
                            activity.saveToIdeaBoard(saveClick.getModel(), activity.getLayoutListener());
                        } else {
                            activity.unSaveFromIdeaBoard(saveClick.getModel(), activity.getLayoutListener());
                        }
                    }
                }
                break;
            default:
                // Any kind other than 0 or 1 treats target as the product detail screen.
                ActivityResult productResult = (ActivityResult)result;
                if (productResult.getResultCode() == Activity.RESULT_OK) {
                    ProductDetailFragment fragment = (ProductDetailFragment)this.target;
                    ProductModel product = fragment.getProduct();
                    // Without a loaded product there is nothing to pass to the free-sample route,
                    // so the result is dropped.
                    if (product != null) {
                        fragment.getAppRoutable().toFreeSample(fragment.getFragmentActivity(), product);
                    }
                }
        }
    }
}
