/*
 * Provides a compound address picker whose layout is inflated into the view itself. Taps on the
 * text field and on its end icon are both forwarded to performClick, so one click listener set on
 * this view handles either.
 */
package com.zalvator.app.ui.address.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalvator.app.databinding.ViewAddressSelectionBinding

class AddressSelectionView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  init {
    val binding = ViewAddressSelectionBinding.inflate(LayoutInflater.from(context), this, true)
    binding.menuAddress.editText?.setOnClickListener {
      performClick()
    }
    binding.menuAddress.setEndIconOnClickListener {
      performClick()
    }
  }

  /**
   * Holds a postal code for callers; nothing in this view reads or sets it.
   */
  var postalCode: String? = null

}
