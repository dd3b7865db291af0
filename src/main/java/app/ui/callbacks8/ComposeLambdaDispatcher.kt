/*
 * Acts as one callback whose behaviour is fixed by branch at construction. Branch 0 marks a
 * PopUpToBuilder inclusive, branch 1 makes a FocusProperties unfocusable, and any other value
 * fills a LazyListScope with one Image per icon resource. The argument is cast unchecked to the
 * type its branch expects, so a mismatched pairing throws ClassCastException.
 */
package app.ui.callbacks8

import androidx.compose.foundation.Image
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.res.painterResource
import androidx.navigation.PopUpToBuilder
import com.zalvator.di.R

class ComposeLambdaDispatcher(
    val branch: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {

        when (branch) {
            0 -> {
                val builder = arg as PopUpToBuilder
                builder.inclusive = true
            }
            1 -> {
                val focusProperties = arg as FocusProperties
                focusProperties.canFocus = false
            }
            else -> {
                // Any branch other than 0 or 1, negative values included, ends up here.
                val lazyScope = arg as LazyListScope
                val iconList = listOf(
                    R.drawable.ic_mobile_banking_scb,
                    R.drawable.ic_mobile_banking_kbank,
                    R.drawable.ic_mobile_banking_krungsri,
                    R.drawable.ic_mobile_banking_ktb,
                    R.drawable.ic_mobile_banking_bbl,
                )
                // Each of the five resource ids becomes one lazy item, in list order. A null
                // contentDescription leaves these images without accessibility labels.
                lazyScope.items(iconList) { iconRes ->
                    Image(
                        painter = painterResource(id = iconRes),
                        contentDescription = null,
                    )
                }
            }
        }
    }
}
