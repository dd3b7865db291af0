/*
 * Sends the captured request to the callback with only nonAutoTranslateFlag replaced by the given
 * value.
 */
package review

import com.zalvator.data.data.remote.product.review.add.PostReviewRequest

internal class ReviewRequestFlagUpdater(
    private val callback: (PostReviewRequest) -> Unit,
    private val request: PostReviewRequest,
) : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) = callback(request.copy(nonAutoTranslateFlag = flag))
}
