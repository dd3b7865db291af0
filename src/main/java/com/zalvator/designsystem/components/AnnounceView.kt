/*
 * A card-style announcement banner that inflates its own layout, caches its child views, and then
 * reads XML attributes through property setters, so each assignment updates the matching child
 * view at once. It exposes a title, subtitle, icon, accent colour, background colour and a close
 * button. Callers attach callbacks for close-icon and subtitle clicks. The view only runs those
 * callbacks and does not hide or remove itself.
 */
package com.zalvator.designsystem.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.widget.ImageViewCompat
import com.google.android.material.card.MaterialCardView
import com.zalvator.designsystem.R

class AnnounceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * These are nullable because findViewById returns null when the inflated layout lacks that id.
     * Every setter uses safe calls, so a missing child is skipped rather than throwing.
     */
    val tvTitle: TextView?
    private val tvSubtitle: TextView?
    private val layoutSubtitle: View?
    private val ivIcon: ImageView?
    private val ivClose: View?
    private val viewStrip: View?
    private val layoutContent: View?

    var title: String? = null
        set(value) {
            field = value
            tvTitle?.text = value
        }

    var dismissButton: Boolean = false
        set(value) {
            field = value
            // The close icon is shown only while this is true. Its click listener is attached
            // separately and stays in place while the icon is hidden.
            ivClose?.visibility = if (field) View.VISIBLE else View.GONE
        }

    @ColorInt
    var accentColor: Int = Color.BLACK
        set(value) {
            field = value
            viewStrip?.setBackgroundColor(field)
            // One colour drives both the strip's background and the icon's tint, so the two always
            // match.
            ivIcon?.let {
                ImageViewCompat.setImageTintList(it, ColorStateList.valueOf(field))
            }
        }

    @ColorInt
    var layoutBackgroundColor: Int = Color.WHITE
        set(value) {
            field = value
            layoutContent?.setBackgroundColor(field)
        }

    private var icon: Int? = null
        set(value) {
            field = value
            // Null hides the icon view. A non-null id makes it visible and loads that drawable.
            ivIcon?.visibility = if (field != null) View.VISIBLE else View.GONE
            field?.let {
                ivIcon?.setImageResource(it)
            }
        }

    private var subtitle: String? = null
        set(value) {
            field = value
            // A null subtitle collapses the whole subtitle container, not just the text.
            layoutSubtitle?.visibility = if (field != null) View.VISIBLE else View.GONE
            tvSubtitle?.text = value
        }

    init {
        radius = resources.getDimension(R.dimen.radius__5)
        cardElevation = 0f

        // The layout is inflated without attaching, so its views can be looked up on the detached
        // root before addView places it inside the card.
        val view = LayoutInflater.from(this.context).inflate(R.layout.view_announce, this, false)
        tvTitle = view.findViewById<TextView>(R.id.tv_title)
        tvSubtitle = view.findViewById<TextView>(R.id.tv_subtitle)
        layoutSubtitle = view.findViewById<View>(R.id.layout_subtitle)
        ivIcon = view.findViewById<ImageView>(R.id.iv_icon)
        ivClose = view.findViewById<View>(R.id.iv_close)
        viewStrip = view.findViewById<View>(R.id.view_strip)
        layoutContent = view.findViewById<View>(R.id.layout_content)
        addView(view)

        // These assignments go through the view's own setters, so fallback values (false, black,
        // white) reach the child views even when an attribute is absent. Property initializers
        // alone do not run the setters.
        context.obtainStyledAttributes(attrs, R.styleable.AnnounceView).apply {
            dismissButton = getBoolean(R.styleable.AnnounceView_dismissButton, dismissButton)
            accentColor = getColor(R.styleable.AnnounceView_accentColor, accentColor)
            layoutBackgroundColor = getColor(R.styleable.AnnounceView_backgroundColor, layoutBackgroundColor)
            title = getString(R.styleable.AnnounceView_title)
            subtitle = getString(R.styleable.AnnounceView_subtitle)
            // With no icon attribute the info drawable is used, so the icon is visible by default.
            icon = getResourceId(R.styleable.AnnounceView_icon, R.drawable.ic_info_line)
            recycle()
        }
    }

    /**
     * Each call replaces any earlier listener. Removing the banner is left to the callback.
     */
    fun setOnDismissListener(onDismiss: () -> Unit) {
        ivClose?.setOnClickListener { onDismiss() }
    }

    fun setOnSubtitleClickListener(onClicked: () -> Unit) {
        tvSubtitle?.setOnClickListener { onClicked() }
    }

    companion object {
        const val UNSET = 0
    }

}
