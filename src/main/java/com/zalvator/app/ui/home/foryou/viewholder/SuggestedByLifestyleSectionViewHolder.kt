/*
 * Wraps the lifestyle-suggestions Compose section in a RecyclerView ViewHolder so a list of home
 * sections can host it. Creation goes through the companion invoke, which builds a ComposeView
 * from the parent's context, and init fixes when the composition is disposed. bind then sets the
 * themed content and passes on a StateFlow of UI state and the stored callbacks. bind takes no
 * title.
 */
package com.zalvator.app.ui.home.foryou.viewholder

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.home.foryou.viewmodel.SuggestedByLifestyleUiState
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.product.ProductModel
import kotlinx.coroutines.flow.StateFlow

class SuggestedByLifestyleSectionViewHolder(
    val composeView: ComposeView,
    val onTitleClicked: () -> Unit,
    val onItemSelected: (ProductModel, absoluteAdapterPosition: Int) -> Unit,
    val onProductAddToFavoriteClick: ((sku: String) -> Unit)? = null,
    val onProductRemoveFavoriteClick: ((sku: String) -> Unit)? = null,
    val wishedSkus: MutableSet<String> = HashSet()
) : RecyclerView.ViewHolder(composeView) {

    init {
        // With DisposeOnViewTreeLifecycleDestroyed, the composition survives detaching during
        // scrolling. It is disposed when the view tree's lifecycle owner is destroyed.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    fun bind(
        items: StateFlow<SuggestedByLifestyleUiState>
    ) {
        // Every bind replaces the content. The flow object is forwarded without being read here,
        // and wishedSkus is the same set instance the holder was built with.
        composeView.setContent {
            AppTheme {
                SuggestedByLifestyleSection(
                    data = items,
                    onTitleClicked = onTitleClicked,
                    onItemSelected = onItemSelected,
                    onProductAddToFavoriteClick = onProductAddToFavoriteClick,
                    onProductRemoveFavoriteClick = onProductRemoveFavoriteClick,
                    wishedSkus = wishedSkus
                )
            }
        }
    }

    companion object {
        /**
         * Called as SuggestedByLifestyleSectionViewHolder(parent, ...). The favourite callbacks
         * default to null, and each call without wishedSkus gets a new empty HashSet rather than a
         * shared one.
         */
        operator fun invoke(
            parent: ViewGroup,
            onTitleClicked: () -> Unit,
            onItemSelected: (ProductModel, absoluteAdapterPosition: Int) -> Unit,
            onProductAddToFavoriteClick: ((sku: String) -> Unit)? = null,
            onProductRemoveFavoriteClick: ((sku: String) -> Unit)? = null,
            wishedSkus: MutableSet<String> = HashSet(),
        ): SuggestedByLifestyleSectionViewHolder {
            val composeView = ComposeView(parent.context)
            return SuggestedByLifestyleSectionViewHolder(
                composeView = composeView,
                onTitleClicked = onTitleClicked,
                onItemSelected = onItemSelected,
                onProductAddToFavoriteClick = onProductAddToFavoriteClick,
                onProductRemoveFavoriteClick = onProductRemoveFavoriteClick,
                wishedSkus = wishedSkus,
            )
        }
    }
}
