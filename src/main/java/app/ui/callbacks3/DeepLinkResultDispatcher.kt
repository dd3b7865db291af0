/*
 * Acts as an activity-result callback, an AppsFlyer deep-link listener and a Tasks continuation in
 * one object, and each callback casts the untyped target to the type it needs. Only
 * onActivityResult reads kind: 0 treats target as ForYouFragment, and any other value treats it as
 * IdeaHashtagDetailActivity. A target of the wrong type fails with ClassCastException when the
 * callback fires, not when the object is built. Results whose code is not RESULT_OK are ignored in
 * both branches.
 */
package app.ui.callbacks3

import android.app.Activity
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.zalvator.app.ui.home.foryou.ForYouFragment
import com.zalvator.app.ui.idea.hashtag.IdeaHashtagDetailActivity
import com.zalvator.data.data.remote.analytics.AppsFlyerServiceImpl
import com.zalvator.model.model.product.analytics.ProductAdsViewedModel
import java.util.concurrent.CountDownLatch

class DeepLinkResultDispatcher(private val target: Any, private val kind: Int) :
    ActivityResultCallback<ActivityResult>,
    DeepLinkListener,
    Continuation<Any?, Any?>
{
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> with(target as ForYouFragment) {
                if (result.resultCode == Activity.RESULT_OK) {
                    // A missing intent or extra skips the update. filterIsInstance drops elements
                    // of other types, so a list of three with one foreign item passes two models
                    // to the view model.
                    result.data?.getParcelableArrayListExtra<Parcelable>(
                        "ADS_VIEWED_LIST"
                    )?.let { viewedList ->
                        forYouViewModel.input.setAdsViewedList(viewedList.filterIsInstance<ProductAdsViewedModel>())
                    }
                }
            }

            else -> with(target as IdeaHashtagDetailActivity) {
                if (result.resultCode == Activity.RESULT_OK) {
                    // With no pending click nothing runs; otherwise isActive chooses between
                    // saving and unsaving the remembered model, reusing its stored callback.
                    pendingSaveClick?.let { event ->
                        if (event.isActive) {
                            saveToIdeaBoard(event.model, event.callback)
                        } else {
                            unSaveFromIdeaBoard(event.model, event.callback)
                        }
                    }
                }
            }
        }
    }

    override fun onDeepLinking(deepLinkResult: DeepLinkResult) {
        (target as AppsFlyerServiceImpl).handleDeepLink(deepLinkResult)
    }

    /**
     * Counts down whether or not the task succeeded. The null return becomes the result of the
     * continuation task.
     */
    override fun then(task: Task<Any?>): Any? {
        (target as CountDownLatch).countDown()
        return null
    }
}
