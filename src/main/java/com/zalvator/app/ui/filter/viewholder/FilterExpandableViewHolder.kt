/*
 * Binds one expandable product filter section: a title, an optional image, a badge with the number
 * of selected values, and a nested grid list made by chaining per-type adapters in a
 * ConcatAdapter. Each bind call rebuilds the nested list from scratch; a "group" item lets every
 * child filter add adapters, and any other item adds its own. addFilterAdapters picks
 * multi-select, visual, colour or range adapters from the filter type. Adapters with more options
 * than their initial limit are stored in the toggle button's tag, and the toggle opens them all on
 * click, or by itself when bind gets isExpanded.
 */
package com.zalvator.app.ui.filter.viewholder

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import Lc.AddressClickHandler
import app.callbacks4.ExpandableCallbackLambda
import app.click.ItemClickHandler
import app.filter.MultiOptionSelectAction
import app.filter.SingleCodeOptionAction
import app.filter.SingleOptionSelectAction
import com.grzegorzojdana.spacingitemdecoration.Spacing
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemFilterExpandableBinding
import com.zalvator.app.ui.common.adapter.TitleAdapter
import com.zalvator.app.ui.filter.adapter.FilterMultiSelectAdapter
import com.zalvator.app.ui.filter.adapter.FilterRangeAdapter
import com.zalvator.app.ui.filter.adapter.FilterVisualColorAdapter
import com.zalvator.app.ui.filter.adapter.FilterVisualWithTextAdapter
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.filter.ProductFilterModel
import com.zalvator.model.model.product.filter.SelectedProductFilterModel
import com.zalvator.style.util.extension.loadImage

/**
 * Keeps the two callbacks for the life of the holder. The range adapter calls them through
 * lambdas, and the option action objects are given this instance as wrapper.
 */
