/*
 * Builds a search screen where the back button finishes the activity and the search bar gets an
 * end-side clear icon. The list shows a fixed set of text items with spacing, and a chip is
 * inflated into tagContainer for each fixed tag. Focus is requested on the search bar inside a
 * coroutine tied to the activity lifecycle, and the tag chips are hidden whenever the bar has
 * focus. The two private extensions work together: withClearButton decides when the end icon
 * shows, and onDrawableEndClicked turns touches on that icon into clearing the text.
 */
package com.zalvator.order.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.addTextChangedListener
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import base.BaseCheckoutActivity
import binding.ActivitySearchBinding
import com.bumptech.glide.c_2
import com.github.satoshun.coroutine.autodispose.lifecycle.a_2
import com.google.android.material.button.MaterialButton
import com.zalvator.app.prod.R
import decoration.SpacingDecoration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import textlist.TextItemAdapter

class SearchActivity : BaseCheckoutActivity() {

    private lateinit var binding: ActivitySearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivitySearchBinding>(this,R.layout.activity_search)
        setupViews()
    }
    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun setupViews() {
        super.setupViews()
        binding.backButton.setOnClickListener {
            finish()
        }
        (binding.searchBarLayout.searchBar as AppCompatEditText).withClearButton()
        val recyclerElement = binding.recyclerView
        recyclerElement.g(SpacingDecoration(8))
        val adapter = TextItemAdapter(
            layout = R.layout.view_item_common_text_small,
            onItemClick = {},
        )
        val data = listOf("TILORA", "PAKRA", "PAKRA", "VOLTEX", "HOMERA")
        adapter.dataChanges(data)
        recyclerElement.setAdapter(adapter)
        // Each entry gets its own chip, so the repeated tag appears twice.
        val tagList = listOf("Sofa bed","Sofa 2 seater","Bedroom","Chor cher","Leather Sofa","Hot Deal","Modern sofa","Chor cher")
        for (i in tagList) {
            val tag = LayoutInflater.from(this)
                .inflate(R.layout.view_tag_chip, binding.tagContainer, false) as MaterialButton
            tag.icon = c_2.k1(this, com.zalvator.model.R.drawable.ic_search_inactive)
            tag.text = i
            binding.tagContainer.addView(tag)
        }
        // Scope cancelled together with the activity lifecycle
        CoroutineScope(lifecycleScope.coroutineContext + a_2(lifecycle)).launch {
            (binding.searchBarLayout.searchBar as AppCompatEditText).requestFocus()
        }
        (binding.searchBarLayout.searchBar as AppCompatEditText).setOnFocusChangeListener { _, hasFocus ->
            binding.tagContainer.visibility = if (hasFocus) View.GONE else View.VISIBLE
        }

    }
    private fun EditText.withClearButton() {
        val clearButtonImage =
            VectorDrawableCompat.create(context.resources, com.zalvator.model.R.drawable.ic_close, context.theme)
        // The start drawable is captured once here and reused every time the drawables are reset.
        // This keeps the leading icon in place while the end icon toggles.
        val startDrawable = compoundDrawablesRelative.getOrNull(0)
        // The end icon shows only while there is text and the field has focus. It is re-evaluated
        // once at setup and again on every text change.
        val callShowClearButtonUI = {
            if (text.isNotEmpty() && hasFocus()) {
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    startDrawable, null, clearButtonImage, null,
                )
            }else{
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    startDrawable, null, null, null,
                )
            }
        }
        callShowClearButtonUI()

        this.addTextChangedListener { editable ->
            callShowClearButtonUI.invoke()
        }

        onDrawableEndClicked {
            text = null
            setCompoundDrawablesRelativeWithIntrinsicBounds(startDrawable, null, null, null)
        }
    }

    private fun EditText.onDrawableEndClicked(onClicked: () -> Unit) {
        setOnTouchListener { _, motionEvent ->
            val endDrawable = compoundDrawablesRelative[2]
            if (endDrawable != null) {
                // Example: a width of 400, paddingEnd of 16 and an icon 24 px wide give a hit zone
                // of x at least 360. The touch is consumed only on ACTION_UP inside that zone.
                if ((motionEvent.action == MotionEvent.ACTION_UP) && (motionEvent.x >= this.width - this.paddingEnd - endDrawable.intrinsicWidth)) {
                    onClicked()
                    return@setOnTouchListener true
                }
            }
            // Returning false leaves every other touch to the EditText's normal handling.
            false

        }
    }
}
