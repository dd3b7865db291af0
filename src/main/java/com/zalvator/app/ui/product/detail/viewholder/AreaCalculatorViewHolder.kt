/*
 * Drives one RecyclerView row that converts between a floor area and a package quantity for a
 * product. bind stores the product, quantity, percentage and mode, seeds the EditTexts and
 * checkbox without firing their listeners, then calls refreshDisplay. Edits to the area or
 * percentage fields update the stored values, rerun refreshDisplay and report the new quantity and
 * an AreaCalculatorAction through the owner's callbacks. refreshDisplay either derives quantity
 * from area or area from quantity through ProductModel calculations, then renders every label. The
 * two ready flags let each watcher ignore the one callback caused by a programmatic setText.
 */
package com.zalvator.app.ui.product.detail.viewholder

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.callbacks4.AreaCalculatorCheckedListener
import app.callbacks4.AreaReserveCheckedListener
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemAreaCalculatorBinding
import com.zalvator.app.util.extensions.getString
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toCurrencyWithoutCommaFormat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.ProductModel
import java.text.DecimalFormat

class AreaCalculatorViewHolder(
	val binding: ItemAreaCalculatorBinding,
	@JvmField internal val onQuantityChanged: (Long, Int) -> Unit,
	@JvmField internal val onAction: (AreaCalculatorAction) -> Unit,
	private val onTooltipClick: (view: View) -> Unit,
	private val onAreaChanged: (Double) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

	companion object {
		/**
		 * Digits allowed after the decimal point in the area field; the area watcher trims input
		 * beyond this.
		 */
		const val MAX_AREA_DECIMAL_DIGIT = 2

		fun from(
			parent: ViewGroup,
			onQuantityChanged: (Long, Int) -> Unit,
			onTooltipClick: (view: View) -> Unit,
			onAction: (AreaCalculatorAction) -> Unit,
			onAreaChanged: (Double) -> Unit
		): AreaCalculatorViewHolder {
			return AreaCalculatorViewHolder(
				ItemAreaCalculatorBinding.inflate(LayoutInflater.from(parent.context), parent, false),
				onQuantityChanged,
				onAction,
				onTooltipClick,
				onAreaChanged
			)
		}
	}

	/**
	 * Null until bind; while null, refreshDisplay skips the calculation and only redraws labels
	 * from the stored values.
	 */
	private var product: ProductModel? = null
	@JvmField internal var quantity: Long = 0
	private var adjustedQuantity: Long = 0
	private var area: Double = 0.0
	@JvmField internal var percentage: Int = 0

	/**
	 * Area derived by refreshDisplay, either from area plus areaReserve or from quantity when
	 * isCalculate is false.
	 */
	private var summaryArea: Double = 0.0
	private var areaReserve: Double = 0.0
	/**
	 * Chooses the direction of refreshDisplay: it becomes true once the user types an area, so
	 * area drives quantity; when false, quantity drives area.
	 */
	private var isCalculate: Boolean = false

	// Use these flags to detect change in EditText programmatically (ignore)
	private var areaWatcherReady = false
	private var percentageWatcherReady = false

	init {
		binding.etArea.addTextChangedListener(object : TextWatcher {
			override fun afterTextChanged(area: Editable?) {
				var filterArea = area.toString()
				if (filterArea.contains(".")) {
					// Example: "12.345" gives index 3 and afterDot "345", which is longer than 2,
					// so the last character is dropped to leave "12.34".
					val index = filterArea.indexOf(".", 0) + 1
					val afterDot = filterArea.substring(index)
					if (afterDot.length > MAX_AREA_DECIMAL_DIGIT) {
						// Remove last input
						filterArea = filterArea.substring(0, filterArea.length - 1)
					}
				}
				// Writing the trimmed text back re-enters this watcher synchronously with text
				// that passes the check; the cursor is moved to the end because setText resets it.
				if (filterArea != area.toString()) {
					binding.etArea.setText(filterArea)
					binding.etArea.setSelection(filterArea.length)
				}

				val fmtArea = filterArea.toDoubleOrNull().toDefaultValue()
				// A cleared flag swallows exactly one callback, the one caused by a programmatic
				// setText, and re-arms the watcher for real user edits.
				if (areaWatcherReady) {
					isCalculate = true
					this@AreaCalculatorViewHolder.area = fmtArea
					refreshDisplay()
					// An empty or zero area reports a quantity of 1 instead of the computed one.
					adjustedQuantity = if (this@AreaCalculatorViewHolder.area == 0.0) 1L else quantity
					onQuantityChanged(adjustedQuantity, percentage)
					onAction(AreaCalculatorAction.AreaChange(fmtArea))
				} else {
					areaWatcherReady = true
				}
				// Runs on every change, including the swallowed programmatic ones, so the owner
				// always receives the field's current area.
				onAreaChanged.invoke(fmtArea)
			}

			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
		})

		binding.etPercentage.addTextChangedListener(object : TextWatcher {
			override fun afterTextChanged(percentage: Editable?) {
				// Compute quantity only if percentageWatcher is ready
				if (percentageWatcherReady) {
					// Non-numeric text such as an empty field parses to null and is passed through
					// toDefaultValue.
					this@AreaCalculatorViewHolder.percentage = percentage.toString().toIntOrNull().toDefaultValue()
					refreshDisplay()
					// Force recalculate and refresh UI
					onQuantityChanged(quantity, this@AreaCalculatorViewHolder.percentage)
					onAction(AreaCalculatorAction.AreaReservePercentageChange(this@AreaCalculatorViewHolder.percentage))
				} else {
					percentageWatcherReady = true
				}
			}

			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
		})

		binding.cbQuantityWaste.setOnCheckedChangeListener(AreaReserveCheckedListener(this))

		binding.imgInfo.setOnDelayClickable { view -> onTooltipClick(view) }
	}

	/**
	 * Declared after init, so it is assigned only after the init block has run; it is used from
	 * bind.
	 */
	private val wasteCheckedListener = AreaCalculatorCheckedListener(this)

	fun refreshDisplay() {
		product?.let { product ->
			val flag = binding.cbQuantityWaste.isChecked
			// Area mode: area and percentage give the reserve, area plus reserve gives the summary
			// area, and the summary with the product's coverage area gives the quantity.
			if (isCalculate) {
				areaReserve = product.calculateAreaReserve(flag, area, percentage).toDefaultValue()
				summaryArea = product.calculateAreaSummary(area, areaReserve).toDefaultValue()
				quantity = product.calculateQuantity(summaryArea, product.coverageArea.toDefaultValue()).toDefaultValue()
			} else {
				// Quantity mode runs the chain backwards: quantity and coverage give the summary,
				// which gives the reserve and then the area.
				summaryArea = product.notCalculateAreaSummary(quantity, product.coverageArea.toDefaultValue()).toDefaultValue()
				areaReserve = product.notCalculateAreaReserve(summaryArea, percentage).toDefaultValue()
				area = product.notCalculateArea(flag, summaryArea, areaReserve).toDefaultValue()
			}
		}

		binding.tvPlus.isVisible = binding.cbQuantityWaste.isChecked
		binding.tvAreaReserve.isVisible = binding.cbQuantityWaste.isChecked
		binding.tvAreaReserve.text = String.format(binding.getString(R.string.product_area_reserve), percentage.toString())
		binding.tvCalculateArea.isVisible = binding.cbQuantityWaste.isChecked
		// DecimalFormat("#,###.##") groups thousands and keeps at most two decimals, so 1234.567
		// shows as "1,234.57".
		binding.tvCalculateArea.text = String.format(binding.getString(R.string.bucket), DecimalFormat("#,###.##").format(this.area) + "" + " + " + "" + DecimalFormat("#,###.##").format(areaReserve))

		binding.tvSummaryArea.text = DecimalFormat("#,###.##").format(summaryArea)
		binding.tvAreaPerUnit.text = quantity.toCurrencyFormat()
		binding.tvUnitPerPrice.text = product?.pricePackage?.toCurrencyFormat()
		binding.tvUnitPerPriceSuffix.text = String.format(binding.getString(R.string.product_area_price_per_unit), product?.unitPackage)

		// Only in quantity mode is the derived area pushed into etArea; the flag is cleared first,
		// so this write does not set isCalculate or fire onQuantityChanged or onAction.
		if(!isCalculate) {
			areaWatcherReady = false
			binding.etArea.setText(if(area == 0.0) binding.getString(R.string.empty) else area.toCurrencyWithoutCommaFormat())
		}
	}

	fun bind(
		product: ProductModel?,
		quantity: Long,
		area: Double?,
		percentage: Int,
		isCalculate: Boolean,
		isAreaReserve: Boolean
	) {
		this.product = product
		this.quantity = quantity
		this.percentage = percentage
		this.isCalculate = isCalculate
		// A null area keeps the previously stored area and field text.
		area?.let {
			this.area = it
			areaWatcherReady = false
			binding.etArea.setText(if(it == 0.0) "" else it.toCurrencyWithoutCommaFormat())
		}
		binding.apply {
			tvAreaUnit.text = product?.unit
			tvSummaryUnit.text = product?.unit
			tvBoxUnit.text = product?.unitPackage
			tvUnitPerArea.text = String.format(itemView.context.getString(R.string.product_area_size_per_unit), product?.unitPackage, product?.coverageArea?.toCurrencyFormat(), product?.unit)
			tvCurrency.text = root.context.getString(R.string.baht)

			// Prevent etPercentage text watcher triggered
			percentageWatcherReady = false
			etPercentage.setText(percentage.toString())

			// Set this listener empty to prevent the checked listener from triggering automatically
			cbQuantityWaste.setOnCheckedChangeListener(null)
			cbQuantityWaste.isChecked = isAreaReserve

			// Now the listener is set again
			cbQuantityWaste.setOnCheckedChangeListener(wasteCheckedListener)
		}

		// Runs last so it reads the checkbox state and fields set above.
		refreshDisplay()
	}
}
