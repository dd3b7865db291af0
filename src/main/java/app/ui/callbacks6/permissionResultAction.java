package app.ui.callbacks6;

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
            // Kind 0 handles a permission map. Local images load only if every entry is true, and
            // an empty map counts as all granted.
            case 0:
                Map permissions = (Map)result;
                ImagePickerBottomSheetDialogFragment.Companion pickerCompanion = ImagePickerBottomSheetDialogFragment.Companion;
                Iterable entries = (Iterable)permissions.entrySet();
                boolean allGranted = true;
                Iterator iterator = entries.iterator();
                while(iterator.hasNext()) {
                    Map.Entry permissionResult = (Map.Entry)iterator.next();
                    if (!(Boolean) permissionResult.getValue()) {
                        allGranted = false;
                        break;
                    }
                }

                if (allGranted) {
                    ((ImagePickerBottomSheetDialogFragment)this.target).getViewModel().getInput().getLocalImages(null);
                }

                break;
            // Kind 1 is the post detail screen, where -1 is Activity.RESULT_OK. The stored save
            // click is replayed only once a post is loaded. isActive decides between saving and
            // unsaving.
            case 1:
                ActivityResult result1 = (ActivityResult)result;
                IdeaPostDetailActivity.Companion activityCompanion = IdeaPostDetailActivity.Companion;
                if (result1.getResultCode() == -1) {
                    IdeaPostDetailActivity activity = (IdeaPostDetailActivity)this.target;
                    IdeaPostAction.SaveClick saveClick = activity.getSaveClick();
                    if (saveClick != null && activity.getPostDetailViewModel().getPost().getValue() != null) {
                        AnalyticsEventHelper.INSTANCE.setPostEventEntryPoint("Post Detail Page");
                        if (saveClick.isActive()) {
                            activity.saveToIdeaBoard(saveClick.getModel(), activity.getLayoutListener());
                        } else {
                            activity.unSaveFromIdeaBoard(saveClick.getModel(), activity.getLayoutListener());
                        }
                    }
                }
                break;
            // Any other kind opens the free sample route, and only when a product is set.
            default:
                ActivityResult productResult = (ActivityResult)result;
                ProductDetailFragment.Companion fragmentCompanion = ProductDetailFragment.Companion;
                if (productResult.getResultCode() == -1) {
                    ProductDetailFragment fragment = (ProductDetailFragment)this.target;
                    ProductModel product = fragment.getProduct();
                    if (product != null) {
                        fragment.getAppRoutable().toFreeSample(fragment.getFragmentActivity(), product);
                    }
                }
        }
    }
}
