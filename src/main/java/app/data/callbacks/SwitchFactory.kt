/*
 * Puts four deferred actions behind one Function0, chosen by kind, with target and argument cast
 * to the types each branch needs. A kind paired with the wrong objects fails only when invoke
 * runs, as a ClassCastException.
 */
package app.data.callbacks

import com.zalvator.app.ui.idea.delegate.IdeaDelegateImpl
import com.zalvator.data.data.remote.product.listing.product.GetInternalProductListingRequest
import com.zalvator.domain.repository.PopularProductPaging
import com.zalvator.domain.repository.ProductRepositoryImpl
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.content.IdeaPostModel
import com.zalvator.model.model.product.filter.ProductSearchFilterModel

class SwitchFactory(
    private val kind: Int,
    private val target: Any?,
    private val argument: Any?
) : Function0<Any?> {

    /**
     * Kind 0 builds a paging source, kind 1 returns the result of an external call, and kind 2 or
     * any other value performs side effects and returns Unit.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> PopularProductPaging(
            target as ProductRepositoryImpl,
            argument as GetInternalProductListingRequest
        )

        1 -> com.braze.events.b_2.a(target as Class<*>, argument as HashSet<*>)

        // Depending on the view model's flag, this either adds the post to the default idea board
        // or opens the board dialog. Both paths use the post's id.
        2 -> {
            val delegate = target as IdeaDelegateImpl
            if (delegate.ideaViewModel.isABSaveToIdeaOneClick.value.toDefaultValue(true)) {
                delegate.ideaViewModel.input.addPostToDefaultIdeaBoardUseCase(
                    (argument as IdeaPostModel).id.toDefaultValue()
                )
            } else {
                delegate.showIdeaBoardDialog((argument as IdeaPostModel).id.toDefaultValue())
            }
            Unit
        }

        else -> {
            // The cast does not check the function's parameter type at runtime, so a mismatch
            // shows up only when the callback uses its argument.
            @Suppress("UNCHECKED_CAST")
            val onOptionSelected = target as Function1<ProductSearchFilterModel.Options, Unit>
            onOptionSelected(argument as ProductSearchFilterModel.Options)
            Unit
        }
    }
}
