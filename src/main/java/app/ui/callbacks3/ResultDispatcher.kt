/*
 * Dispatches activity results, Tasks completions and a Double mapping through one object built
 * from an untyped target and a kind. Each callback casts target to its own expected type, so a
 * mismatched target throws only when that callback runs.
 */
package app.ui.callbacks3

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.braze.Braze
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.zalvator.app.ui.checkout.tax.TaxInvoiceBottomSheetDialogFragment
import com.zalvator.app.ui.idea.hashtag.IdeaHashtagDetailActivity
import com.zalvator.extension.toDefaultValue

/**
 * One object serves as three callback types and a Double mapping; kind only affects onActivityResult, while the other
 * callbacks depend on target alone.
 */
class ResultDispatcher(private val target: Any, private val kind: Int) :
    ActivityResultCallback<ActivityResult>,
    Continuation<Any?, Any?>,
    OnCompleteListener<Any?>
{
    /**
     * Casts target to a function from Double to Number and widens its answer, so a target
     * returning the Int 3 yields 3.0.
     */
    fun invoke(value: Double): Double {
         val cb = target as (Double) -> Number
        return cb(value).toDouble()
    }

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            1 -> with(target as IdeaHashtagDetailActivity) {
                if (result.resultCode == Activity.RESULT_OK) {
                    // Follows the hashtag and observes the returned stream with the activity as
                    // lifecycle owner; the empty observer discards every emitted value.
                    detailViewModel.input.followHashtag(hashtagId.toDefaultValue()).observe(this) { }
                }
            }

            else -> with(target as TaxInvoiceBottomSheetDialogFragment) {
                if (result.resultCode == Activity.RESULT_OK) {
                    // Stored before init and populateFields run, so both see the new address. A
                    // missing extra sets it to null, and that null is passed to init.
                    address = result.data?.getParcelableExtra("ADDRESS_BUNDLE")
                    viewModel.init(address)
                    populateFields()
                }
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        // A failed task leaves the push token untouched; on success the result is cast to String
        // and registered on the Braze instance for the Context target.
        if(!task.isSuccessful) return
        Braze.getInstance(target as Context).registeredPushToken = task.result as String
    }

    /**
     * Mirrors the task outcome onto the completion source. The try variants do not throw if the
     * source is already complete, and a failure with no exception sets nothing. Always returns
     * null.
     */
    override fun then(task: Task<Any?>): Any? = with(target as TaskCompletionSource<Any?>) {
        when (task.isSuccessful) {
            true -> trySetResult(task.result)
            false -> task.exception?.let { exception -> trySetException(exception) }
        }
        null
    }
}
