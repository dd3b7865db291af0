/*
 * Continuation that resumes fetchReviews on the product detail view model after a suspension. When
 * resumed, it stores the incoming result and sets its flags. It then calls fetchReviews again,
 * passing itself, so that method can continue from the state held here.
 */
package product.review

import com.zalvator.app.ui.product.detail.viewmodel.ProductDetailViewModelImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FetchReviewsContinuation(
    completion: Continuation<Any?>?,
    private val viewModel: ProductDetailViewModelImpl
) : ContinuationImpl(completion) {
    var result: Result<Any?>? = null
    var labelFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit marks this continuation as being resumed
        labelFlags = labelFlags or Int.MIN_VALUE
        return viewModel.fetchReviews(null, this)
    }
}
