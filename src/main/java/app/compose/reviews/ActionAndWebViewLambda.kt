/*
 * Bundles four one-argument callbacks selected by kind; kinds 0 to 2 only cast their input and
 * return Unit, while every other kind configures the WebView it is given.
 */
package app.compose.reviews

import android.webkit.WebView
import androidx.compose.ui.input.pointer.PointerInputChange
import com.zalvator.app.ui.checkout.model.CheckoutActions
import com.zalvator.app.ui.review.ProductReviewsClick

/** Runs one of several small callbacks, chosen by [kind]. */
class ActionAndWebViewLambda(
    private val kind: Int,
) : (Any?) -> Any? {
  /**
   * Each cast throws ClassCastException when the input is not the expected type, so a mismatched
   * kind and input fail when the callback runs.
   */
  override fun invoke(input: Any?): Any? = when (this.kind) {
      0 -> {
        input as ProductReviewsClick
        Unit
      }
      1 -> {
        input as PointerInputChange
        Unit
      }
      2 -> {
        input as CheckoutActions
        Unit
      }
      else -> {
        // Changes go to the view's own settings object and apply to pages it loads afterwards;
        // this branch yields Unit.
        val settings = (input as WebView).settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.allowContentAccess = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        // 2 = LOAD_NO_CACHE
        settings.cacheMode = 2
      }
    }
}
