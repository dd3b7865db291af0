package app.nav.args

import androidx.navigation.NavArgumentBuilder

import com.zalvator.app.compose.navtype.ParcelableNavType
import com.zalvator.data.data.remote.product.review.add.PostReviewRequest

// Type 0 configures the post-review navigation argument; any other type only consumes a Boolean.
class PostReviewArgConfigurer(private val type: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val builder = value as NavArgumentBuilder
                builder.type = ParcelableNavType(PostReviewRequest::class.java)
            }

            else -> {
                value as Boolean
            }
        }
    }
}
