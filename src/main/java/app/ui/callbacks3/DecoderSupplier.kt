/*
 * Dispatches one of eight actions, chosen by the integer tag fixed at construction, and returns
 * the result as Any?. Each branch casts the untyped target to the type it expects, and any tag
 * above 6 falls into the else branch, which expects a ProductDetailActivity. Branches either build
 * an object (a category adapter, a review adapter, an iterator, a decoded GIF drawable) or run a
 * side effect and return Unit. A tag paired with the wrong target type fails with
 * ClassCastException only when invoke runs, so each caller must keep tag and target in step.
 */
package app.ui.callbacks3

import android.graphics.Bitmap
import android.graphics.Movie
import app.cart.callbacks.ActionHandler
import app.ui.callbacks2.CallbackDispatcher
import app.ui.callbacks2.MultiActionCallback
import app.ui.listeners2.UiEventLambda
import coil.decode.DecodeResult
import coil.decode.FrameDelayRewritingSource
import coil.decode.GifDecoder
import coil.drawable.MovieDrawable
import coil.request.animatedTransformation
import coil.request.animationEndCallback
import coil.request.animationStartCallback
import coil.request.repeatCount
import coil.util.animatable2CompatCallbackOf
import coil.util.isHardware
import com.braze.managers.m_2
import com.braze.models.i_2
import com.zalvator.app.ui.home.foryou.ForYouFragment
import com.zalvator.app.ui.payment.fail.model.PaymentFailAction
import com.zalvator.app.ui.product.detail.ProductDetailActivity
import com.zalvator.app.ui.product.detail.viewmodel.ComparisonUiState
import com.zalvator.app.ui.profile.review.MyReviewActivity
import com.zalvator.app.ui.profile.review.adapter.MyReviewAdapter
import com.zalvator.app.ui.shop.adapter.CategorySectionAdapter
import okio.BufferedSource
import okio.Okio

class DecoderSupplier(val target: Any?, val tag: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (this.tag) {
            0 -> {
                val forYouFragment: ForYouFragment = this.target as ForYouFragment
                // Category clicks go back to the fragment through CallbackDispatcher tag 1, while
                // the see-all handler is a LazyValueProvider built with tag 0 and no reference to
                // the fragment.
                return CategorySectionAdapter(onCategoryClick = CallbackDispatcher(forYouFragment, 1), onSeeAllClick = LazyValueProvider(0))
            }
            1 -> {
                (this.target as Function0<Unit>).invoke()
                return Unit
            }
            2 -> return m_2.d(this.target as i_2)
            // The iterator walks the IntArray in index order.
            3 -> return (this.target as IntArray).iterator()
            4 -> {
                val gifDecoder = this.target as GifDecoder
                // With the minimum frame delay enforced, the raw source is wrapped so frame delays
                // are rewritten as the bytes stream through; otherwise Movie reads the bytes
                // unchanged.
                val bufferedSource: BufferedSource = if (gifDecoder.enforceMinimumFrameDelay) {
                    Okio.buffer(FrameDelayRewritingSource(gifDecoder.source.source()))
                } else {
                    gifDecoder.source.source()
                }
                // use closes the source even if decodeStream throws.
                val movie = bufferedSource.use { Movie.decodeStream(it.inputStream()) }
                // A null movie, or one whose width or height is zero, skips this block and reaches
                // the error call below, which throws IllegalStateException.
                if (movie != null && movie.width() > 0 && movie.height() > 0) {
                    // An opaque GIF with allowRgb565 gets RGB_565; otherwise a HARDWARE config
                    // becomes ARGB_8888 and any other config passes through. For example, a
                    // transparent GIF with config HARDWARE decodes as ARGB_8888.
                    val config = if (movie.isOpaque && gifDecoder.options.allowRgb565) {
                        Bitmap.Config.RGB_565
                    } else {
                        if (gifDecoder.options.config.isHardware) {
                            Bitmap.Config.ARGB_8888
                        } else {
                            gifDecoder.options.config
                        }
                    }
                    val movieDrawable = MovieDrawable(movie, config, gifDecoder.options.scale)
                    // -1 is the value used when the request sets no repeat count.
                    movieDrawable.setRepeatCount(gifDecoder.options.parameters.repeatCount() ?: -1)
                    val startCallback = gifDecoder.options.parameters.animationStartCallback()
                    val endCallback = gifDecoder.options.parameters.animationEndCallback()
                    // A callback is registered only when at least one of the two is set; either
                    // argument may still be null.
                    if (startCallback != null || endCallback != null) {
                        movieDrawable.registerAnimationCallback(
                            animatable2CompatCallbackOf(startCallback, endCallback)
                        )
                    }
                    movieDrawable.setAnimatedTransformation(gifDecoder.options.parameters.animatedTransformation())
                    // The false flag marks the result as not sampled, since the movie is decoded
                    // without subsampling.
                    return DecodeResult(movieDrawable, false)
                }
                error("Failed to decode GIF.")
            }
            5 -> {
                val myReviewActivity: MyReviewActivity = this.target as MyReviewActivity
                return MyReviewAdapter(MultiActionCallback(myReviewActivity, 11), UiEventLambda(myReviewActivity, 9), ActionHandler(myReviewActivity, 7))
            }
            6 -> {
                val handler: (PaymentFailAction) -> Unit = this.target as Function1<Any?, Unit>
                handler.invoke(PaymentFailAction.BackToMyOrder)
                return Unit
            }
            else -> {
                // Every tag other than 0 to 6 lands here.
                val activity: ProductDetailActivity = this.target as ProductDetailActivity
                // Fetch comparison info only once both the badge and the product are loaded
                if (activity.productDetailViewModel.productComparisonBadge != null && activity.productDetailViewModel.productModel.value != null) {
                    activity.productDetailViewModel.input.fetchProductComparisonInfo(activity.productDetailViewModel.productModel.value!!,
                        activity.productDetailViewModel.productComparisonBadge!!,
                        ComparisonUiState.BadgeSuccess
                    )
                }

                return Unit

            }
        }
    }
}
