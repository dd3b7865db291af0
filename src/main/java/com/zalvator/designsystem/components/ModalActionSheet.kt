/*
 * Builds a dialog that lists tappable action rows above a fixed bottom row, which starts as a
 * plain "Cancel" entry with no icon. Rows are appended to the sheet's layout, each followed by a
 * 1-pixel divider. Before displaying the dialog, show drops the trailing divider. The dialog wraps
 * the layout inflated at construction and is created lazily on the first show or dismiss.
 */
package com.zalvator.designsystem.components

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.zalvator.designsystem.R
import com.zalvator.designsystem.databinding.ViewModalActionItemBinding
import com.zalvator.designsystem.databinding.ViewModalActionSheetBinding
import com.zalvator.designsystem.utils.extensions.px

/**
 * Constructs the sheet and runs the configuration block on it, but does not show it.
 */
fun modalActionSheet(
    context: Context,
    initializer: ModalActionSheet.() -> Unit
): ModalActionSheet = ModalActionSheet(context).also(initializer)

class ModalActionSheet(val context: Context) {

    private val binding: ViewModalActionSheetBinding =
        ViewModalActionSheetBinding.inflate(LayoutInflater.from(context)).apply {
            includeActionItem.apply {
                ivIcon.isVisible = false
                tvText.text = "Cancel"
            }
        }

    // The dialog is built on first access, so calling dismiss before any show still creates it.
    private val dialog: Lazy<Dialog> = lazy {
        AlertDialog.Builder(context)
            .setView(binding.root)
            .create()
    }

    data class ActionItem(
        var iconRes: Int? = null,
        var text: String? = null,
        var textColor: Int? = null,
        var gravity: Int? = null,
        var onClicked: ((View) -> Unit)? = null
    )

    // Each call appends a row and then a divider. For example, two actions give item, divider,
    // item, divider, and show later trims the last divider.
    fun addAction(initializer: ActionItem.() -> Unit) {
        val item = ActionItem().also(initializer)
        ViewModalActionItemBinding.inflate(LayoutInflater.from(context)).also {
            bindItem(it, item)
            binding.layoutActionItem.addView(it.root)
            val view = View(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    1.px
                )
                setBackgroundColor(ContextCompat.getColor(context, R.color.grayscale_mid_100))
            }
            binding.layoutActionItem.addView(view)
        }
    }

    fun dismiss() {
        dialog.value.dismiss()
    }

    // Rebinds the bottom row in place. Leaving text null clears the "Cancel" label, and leaving
    // iconRes unset keeps the icon hidden.
    fun setNegativeAction(initializer: ActionItem.() -> Unit) {
        ActionItem().apply(initializer).also {
            bindItem(binding.includeActionItem, it)
        }
    }

    fun show() {
        // Hack to remove line item divider
        val lastIndex = binding.layoutActionItem.childCount - 1
        // The exact class comparison matches only a plain divider View, not a row root. A second
        // show with no new actions therefore leaves the last row in place.
        if (lastIndex >= 0 && binding.layoutActionItem.getChildAt(lastIndex).javaClass == View::class.java) {
            binding.layoutActionItem.removeViewAt(lastIndex)
        }
        dialog.value.show()
    }

    companion object {
        private fun bindItem(binding: ViewModalActionItemBinding, item: ActionItem) {
            item.iconRes?.let(binding.ivIcon::setImageResource)
            binding.ivIcon.isVisible = item.iconRes != null
            binding.tvText.text = item.text
            binding.root.gravity = item.gravity ?: Gravity.CENTER
            // Without a text colour, the icon tint and text colour keep whatever the layout set.
            item.textColor?.let {
                binding.ivIcon.imageTintList = ColorStateList.valueOf(it)
                binding.tvText.setTextColor(it)
            }
            // Tapping a row only calls its callback, and nothing here dismisses the dialog.
            binding.root.setOnClickListener { item.onClicked?.invoke(it) }
        }
    }
}
