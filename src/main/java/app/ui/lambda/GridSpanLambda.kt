/*
 * Bundles several small callbacks chosen by kind: it ignores a pointer change, strips slashes from
 * a path, gives a lazy grid item a full-row span, or sets a square logo placeholder on a Glide
 * request.
 */
package app.ui.lambda

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.input.pointer.PointerInputChange
import com.bumptech.glide.RequestBuilder
import com.zalvator.di.R

class GridSpanLambda(private val kind: Int) : (Any) -> Any {
    override fun invoke(arg: Any): Any {
        return when (kind) {
            0 -> {
                arg as PointerInputChange
                Unit
            }
            1 -> {
                val path = arg as String
                // trim('/') removes every leading and trailing slash but keeps inner ones, e.g.
                // "/shop/items//" becomes "shop/items".
                path.trim('/')
            }
            2 -> {
                val span = arg as LazyGridItemSpanScope
                // Using maxLineSpan makes the item fill the whole row, e.g. all 3 cells of a
                // 3-column grid.
                GridItemSpan(span.maxLineSpan)
            }
            3 -> {
                val requestBuilder = arg as RequestBuilder<*>
                // The same logo drawable is used for both the placeholder and the error image.
                requestBuilder.placeholder(R.drawable.placeholder_logo_square_rounded)
                requestBuilder.error(R.drawable.placeholder_logo_square_rounded)
            }
            else -> Unit
        }
    }
}
