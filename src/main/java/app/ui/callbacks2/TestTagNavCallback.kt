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

    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> { (arg as SemanticsPropertyReceiver).testTag = "VariantServiceSection"; Unit }
        1 -> { (arg as SemanticsPropertyReceiver).testTag = "Title"; Unit }
        2 -> {
            (arg as NavArgumentBuilder).type = PostReviewModelArgType()
            Unit
        }
        // This only checks that arg is a Boolean, and throws if it is not. Otherwise it does
        // nothing.
        3 -> { arg as Boolean; Unit }
        else -> AppCompatTextView(arg as Context)
    }
}
