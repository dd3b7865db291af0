/*
 * Builds a list of at most two promotion prompts from a MyCartModel and shows each one as a
 * styled, clickable row. setItem turns the cart's platform shipping and instalment promotions into
 * PromptData entries, replaces promptItems and redraws the list. onCreateViewHolder inflates a row
 * that shares the adapter's listener. bind parses the entry's text as legacy-mode HTML, then
 * chooses the row's background, text colour, leading icon and click callback from the entry's
 * type.
 */
package com.zalvator.app.ui.cart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.zalvator.app.R
import com.zalvator.app.databinding.ViewMyCartPromptBinding
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.cart.MyCartModel
import com.zalvator.style.util.extension.getColorResource
import com.zalvator.style.util.extension.getDrawableResource

class PromptListAdapter(
    private val listener: PromptEventListener,
) : RecyclerView.Adapter<PromptListAdapter.ViewHolder>() {

    /**
     * This stays null until setItem runs. Each setItem call replaces the whole list rather than
     * editing it.
     */
    var promptItems: ArrayList<PromptData>? = null

    override fun getItemCount(): Int = promptItems?.size.toDefaultValue()

    fun setItem(cart: MyCartModel) {
        val prompts = ArrayList<PromptData>()
        cart.run {
            // A null promotion adds no entry. With both promotions present, the shipping prompt is
            // at position 0 and the instalment prompt is at position 1. With neither, the list is
            // empty and no rows show.
            platformShippingPromotion?.run { prompts.add(PromptData(displayPlatformShippingPromotion(), PromptData.SHIPPING_PROMO)) }
            platformInstallmentPromotion?.run { prompts.add(PromptData(displayPlatformInstallmentPromotion(), PromptData.INSTALMENT_PROMO)) }
        }
        promptItems = prompts
        // No diff is computed, so every row is rebound after each call.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If the list is null, binding is skipped.
        promptItems?.get(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder.from(
            parent,
            listener,
        )

    /**
     * Holds one prompt row. The listener defaults to null, so a holder built without one ignores
     * taps.
     */
    class ViewHolder(
        private val binding: ViewMyCartPromptBinding,
        val listener: PromptEventListener? = null,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PromptData) {
            binding.txtPrompt.text = HtmlCompat.fromHtml(item.text, HtmlCompat.FROM_HTML_MODE_LEGACY)
            // Only the two PromptData constants are handled here. setItem produces no other type.
            when (item.type) {
                PromptData.SHIPPING_PROMO -> {
                    binding.apply {
                        layoutContainer.setBackgroundResource(R.drawable.bg_cart_shipping_promotion)
                        txtPrompt.setTextColor(itemView.context.getColorResource(R.color.success))
                        txtPrompt.setCompoundDrawablesRelativeWithIntrinsicBounds(itemView.context.getDrawableResource(R.drawable.ic_free_shipping), null, null, null)
                    }
                    // The click listener is reset on every bind, so a recycled row always calls
                    // the callback for its current type. Taps do nothing when the listener is
                    // null.
                    itemView.setOnClickListener { listener?.shippingPromo() }
                }
                PromptData.INSTALMENT_PROMO -> {
                    binding.apply {
                        layoutContainer.setBackgroundResource(R.drawable.bg_cart_installment_promotion)
                        txtPrompt.setTextColor(itemView.context.getColorResource(R.color.blue_dark_100))
                        txtPrompt.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(itemView.context, R.drawable.ic_installment), null, null, null)
                    }
                    itemView.setOnClickListener { listener?.installmentPromo() }
                }
            }
        }

        companion object {
            /**
             * The view is inflated with attachToRoot false because RecyclerView attaches rows
             * itself.
             */
            fun from(parent: ViewGroup, listener: PromptEventListener): ViewHolder {
                return ViewHolder(
                    ViewMyCartPromptBinding
                        .inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false,
                        ),
                    listener,
                )
            }
        }
    }

    /**
     * type holds SHIPPING_PROMO or INSTALMENT_PROMO, and bind uses it to pick the styling and the
     * callback.
     */
    data class PromptData(
        val text: String,
        val type: Int,
    ) {
        companion object {
            const val SHIPPING_PROMO = 0
            const val INSTALMENT_PROMO = 1
        }
    }

    /**
     * shippingPromo fires when a shipping row is tapped, and installmentPromo fires when an
     * instalment row is tapped.
     */
    interface PromptEventListener {
        fun shippingPromo()
        fun installmentPromo()
    }
}
