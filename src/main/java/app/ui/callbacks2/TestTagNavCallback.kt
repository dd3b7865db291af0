package app.ui.callbacks2

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.navigation.NavArgumentBuilder
import com.zalvator.app.ui.product.review.navigation.PostReviewModelArgType

/**
 * Small callbacks chosen by kind. Each branch expects its own receiver type.
 */
class TestTagNavCallback(@JvmField val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> { (p1 as SemanticsPropertyReceiver).testTag = "VariantServiceSection"; Unit }
        1 -> { (p1 as SemanticsPropertyReceiver).testTag = "Title"; Unit }
        2 -> {
            (p1 as NavArgumentBuilder).type = PostReviewModelArgType()
            Unit
        }
        // This only checks that p1 is a Boolean, and throws if it is not. Otherwise it does
        // nothing.
        3 -> { p1 as Boolean; Unit }
        else -> AppCompatTextView(p1 as Context)
    }
}
