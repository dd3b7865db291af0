/*
 * Acts as a one-argument function that either fills a Compose grid with license images or handles
 * a hashtag button click, chosen by caseIndex. The meaning of target and extra changes with the
 * case. In case 0 they are the license model and a two-argument callback. In the other case they
 * are the view holder and the hashtag model.
 */
package app.callbacks

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.google.android.material.button.MaterialButton
import com.zalvator.app.ui.idea.hashtag.viewholder.HashtagInfoViewHolder
import com.zalvator.app.ui.product.detail.bottomsheet.FdatisImageItemContent
import com.zalvator.app.ui.product.detail.bottomsheet.FdatisImageItems
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.content.IdeaHashTagModel
import com.zalvator.model.model.product.detail.LicenseInformationModel
import kotlin.jvm.functions.Function2

// caseIndex 0 fills the license image grid, any other value handles the hashtag button click.
class GridAndHashtagLambda(val caseIndex: Int, val target: Any?, val extra: Any?) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Every caseIndex other than 0 runs the hashtag branch.
        return when (caseIndex) {
            0 -> {
                val scope = p1 as LazyGridScope
                val model = target as LicenseInformationModel?
                val listImage = model?.images.toDefaultValue()
                // The key and span arguments are null, so Compose falls back to its positional
                // defaults. FdatisImageItems is passed as the contentType factory, and the
                // composable draws each index from the same list, model and callback.
                scope.items(
                    listImage.size,
                    null,
                    null,
                    FdatisImageItems(listImage),
                    composableLambdaInstance(
                        1229287273,
                        true,
                        FdatisImageItemContent(listImage, model, extra as Function2<*, *, *>)
                    ) as @Composable LazyGridItemScope.(Int) -> Unit
                )
                Unit
            }
            else -> {
                // The cast only checks the type of the click source; the button itself is never
                // read.
                p1 as MaterialButton
                val ideaHashtagModel = extra as IdeaHashTagModel?
                (target as HashtagInfoViewHolder).onHashtagClick.invoke(ideaHashtagModel?.id.toDefaultValue())
                Unit
            }
        }
    }
}
