/*
 * Binds one product-filter row that takes a numeric minimum and maximum and turns what the user
 * types into a range string. Each edit in either field rebuilds the string from both fields and
 * passes it with the item to onValueChange. A coroutine per field, started on the main dispatcher,
 * hands the afterTextChanged extension a 2000 argument and a block that hides the keyboard and
 * calls onSubmitFilter. The watchers and jobs are kept in fields so that the next bind of a
 * recycled holder can take them off first.
 */
package com.zalvator.app.ui.filter.viewholder

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemFilterRangeBinding
import com.zalvator.app.util.extensions.hideKeyboard
import com.zalvator.model.model.product.filter.ProductFilterModel
import com.zalvator.style.util.extension.afterTextChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * bind detaches the value watchers and cancels the submit jobs left by the previous bind before
 * adding new ones, so those callbacks only hold the current item.
 */
class FilterRangeViewHolder(
    val binding: ItemFilterRangeBinding,
    val onValueChange: (value: String, item: ProductFilterModel) -> Unit,
    val onSubmitFilter: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * These are the handles returned by addTextChangedListener, kept so that a later bind can
     * remove them from etMin and etMax.
     */
    private var minValueWatcher: TextWatcher? = null
    private var maxValueWatcher: TextWatcher? = null
    /**
     * These hold the jobs of the submit coroutines and stay null until the first bind.
     */
    private var minSubmitJob: Job? = null
    private var maxSubmitJob: Job? = null

    fun bind(isShowTitle: Boolean, item: ProductFilterModel) {
        minValueWatcher?.let { binding.etMin.removeTextChangedListener(it) }
        maxValueWatcher?.let { binding.etMax.removeTextChangedListener(it) }
        minSubmitJob?.cancel()
        maxSubmitJob?.cancel()
        binding.tvTitle.text = item.name
        binding.tvTitle.isVisible = isShowTitle
        binding.layoutMin.suffixText = item.unit
        binding.layoutMax.suffixText = item.unit

        // Zero or negative values leave the field empty.
        item.input?.minValue.let { value ->
            if (value != null && value > 0) binding.etMin.setText(value.toString())
            else binding.etMin.setText("")
        }
        item.input?.maxValue.let { value ->
            if (value != null && value > 0) binding.etMax.setText(value.toString())
            else binding.etMax.setText("")
        }

        // Clearing the transformation shows the digits exactly as typed, whatever method the
        // layout set.
        binding.etMin.transformationMethod = null
        binding.etMin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // count is the number of characters this change inserted, not the text length. So
                // the min label appears after any deletion, including clearing the field, and
                // disappears once characters are typed or pasted.
                binding.layoutMin.prefixText = if (count == 0) itemView.context.resources.getString(R.string.filter_min_value) else ""
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // The range is rebuilt from both fields, not only etMin, so one string always carries both
        // bounds.
        minValueWatcher = binding.etMin.addTextChangedListener {
            val min = binding.etMin.text
            val max = binding.etMax.text

            // For example, min "10" with max empty gives "10-500" when item.range has max 500, or
            // "10-*" when there is no range. Min empty with max "300" gives "0-300".
            val value = if (min.isNullOrEmpty() && max.isNullOrEmpty()) ""
            else if (!min.isNullOrEmpty() && !max.isNullOrEmpty()) "$min-$max"
            else if (!min.isNullOrEmpty()) "$min-${
                item.range?.max
                    ?.toString() ?: "*"
            }"
            else "0-$max"

            // With both fields empty, onValueChange is not called, so clearing the row sends
            // nothing.
            if (value.isNotEmpty()) {
                onValueChange(value, item)
            }
        }

        binding.etMax.transformationMethod = null
        binding.etMax.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

                binding.layoutMax.prefixText = if (count == 0) itemView.context.resources.getString(R.string.filter_max_value) else ""
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // This follows the same rule as the min watcher, so an edit in either field produces the
        // same string.
        maxValueWatcher = binding.etMax.addTextChangedListener {
            val min = binding.etMin.text
            val max = binding.etMax.text

            val value = if (min.isNullOrEmpty() && max.isNullOrEmpty()) ""
            else if (!min.isNullOrEmpty() && !max.isNullOrEmpty()) "$min-$max"
            else if (!min.isNullOrEmpty()) "$min-${
                item.range?.max
                    ?.toString() ?: "*"
            }"
            else "0-$max"

            if (value.isNotEmpty()) {
                onValueChange(value, item)
            }
        }

        // Each field gets its own submit coroutine, so either field alone can hide the keyboard
        // and call onSubmitFilter.
        minSubmitJob = CoroutineScope(Dispatchers.Main).launch {
            binding.etMin.afterTextChanged(2000L) {
                binding.etMin.hideKeyboard()
                onSubmitFilter()
            }
        }

        maxSubmitJob = CoroutineScope(Dispatchers.Main).launch {
            binding.etMax.afterTextChanged(2000L) {
                binding.etMax.hideKeyboard()
                onSubmitFilter()
            }
        }
    }

    companion object {
        /**
         * The row is inflated without being attached to parent, because RecyclerView adds holder
         * views itself.
         */
        fun from(
            parent: ViewGroup,
            onValueChange: (String, ProductFilterModel) -> Unit,
            onSubmitFilter: () -> Unit
        ): FilterRangeViewHolder {
            val binding =
                ItemFilterRangeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return FilterRangeViewHolder(binding, onValueChange, onSubmitFilter)
        }
    }
}
