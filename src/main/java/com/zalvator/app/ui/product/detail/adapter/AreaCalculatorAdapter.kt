/*
 * Single-row RecyclerView adapter that hosts an area calculator for one product. It keeps the
 * quantity, the reserve percentage, the reserve flag and the area as shared state, with the last
 * two held in args. Either init overload sets this state and rebinds the row. The row reports back
 * through three callbacks. Quantity changes reach listener. Silent edits go through onAction. Area
 * changes are stored, emitted on areaStateFlow and passed to onAreaChange.
 */
package com.zalvator.app.ui.product.detail.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.ui.product.detail.viewholder.AreaCalculatorAction
import com.zalvator.app.ui.product.detail.viewholder.AreaCalculatorViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.AreaCalculationArgs
import com.zalvator.model.model.product.ProductModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class AreaCalculatorAdapter(
    private val listener: (Long, Int) -> Unit,
    private val onTooltipClick: (View) -> Unit,
    private val onAreaChange: ((AreaCalculationArgs) -> Unit)? = null
) :
    RecyclerView.Adapter<AreaCalculatorViewHolder>() {
    companion object {
        const val VIEW_TYPE = R.layout.item_area_calculator
    }

    private var product: ProductModel? = null
    private var quantity: Long = 0

    /**
     * Used until init or savePercentage replaces it.
     */
    private var percentage = 10

    /**
     * The same instance is handed to onAreaChange on every change, so holders of it see later
     * edits too.
     */
    val args = AreaCalculationArgs(isAreaReserveCheck = true)

    /**
     * Passed to bind; init sets it to true, and updateQuantity sets it to false.
     */
    private var isCalculate = false

    /**
     * Starts at 0.0; tryEmit on a MutableStateFlow does not fail, and an emission equal to the
     * current value is dropped.
     */
    internal val areaFlowState = MutableStateFlow(0.0)
    val areaStateFlow: Flow<Double> = areaFlowState

    /**
     * A single function reference, reused for every view holder this adapter creates.
     */
    private val updateCallback = ::areaChanged

    fun init(
        product: ProductModel?,
        quantity: Long,
        percentage: Int,
        isAreaReserve: Boolean = true
    ) {
        this.quantity = quantity
        this.product = product
        this.percentage = percentage
        this.args.isAreaReserveCheck = isAreaReserve
        // The summary comes from quantity and the product's coverageArea, and the reserve from
        // that summary and percentage; notCalculateArea combines them under the reserve flag. A
        // null product stores a null area.
        val area = product?.let {
            val areaSummary =
                it.notCalculateAreaSummary(quantity, it.coverageArea.toDefaultValue())
                    .toDefaultValue()
            it.notCalculateArea(
                isAreaReserve,
                areaSummary,
                it.notCalculateAreaReserve(areaSummary, percentage).toDefaultValue()
            ).toDefaultValue()
        }.also {
            args.area = it
        }
        isCalculate = true
        notifyDataSetChanged()
    }

    /**
     * This method and the two setters below store a value without rebinding; it shows on the next
     * bind.
     */
    fun savePercentage(percentage: Int) {
        this.percentage = percentage
    }

    fun saveQuantity(quantity: Long) {
        this.quantity = quantity
    }

    fun setIsCalculate(isCalculate: Boolean) {
        this.isCalculate = isCalculate
    }

    /**
     * Clears the area and rebinds only row 0, the single row.
     */
    fun updateQuantity(quantity: Long) {
        this.quantity = quantity
        isCalculate = false
        args.area = null
        notifyItemChanged(0)
    }

    /**
     * Takes an already known area instead of computing it; quantity is kept, and a null percentage
     * keeps the current one.
     */
    fun init(
        product: ProductModel?,
        area: Double,
        isAreaReserve: Boolean,
        percentage: Int?
    ) {
        this.args.area = area
        this.args.isAreaReserveCheck = isAreaReserve
        this.product = product
        percentage?.let {
            this.percentage = it
        }
        isCalculate = true
        notifyDataSetChanged()

    }

    /**
     * One row once a product is set, none while it is null.
     */
    override fun getItemCount() = product?.let { 1 } ?: 0

    override fun onBindViewHolder(holder: AreaCalculatorViewHolder, position: Int) {
        holder.bind(
            product,
            quantity,
            args.area,
            percentage,
            isCalculate,
            args.isAreaReserveCheck
        )
    }

    override fun getItemViewType(position: Int) = VIEW_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AreaCalculatorViewHolder {
        return AreaCalculatorViewHolder.from(
            parent,
            ::quantityChanged,
            onTooltipClick,
            ::onAction,
            updateCallback
        )
    }

    /**
     * The row already shows the new quantity and percentage; they are stored and reported.
     */
    private fun quantityChanged(quantity: Long, percentage: Int) {
        this.quantity = quantity
        this.percentage = percentage
        listener(quantity, percentage)
    }

    /**
     * Edits made in the row are stored without notifying the adapter, so the row is not rebound.
     */
    private fun onAction(action: AreaCalculatorAction) {
        when (action) {
            is AreaCalculatorAction.AreaReserveCheckedChange -> args.isAreaReserveCheck = action.flag
            is AreaCalculatorAction.AreaReservePercentageChange -> percentage = action.percentage
            is AreaCalculatorAction.AreaChange -> args.area = action.area
        }
    }

    /**
     * Runs when the row reports a new area, which reaches both the flow and the optional callback.
     */
    private fun areaChanged(area: Double) {
        args.area = area
        areaFlowState.tryEmit(area)
        onAreaChange?.invoke(
            args
        )

    }
}
