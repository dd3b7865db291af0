/*
 * Picks a branch by kind. Kind 0 and the last branch only cast the input and return Unit. Kind 1
 * sets the "ParentBottomBarButton" test tag, and kind 2 sets up a Glide request.
 */
package app.functions

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import com.bumptech.glide.RequestBuilder
import com.zalvator.di.R

class GlideImageOptions(private val kind: Int) : (Any?) -> Any? {
    override operator fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                (input as Int)
return Unit
            }
            1 -> {
                (input as SemanticsPropertyReceiver).testTag = "ParentBottomBarButton"
return Unit
            }
            2 -> {
                val options = input as RequestBuilder<*>
                options.placeholder(R.drawable.placeholder_logo_square_rounded)
// The same drawable is used as both placeholder and error image. The builder returned by error is
// the result.
return options.error(R.drawable.placeholder_logo_square_rounded)
            }
            else -> {
                (input as Boolean)
return Unit
            }
        }
    }
}
