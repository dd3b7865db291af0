/*
 * Turns on show-all for a multi-select option list and hides the toggle button. Once used, the
 * button is gone, so the list is only expanded this way once.
 */
package app.filter

import android.view.View
import com.google.android.material.button.MaterialButton
import com.zalvator.app.databinding.ItemFilterExpandableBinding
import com.zalvator.app.ui.filter.adapter.FilterMultiSelectAdapter

class ShowAllToggleAction : (MaterialButton) -> Unit {
    @JvmField
    val adapter: FilterMultiSelectAdapter
    @JvmField
    val binding: ItemFilterExpandableBinding

    constructor(adapter: FilterMultiSelectAdapter, binding: ItemFilterExpandableBinding) {
        this.adapter = adapter
        this.binding = binding
    }

    override fun invoke(button: MaterialButton) {
        // The button argument is not read. The flag is set on the adapter before the toggle is
        // hidden.
        adapter.isShowAll = true
        binding.btnToggle.visibility = View.GONE
    }
}
