/*
 * Reacts to a tap on a filter chip by the model's type. A ProductFilterModel opens the side-sheet
 * filter dialog and reports the tap. A ProductSearchFilterModel opens a popup anchored at the
 * tapped view. Any other BaseFilterModel does nothing.
 */
package app.filter.ui

import android.view.View
import app.ui.lambdas.DelegateAction
import com.zalvator.app.ui.filter.FilterDelegate
import com.zalvator.app.ui.filter.dialog.FilterPopupWindow
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.filter.BaseFilterModel
import com.zalvator.model.model.product.filter.ProductFilterModel
import com.zalvator.model.model.product.filter.ProductSearchFilterModel
import dispatch.DispatchingAction

class FilterSelectionHandler(
    val delegate: FilterDelegate
) : (View, BaseFilterModel) -> Unit {

    override fun invoke(view: View, model: BaseFilterModel) {
        if (model is ProductFilterModel) {
            delegate.getFilterFragment().show(
                delegate.fragmentManager,
                "FilterSideSheetDialogFragment"
            )
            // The safe call skips the report when no listener is set; the dialog has already been
            // shown either way.
            delegate.onQuickFilterClicked?.invoke(model.name.toDefaultValue())
        } else if (model is ProductSearchFilterModel) {
            FilterPopupWindow.newInstance(
                delegate.context,
                delegate.lifecycleOwner,
                delegate.viewModelStoreOwner,
                delegate.savedStateRegistryOwner,
                model,
                { DispatchingAction(delegate, 10)(it) },
                { DelegateAction(4, delegate, model)() }
            ).show(view)
        }
    }

}
