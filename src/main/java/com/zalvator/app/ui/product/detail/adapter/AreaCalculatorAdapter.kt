package com.zalvator.app.ui.product.detail.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.ui.product.detail.viewholder.AreaCalculatorViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.AreaCalculationArgs
import com.zalvator.model.model.product.ProductModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Single-row adapter for the area calculator; it shows nothing until a product is set.
 */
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

    private var percentage = 10

    /**
     * Reused and mutated in place, so onAreaChange always receives this same instance.
     */
    val args = AreaCalculationArgs(areaReserveCheck = true)

    private var isCalculate = false

    private val areaFlowState = MutableStateFlow(0.0)
    val areaStateFlow: Flow<Double> = areaFlowState

    /**
     * Held as one bound reference so every created view holder gets the same callback.
     */
    private val updateCallback = ::areaChanged

    /**
     * Recomputes the area from quantity and coverage, falling back to default values where the
     * product returns null, and marks the row as calculated.
     */
    fun init(
        product: ProductModel?,
        quantity: Long,
        percentage: Int,
        isAreaReserve: Boolean = true
    ) {
        this.quantity = quantity
        this.product = product
        this.percentage = percentage
        this.args.areaReserveCheck = isAreaReserve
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
            // Null when product is null, which also clears any earlier area.
            args.area = it
        }
        isCalculate = true
        notifyDataSetChanged()
    }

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
     * Clears the stored area and the calculated flag so the row shows the new quantity without a
     * stale result.
     */
    fun updateQuantity(quantity: Long) {
        this.quantity = quantity
        isCalculate = false
        args.area = null
        notifyItemChanged(0)
    }

    /**
     * Takes an already known area instead of computing it; a null percentage keeps the current
     * one.
     */
    fun init(
        product: ProductModel?,
        area: Double,
        isAreaReserve: Boolean,
        percentage: Int?
    ) {
        this.args.area = area
        this.args.areaReserveCheck = isAreaReserve
        this.product = product
        percentage?.let {
            this.percentage = it
        }
        isCalculate = true
        notifyDataSetChanged()

    }

    /**
     * Either zero or one row, depending only on whether a product is present.
     */
    override fun getItemCount() = product?.let { 1 } ?: 0

    override fun onBindViewHolder(holder: AreaCalculatorViewHolder, position: Int) {
        holder.bind(
            product,
            quantity,
            args.area,
            percentage,
            isCalculate,
            args.areaReserveCheck
        )
    }

    override fun getItemViewType(position: Int) = VIEW_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AreaCalculatorViewHolder {
        return AreaCalculatorViewHolder.from(
            parent,
            ::quantityChanged,
            onTooltipClick,
            ::calculateArea,
            updateCallback
        )
    }

    /**
     * Resets the row first, then reports the new quantity with the current percentage.
     */
    private fun quantityChanged(quantity: Long) {
        updateQuantity(quantity)
        listener(quantity, percentage)
    }

    private fun calculateArea(v: View) {
        // The reserve counts only when the clicked view is a Checkable that is not checked; any
        // other view counts it as off.
        val isAreaReserve = v is Checkable && !v.isChecked
        val areaSummary = product?.coverageArea
            ?.let { product?.notCalculateAreaSummary(quantity, it) }.toDefaultValue()
        val area = product?.notCalculateArea(
            isAreaReserve,
            areaSummary,
            product?.notCalculateAreaReserve(areaSummary, percentage).toDefaultValue()
        ).toDefaultValue()
        args.area = area
        isCalculate = true
        notifyItemChanged(0)
        // Only checkbox clicks are reported back to the listener; other views just redraw the row.
        if (v is Checkable) {
            listener(quantity, percentage)
        }
    }

    /**
     * Changes from the view holder update args and the flow without notifying the adapter, so the
     * row is not rebound.
     */
    private fun areaChanged(area: Double) {
        args.area = area
        // tryEmit on a MutableStateFlow always succeeds, and an equal value emits nothing new.
        areaFlowState.tryEmit(area)
        onAreaChange?.invoke(
            args
        )

    }
}
