/*
 * Continuation that resumes trackProductViewedAnalytic on the product detail view model after a
 * suspension. product and index hold values kept across the suspension. result and labelFlags
 * carry the resumed outcome and the progress flags. When resumed, it records the result, sets its
 * flags and calls the tracking method again with itself as the last argument.
 */
package product.review

import com.zalvator.app.ui.product.detail.viewmodel.ProductDetailViewModelImpl
import com.zalvator.model.model.product.ProductModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class TrackProductViewedContinuation(
    completion: Continuation<Any?>?,
    private val viewModel: ProductDetailViewModelImpl
) : ContinuationImpl(completion) {
    var product: ProductModel? = null
    var index: Int? = null
    var result: Result<Any?>? = null
    var labelFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit marks this continuation as being resumed
        labelFlags = labelFlags or Int.MIN_VALUE
        return viewModel.trackProductViewedAnalytic(
            null, null, null, null, false, null, null, null, null, false, false, this
        )
    }
}
