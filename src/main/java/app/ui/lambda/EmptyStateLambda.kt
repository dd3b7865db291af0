/*
 * Maps an argument to a result by kind: it checks a list, turns any checkout state into Loading,
 * tags a semantics node for tests, or sets the profile placeholder on a Glide request.
 */
package app.ui.lambda

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import com.bumptech.glide.RequestBuilder
import com.zalvator.app.ui.checkout.viewmodel.CheckOutUiState
import com.zalvator.di.R

class EmptyStateLambda(private val kind: Int) : (Any) -> Any {
    override fun invoke(arg: Any): Any {
        return when (kind) {
            0 -> {
                arg as List<*>
                Unit
            }
            1 -> {
                arg as CheckOutUiState
                // The incoming state is only type-checked; kind 1 always yields Loading whatever
                // state is passed in.
                CheckOutUiState.Loading
            }
            2 -> {
                val semantics = arg as SemanticsPropertyReceiver
                // Tests can find this node by the tag "EmptyState".
                semantics.testTag = "EmptyState"
            }
            else -> {
                val requestBuilder = arg as RequestBuilder<*>
                // The same drawable covers both the loading placeholder and the failure image, so
                // a failed load looks like an unloaded one.
                requestBuilder.placeholder(R.drawable.ic_profile_placeholder)
                requestBuilder.error(R.drawable.ic_profile_placeholder)
            }
        }
    }
}
