/*
 * Shows at most one action button, whose text, background, icon and tap action come from a
 * TypeStyle. The order, enabled flag, padding flag and style are kept in the adapter. Each setter
 * triggers a full rebind, and onBindViewHolder pushes the style and the order into the holder
 * before bind reads them. disable drops the row count to zero, and nothing in this class turns it
 * back on. hideTopPadding makes each bind set the holder root's top padding to zero.
 */
package com.zalvator.app.ui.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ViewCustomButtonBinding
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.model.model.order.MobileOrderDetailShipmentModel
import com.zalvator.style.util.extension.getDrawableResource

class ButtonAdapter(
    style: TypeStyle,
    private val clickButton: () -> Unit,
    private val cancelButton: (MobileOrderDetailShipmentModel?) -> Unit
) :
    RecyclerView.Adapter<ButtonAdapter.ButtonViewHolder>() {

    companion object {
        /**
         * This is the single row shown while enabled. Once disable has run, getItemCount returns 0
         * instead.
         */
        const val MAX_ROW = 1
    }

    /**
     * Stays null until setItem is called, so until then the cancel callback receives null.
     */
    private var order: MobileOrderDetailShipmentModel? = null

    private var enabled = true

    /**
     * Once set, this flag is never cleared. Binding only ever sets the top padding to zero and
     * never restores it.
     */
    private var topPaddingHidden = false

    private var typeStyle: TypeStyle = style

    fun setTypeStyle(style: TypeStyle) {
        typeStyle = style
        notifyDataSetChanged()
    }

    fun setItem(order: MobileOrderDetailShipmentModel) {
        this.order = order
        notifyDataSetChanged()
    }

    fun disable() {
        enabled = false
        notifyDataSetChanged()
    }

    fun hideTopPadding() {
        topPaddingHidden = true
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (enabled) {
            MAX_ROW
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: ButtonAdapter.ButtonViewHolder, position: Int) {
        // The style must be assigned before bind, because bind reads textStyle for the text, the
        // background, the icon and the action checked on each tap.
        holder.textStyle = typeStyle
        holder.bind(order)
        if (topPaddingHidden) {
            holder.binding.root.updatePadding(top = 0)
        }
    }

    /**
     * The holder starts with the current style, and each bind refreshes it, so setTypeStyle
     * also reaches existing holders.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButtonAdapter.ButtonViewHolder {
        return ButtonViewHolder.from(
            parent,
            clickButton,
            cancelButton,
            typeStyle
        )
    }

    class ButtonViewHolder(
        val binding: ViewCustomButtonBinding,
        val clickButton: () -> Unit,
        val cancelButton: (MobileOrderDetailShipmentModel?) -> Unit,
        var textStyle: TypeStyle
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(order: MobileOrderDetailShipmentModel?) {
            binding.apply {
                btn.text = textStyle.text?.let { itemView.context.resources.getText(it) }
                clBackground.background = textStyle.background?.let {
                    itemView.context.getDrawableResource(it)
                }
                // A null icon leaves the button's current icon unchanged. Text and background
                // differ: a null value sets them to null.
                textStyle.icon?.let {
                    btn.icon = itemView.context.getDrawableResource(it)
                }
                // The PRIMARY action runs the plain click callback and CANCEL passes the current order,
                // which is null until setItem is called; any other style ignores taps.
                btn.setOnDelayClickable {
                    when (textStyle.action) {
                        "PRIMARY" -> {
                            clickButton.invoke()
                        }
                        "CANCEL" -> {
                            cancelButton.invoke(order)
                        }
                        else -> {
                        }
                    }
                }
            }
        }

        companion object {
            fun from(
                parent: ViewGroup,
                clickButton: () -> Unit,
                cancelButton: (MobileOrderDetailShipmentModel?) -> Unit,
                typeStyle: TypeStyle
            ): ButtonViewHolder {
                // The view is inflated without being attached to the parent, because the
                // RecyclerView attaches it.
                val binding = ViewCustomButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ButtonViewHolder(
                    binding,
                    clickButton,
                    cancelButton,
                    typeStyle
                )
            }
        }
    }
}
