/*
 * Shows a bottom sheet that lists address type options, with a title and a subtitle, all passed in
 * through fragment arguments. newInstance packs these values into a bundle, and initView reads
 * them back and hands the list to AddressTypeAdapter. Each tapped option is sent straight to
 * onSelectedType. The save button only dismisses the sheet, which then runs onClose.
 */
package com.zalvator.app.ui.address.businesstype

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalvator.app.databinding.FragmentBottomSheetAddressTypeBinding
import com.zalvator.app.ui.address.businesstype.adapter.AddressTypeAdapter
import com.zalvator.app.ui.base.BaseBottomSheetDialogFragment
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.extension.toArrayList
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.address.IAddressTypeMember

class AddressTypeBottomSheetFragment :
  BaseBottomSheetDialogFragment<FragmentBottomSheetAddressTypeBinding>() {
  // ==================== Variables
  internal var onSelectedType: (IAddressTypeMember.() -> Unit)? = null
  private var onClose: (() -> Unit)? = null
  internal var selectedType: IAddressTypeMember? = null
  /**
   * The lambda reads onSelectedType when a row is tapped, not when the adapter is built, so the
   * callback can be set any time before the first tap, and a tap does nothing if it was never set.
   */
  private val adapter by lazy {
    AddressTypeAdapter {
      onSelectedType?.invoke(it)
    }
  }
  private val items by lazy {
    // If the arguments are missing, or newInstance was given a null list, this yields an empty
    // list, so the sheet shows no rows instead of failing.
    arguments?.getParcelableArrayList<IAddressTypeMember>("ITEMS")?.toList().orEmpty()
  }
  // ==================== LifeCycle
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Both ratios are set in onCreate, before the base class builds the view.
    setPeekHeightRatio(0.7f)
    setHeightRatio(0.7f)
  }

  override fun initView() {
    binding.apply {
      rvOption.adapter = adapter.also {
        it.items = items
      }
      tvTitle.text = arguments?.getString("TITLE").toDefaultValue()
      tvSubTitle.text = arguments?.getString("SUB_TITLE").toDefaultValue()
      btnSave.setOnDelayClickable {
        // Selection has already been reported on each tap, so saving only closes the sheet; the
        // dismissal then reaches onDismiss and onClose.
        dismissAllowingStateLoss()
      }
    }
  }

  override fun onDismiss(dialog: DialogInterface) {
    // onClose runs on every dismissal that reaches onDismiss, including the save button's, and
    // before the base dismissal logic.
    onClose?.invoke()
    super.onDismiss(dialog)
  }

  override fun getViewBinding(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): FragmentBottomSheetAddressTypeBinding {
    return FragmentBottomSheetAddressTypeBinding.inflate(inflater, container, false)
  }

  // ==================== SETTER
  fun setOnClose(onClose: () -> Unit) {
    this.onClose = onClose
  }

  fun setOnSelectedType(onSelectedType: IAddressTypeMember.() -> Unit) {
    this.onSelectedType = onSelectedType
  }

  companion object {
    fun newInstance(
      title: String? = null,
      subTitle: String? = null,
      items: List<IAddressTypeMember>? = null,
    ): AddressTypeBottomSheetFragment {
      // These keys must match the ones read back by items and initView.
      val bundle = Bundle().apply {
        putString("TITLE", title)
        putString("SUB_TITLE", subTitle)
        putParcelableArrayList("ITEMS", items?.toArrayList())
      }
      return AddressTypeBottomSheetFragment().apply {
        arguments = bundle
      }
    }
  }

}
