/*
 * Shows a bottom sheet that lists CustomBottomSheetDialogModel items, which newInstance passes as
 * a Parcelable list in the arguments Bundle. onCreate restores the list and asks the base class
 * for a wrap-content height. initView hands the list to the lazy adapter and wires the cancel
 * button, and clicks inside the list reach the accept and item-select callbacks through that
 * adapter. The callbacks are set with setupListener and are read only when a click happens.
 */
package com.zalvator.app.ui.common.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalvator.app.databinding.FragmentCustomBottomSheetDialogBinding
import com.zalvator.app.ui.base.BaseBottomSheetDialogFragment
import com.zalvator.app.ui.common.adapter.CustomBottomSheetDialogAdapter
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.extension.toArrayList
import com.zalvator.model.model.common.CustomBottomSheetDialogModel

open class CustomBottomSheetDialog :
    BaseBottomSheetDialogFragment<FragmentCustomBottomSheetDialogBinding>() {

    internal var onCancelClick: (() -> Unit)? = null
    private var onAcceptClick: (() -> Unit)? = null
    private var onItemSelectClick: ((CustomBottomSheetDialogModel) -> Unit)? = null

    /**
     * This is public, but onCreate overwrites it from the arguments and sets it to null when the
     * fragment has none.
     */
    var item: List<CustomBottomSheetDialogModel>? = null
    /**
     * Lazy, so the adapter is created on first use in initView; its clicks read onAcceptClick (a
     * question's accept button) and onItemSelectClick at click time, so setupListener may be
     * called later.
     */
    private val adapter by lazy {
        CustomBottomSheetDialogAdapter({ onAcceptClick?.invoke() }) {
            onItemSelectClick?.invoke(it)
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentCustomBottomSheetDialogBinding.inflate(inflater, container, false)

    /**
     * Callbacks live only in this instance and are not restored when the fragment is recreated.
     */
    fun setupListener(
        onCancelClick: (() -> Unit)? = null,
        onAcceptClick: (() -> Unit)? = null,
        onItemSelectClick: ((CustomBottomSheetDialogModel) -> Unit)? = null
    ) {
        // Each call replaces all three callbacks, so a parameter left out clears the one set
        // earlier.
        this.onCancelClick = onCancelClick
        this.onAcceptClick = onAcceptClick
        this.onItemSelectClick = onItemSelectClick
    }

    override fun initView() {
        super.initView()
        (requireView().parent as View).setBackgroundColor(Color.TRANSPARENT)
        with(binding) {
            rvDetail.adapter = adapter
            // The cancel label comes from the first item only; an empty list or a null cancelText
            // keeps the layout's label.
            item?.let {
                it.firstOrNull()?.cancelText?.let { text -> btnCancel.setText(text) }
                adapter.setItem(it)
            }
            btnCancel setOnDelayClickable {
                dismiss()
                onCancelClick?.invoke()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHeightState(BaseBottomSheetDialogFragment.SIZE.WRAP_CONTENT)
        item = arguments?.getParcelableArrayList(ITEM_MODEL)
    }

    companion object {
        const val ITEM_MODEL = "ITEM_MODEL"

        fun newInstance(item: List<CustomBottomSheetDialogModel>) =
            CustomBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    // putParcelableArrayList takes an ArrayList, so the incoming List is converted
                    // first.
                    putParcelableArrayList(ITEM_MODEL, item.toArrayList())
                }
            }
    }
}