class FilterExpandableViewHolder(
    val binding: ItemFilterExpandableBinding,
    val onSetFilter: (SelectedProductFilterModel) -> Unit,
    val onSubmitFilter: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // The decoration is added once per holder, not in bind. Adding it on each rebind would
        // stack spacing on every reuse.
        binding.rv.apply {
            val largeSpace = context.resources.getDimensionPixelSize(R.dimen.space_1)
            // Cells are spaced space_1 apart horizontally. The outer edges use space_1 on the
            // left, right and bottom, and space__5 at the top.
            addItemDecoration(
                SpacingItemDecoration(
                    Spacing(
                        horizontal = largeSpace,
                        edges = Rect(
                            largeSpace,
                            context.resources.getDimensionPixelSize(R.dimen.space__5),
                            largeSpace,
                            largeSpace
                        )
                    )
                )
            )
        }
    }

    fun updateCount(innerCount: Int) {
        // The badge hides at zero or below, but its text is still set so it is current whenever it
        // shows.
        binding.layoutCount.isVisible = innerCount > 0
        binding.tvCount.text = innerCount.toString()
    }

    fun bind(
        item: ProductFilterModel,
        isExpanded: Boolean = false
    ) {
        binding.tvTitle.text = item.name
        binding.layoutImage.isVisible = item.imageUrl.isNullOrEmpty().not()
        item.imageUrl.loadImage(binding.imgDescription)
        // Counts only selections whose filterId equals this item's field. For example, three
        // selections with two matching the field give a badge of 2.
        updateCount(item.selectedOption?.count {
            it.filterId == item.field
        }.toDefaultValue())
        // Without isolation, the ConcatAdapter reports each child adapter's own view types.
        // getSpanSize can then match layout ids; with isolation, the types would be remapped and
        // every row would fall to the full-width branch.
        val config = ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()
        val concatAdapter = ConcatAdapter(config)
        // The holder is recycled, so the previous item's toggle state is cleared first. Clearing
        // the tag makes addMultiExpandableView start a new pending list, and clearing the listener
        // stops a stale click from expanding adapters of an older bind.
        binding.btnToggle.isVisible = false
        binding.btnToggle.tag = null
        binding.btnToggle.setOnClickListener(null)
        // A null groupItems adds no adapters. Passing PARENT_TYPE_GROUP tells range adapters they
        // sit inside a group.
        if(item.type == PARENT_TYPE_GROUP) {
            item.groupItems?.forEach {
                addFilterAdapters(
                    rootModel = item,
                    concatAdapter = concatAdapter,
                    wrapper = this@FilterExpandableViewHolder,
                    binding = binding,
                    parentModel = item,
                    child = it,
                    type = PARENT_TYPE_GROUP
                )
            }
        } else {
            addFilterAdapters(
                rootModel = item,
                concatAdapter = concatAdapter,
                wrapper = this@FilterExpandableViewHolder,
                binding = binding,
                parentModel = item,
                child = item
            )
        }
        // The grid has 6 spans. Colour cells take 1 (six per row), visual cells take 2 (three per
        // row) and multi-select cells take 3 (two per row). Titles, range rows and any other type
        // take the full width.
        val configLayout = GridLayoutManager(itemView.context, GRID_LAYOUT_LANDSCAPE_COUNT)
            .apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return when (concatAdapter.getItemViewType(position)) {
                            R.layout.item_filter_visual_color -> GRID_SPAN_LAYOUT_LANDSCAPE_COUNT1
                            R.layout.item_filter_visual -> GRID_SPAN_LAYOUT_LANDSCAPE_COUNT2
                            R.layout.item_filter_multi_select -> GRID_SPAN_LAYOUT_LANDSCAPE_COUNT3
                            else -> GRID_LAYOUT_LANDSCAPE_COUNT
                        }
                    }
                }
            }
        binding.rv.layoutManager = configLayout
        binding.rv.adapter = concatAdapter
        if (isExpanded) {
            // The click is posted rather than made directly so it runs after this bind call has
            // returned and the adapter is attached. It reaches the handler set in
            // addMultiExpandableView, which hides the toggle and refreshes every adapter registered
            // through that function on this bind.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.btnToggle.performClick()
            }, DELAY_TOGGLE_OPEN)
        }
    }

    /**
     * inGroup is passed through unchanged. The first lambda records a range as a custom selection,
     * and the second submits the filter.
     */
    private fun createRangeAdapter(
        model: ProductFilterModel,
        inGroup: Boolean
    ): FilterRangeAdapter {
        val rangeAdapter = FilterRangeAdapter(
            inGroup,
            { value, filter ->
                // A range value is a custom selection whose one code is "min-max".
                onSetFilter(
                    SelectedProductFilterModel(
                        filterId = filter.field,
                        filterTitle = value,
                        filterQuery = GetProductFilterRequest.Filter(listOf(value), filter.field, filter.type, filter.operator),
                        customValue = true
                    )
                )
            },
            { onSubmitFilter() }
        )
        // The one item in the list is the model with its input prefilled from the first custom
        // selection for this field. "100-500" splits into min 100 and max 500, and "-500" gives
        // min null and max 500. With no custom selection the input is null.
        rangeAdapter.submitList(listOf(model.copy(input = model.selectedOption?.firstOrNull {
            it.filterId == model.field &&
                    it.customValue
        }?.filterQuery?.run {
            val indexes = codes?.firstOrNull()?.split("-")
            ProductFilterModel.Input(
                minValue = indexes?.firstOrNull()?.toIntOrNull(),
                maxValue = indexes?.getOrNull(1)?.toIntOrNull()
            )
        })))
        return rangeAdapter
    }

    /**
     * Builds a section header in the Label3 text style, with horizontal padding of space_1 cut to
     * whole pixels.
     */
    private fun createTitleAdapter(title: String): TitleAdapter {
        return TitleAdapter(
            text = title,
            textAppearanceResId = R.style.TextAppearance_ZalvaTor_Label3,
            horizontalPadding = itemView.context.resources.getDimension(R.dimen.space_1).toInt()
        )
    }

    companion object {
        private const val PARENT_TYPE_GROUP = "group"
        private const val FILTER_TYPE_SEL = "select"
        private const val FILTER_TYPE_VISUAL = "visual"
        private const val FILTER_TYPE_COLOR = "color"
        private const val FILTER_TYPE_RANGE = "range"
        private const val FILTER_TYPE_STEP = "step"
        /**
         * Span total of the nested grid. The three values below it are the span widths of the
         * colour, visual and multi-select cells.
         */
        private const val GRID_LAYOUT_LANDSCAPE_COUNT = 6
        private const val GRID_SPAN_LAYOUT_LANDSCAPE_COUNT1 = 1
        private const val GRID_SPAN_LAYOUT_LANDSCAPE_COUNT2 = 2
        private const val GRID_SPAN_LAYOUT_LANDSCAPE_COUNT3 = 3
        /**
         * Initial option limits before the toggle is needed: 8 for chips, 9 for visual items and
         * 18 for colour swatches.
         */
        private const val DEFAULT_CHIP_COUNT = 8
        private const val DEFAULT_CHIP_VISUAL_COUNT = 9
        private const val DEFAULT_CHIP_VISUAL_COLOR_COUNT = 18
        /**
         * Delay in milliseconds before the automatic expand click runs.
         */
        private const val DELAY_TOGGLE_OPEN: Long = 1

        fun from(
            parent: ViewGroup,
            onSetFilter: (SelectedProductFilterModel) -> Unit,
            onSubmitFilter: () -> Unit
        ): FilterExpandableViewHolder {
            // attachToRoot is false because the RecyclerView attaches item views itself.
            val binding = ItemFilterExpandableBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return FilterExpandableViewHolder(binding, onSetFilter, onSubmitFilter)
        }

        /**
         * Lives in the companion, so it gets the holder as wrapper. rootModel and parentModel are
         * always the bound item. child is that item or one of its group children, and displayProps
         * and options in several branches are read from rootModel.
         */
        private fun addFilterAdapters(
            rootModel: ProductFilterModel,
            concatAdapter: ConcatAdapter,
            wrapper: FilterExpandableViewHolder,
            binding: ItemFilterExpandableBinding,
            parentModel: ProductFilterModel,
            child: ProductFilterModel,
            type: String? = null
        ) {
            when (child.type) {
                FILTER_TYPE_SEL -> {
                    // When the root has no option groups, one multi-select adapter lists all of
                    // child's options under the chip limit.
                    val optionGroups = rootModel.displayProps?.optionGroups
                    if (optionGroups.isNullOrEmpty()) {
                        val multiAdapter = createMultiSelectAdapter(
                            wrapper,
                            child,
                            child.options.toDefaultValue()
                        )
                        binding.addMultiExpandableView(
                            multiAdapter,
                            child.options?.size.toDefaultValue(),
                            DEFAULT_CHIP_COUNT
                        )
                        concatAdapter.addAdapter(multiAdapter)
                    } else {
                        // Holds the codes placed in a named group, so the "other" section can
                        // leave them out.
                        val listSelected = mutableListOf<String>()
                        rootModel.displayProps?.optionGroups?.forEach { group ->
                            concatAdapter.addAdapter(wrapper.createTitleAdapter(group.title.toDefaultValue()))
                            concatAdapter.addAdapter(
                                createMultiSelectAdapter(
                                    wrapper,
                                    parentModel,
                                    group.codes?.mapNotNull {
                                        // Only codes that match an option are recorded. The
                                        // "other" section therefore compares how many options
                                        // were claimed with how many options exist. For example,
                                        // 10 options with 7 grouped codes leaves 3 options shown
                                        // under "other".
                                        parentModel.options?.firstOrNull { option -> option.code == it }
                                            ?.also { _ -> listSelected.add(it) }
                                    }.toDefaultValue()
                                )
                            )
                        }
                        val options = rootModel.options
                        // The "other" section is added only when options exist and fewer codes
                        // were claimed than there are options.
                        if (options != null && listSelected.size < options.size) {
                            concatAdapter.addAdapter(
                                wrapper.createTitleAdapter(
                                    wrapper.itemView.context.resources.getString(
                                        R.string.filter_other
                                    )
                                )
                            )
                            concatAdapter.addAdapter(
                                createMultiSelectAdapter(
                                    wrapper,
                                    child,
                                    options.filter { option ->
                                        !listSelected.contains(option.code)
                                    }
                                )
                            )
                        }
                    }
                }

                FILTER_TYPE_VISUAL -> {
                    val visualClassName = rootModel.displayProps
                    // Only a visualClassName of "color" selects swatches; any other or missing
                    // value uses the text-and-image adapter.
                    if (visualClassName?.visualClassName == FILTER_TYPE_COLOR) {
                        // An option is marked active when any selection for this field lists its
                        // code. isActive is set on the option objects themselves.
                        val adapter = FilterVisualColorAdapter(SingleCodeOptionAction(child, wrapper))
                        adapter.submitList(
                            child.options.toDefaultValue().map { option ->
                                val selectedModel = child.selectedOption?.firstOrNull {
                                    it.filterId == child.field &&
                                            it.filterQuery?.codes?.contains(
                                                option.code
                                            ) == true
                                }
                                option.isActive = selectedModel != null
                                option
                            }
                        )
                        // Passes the first code of each selection for this field. For example,
                        // selections with codes [a] and [b] give [a, b].
                        adapter.setVisualSelectItemCount(child.selectedOption?.filter {
                            it.filterId == child.field
                        }?.mapNotNull { it.filterQuery?.codes?.firstOrNull() }.toDefaultValue())
                        binding.addMultiExpandableView(
                            adapter,
                            child.options?.size.toDefaultValue(),
                            DEFAULT_CHIP_VISUAL_COLOR_COUNT
                        )
                        concatAdapter.addAdapter(adapter)
                    } else {
                        val adapter = FilterVisualWithTextAdapter(SingleCodeOptionAction(child, wrapper))
                        val items = child.options.toDefaultValue().map { option ->
                            val selectedModel = child.selectedOption?.firstOrNull {
                                it.filterId == child.field &&
                                        it.filterQuery?.codes?.contains(
                                            option.code
                                        ) == true
                            }
                            option.isActive = selectedModel != null
                            option
                        }
                        adapter.submitList(items)
                        // Image views show when at least one option has a non-empty imageUrl.
                        adapter.isDisplayImageViews = items.all { it.imageUrl.isNullOrEmpty() }.not()
                        adapter.setVisualSelectItemCount(child.selectedOption?.filter {
                            it.filterId == child.field
                        }?.mapNotNull { it.filterQuery?.codes?.firstOrNull() }.toDefaultValue())
                        // The visual list uses limit 9, against 18 for colour swatches.
                        binding.addMultiExpandableView(
                            adapter,
                            child.options?.size.toDefaultValue(),
                            DEFAULT_CHIP_VISUAL_COUNT
                        )
                        concatAdapter.addAdapter(adapter)
                    }
                }

                FILTER_TYPE_RANGE, FILTER_TYPE_STEP -> {
                    // createRangeAdapter looks for the custom range in child.selectedOption, so
                    // the child takes the parent's selections. Outside a group, parentModel is
                    // child, so this assigns the list to itself.
                    child.selectedOption = parentModel.selectedOption
                    concatAdapter.addAdapter(
                        wrapper.createRangeAdapter(
                            child,
                            type == PARENT_TYPE_GROUP
                        )
                    )
                    // A step filter also lists the root's options as chips only when
                    // hideOptionText is explicitly false; null leaves them out. This chip adapter
                    // is not registered with the toggle.
                    if (child.type == FILTER_TYPE_STEP &&
                        rootModel.displayProps?.hideOptionText == false
                    ) {
                        concatAdapter.addAdapter(
                            createMultiSelectAdapter(
                                wrapper,
                                child,
                                rootModel.options.toDefaultValue()
                            )
                        )
                    }
                }

                else -> {
                    // Any type not matched above falls back to a plain multi-select list under the
                    // chip limit.
                    val adapter = createMultiSelectAdapter(
                        wrapper,
                        child,
                        child.options.toDefaultValue()
                    )
                    binding.addMultiExpandableView(
                        adapter,
                        child.options?.size.toDefaultValue(),
                        DEFAULT_CHIP_COUNT
                    )
                    concatAdapter.addAdapter(adapter)
                }
            }
        }

        // Shows the "show more" toggle when there are more options than fit at first
        private fun ItemFilterExpandableBinding.addMultiExpandableView(
            adapter: RecyclerView.Adapter<*>,
            itemCount: Int,
            maxCount: Int
        ) {
            // The toggle shows only when some adapter's options exceed its initial limit. For
            // example, 12 options with a limit of 8 gives a button reading "4" more; the extra
            // counts of every such adapter on this bind are added together.
            if (itemCount <= maxCount) return
            // The tag holds pairs of adapter and hidden-option count for the current bind. The
            // list is created on the first registration after bind has cleared the tag.
            @Suppress("UNCHECKED_CAST")
            val pending = btnToggle.tag as? MutableList<Pair<RecyclerView.Adapter<*>, Int>>
                ?: mutableListOf<Pair<RecyclerView.Adapter<*>, Int>>().also { btnToggle.tag = it }
            pending.add(adapter to (itemCount - maxCount))
            // The text is rebuilt on each registration, so after the last one it shows the full
            // sum.
            btnToggle.isVisible = true
            btnToggle.text = String.format(
                root.context.getString(R.string.filter_show_more),
                pending.sumOf { it.second }.toString()
            )
            // Clicking shows every option of each adapter registered on this bind, hides the
            // toggle for good on this bind and fully refreshes those adapters.
            btnToggle.setOnDelayClickable {
                // The listener is set again on each registration, but every version closes over
                // the same pending list. So the last one set expands all registered adapters.
                pending.forEach { (expandable, _) ->
                    when (expandable) {
                        is FilterVisualWithTextAdapter -> ItemClickHandler(2, expandable, this)(it)
                        is FilterVisualColorAdapter -> AddressClickHandler(3, expandable, this)(it)
                        else -> ExpandableCallbackLambda(1, expandable, this)(it)
                    }
                    // The whole list is refreshed because expanding changes how many items each
                    // adapter shows, not just single rows.
                    expandable.notifyDataSetChanged()
                }
            }
        }

        /**
         * model decides which field's selections mark options active. In the grouped branch this
         * is parentModel, so selections are matched against the root's field.
         */
        private fun createMultiSelectAdapter(
            wrapper: FilterExpandableViewHolder,
            model: ProductFilterModel,
            options: List<ProductFilterModel.Option>
        ): FilterMultiSelectAdapter {
            // The action object gets the model and the holder, which links option taps to this
            // section.
            val adapter = FilterMultiSelectAdapter(MultiOptionSelectAction(model, wrapper))
            adapter.submitList(options.map { option ->
                val selectedModel = model.selectedOption?.firstOrNull {
                    it.filterId == model.field &&
                            it.filterQuery?.codes?.contains(option.code) == true
                }
                option.isActive = selectedModel != null
                option
            })
            // Passes the first code of each selection for model's field, just as the visual
            // adapters do.
            adapter.setMultiSelectItemCount(model.selectedOption?.filter {
                it.filterId == model.field
            }?.mapNotNull { it.filterQuery?.codes?.firstOrNull() }.toDefaultValue())
            return adapter
        }
    }
}
