/*
 * Builds a toolbar that inflates one child layout holding a back button, a title, a search bar and
 * an action area, and shows or hides each piece through property setters. The init block first
 * finds the child views and then pushes the XML attributes through those same setters, so the
 * views must be assigned before any property is set. onMeasure caps the height at 64dp unless the
 * parent gives an exact height. The action area is filled by setActionText or showActionMenu, and
 * its clicks go to callbacks that are read only when a click happens, so listeners may be
 * registered before or after. expandSearchBar and collapseSearchBar animate the search bar between
 * a square icon and a full-width field.
 */
package com.zalvator.designsystem.components

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.Space
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.google.android.material.appbar.MaterialToolbar
import com.zalvator.model.R
import h20.ActionMenuStyle
import h20.SearchBarStyle
import kotlin.math.min
import androidx.core.view.children
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

class TopNavigationBar(
    context: Context,
    attrs: AttributeSet?
) : MaterialToolbar(context, attrs, 0) {

    /**
     * findViewById returns null when the inflated layout has no view with that id, and every use
     * below is null-safe, so a missing child is skipped rather than failing.
     */
    internal val backButton: CardView?
    private val titleView: TextView?
    private val searchBar: CardView?
    private val searchBarHintView: TextView?
    private val searchImage: ImageView?
    internal val actionLayout: LinearLayout?
    private val space: Space?
    private val spaceBeforeSearchBar: Space?
    private val toolbarHeight: Int

    /**
     * Null hides the title view with GONE, but an empty string still shows it; onDraw also reads
     * this value to decide whether the filler space is shown.
     */
    var title: String? = null
        set(value) {
            field = value
            titleView?.visibility = if (value != null) View.VISIBLE else View.GONE
            titleView?.text = value
        }

    var searchBarHint: String? = null
        set(value) {
            field = value
            searchBarHintView?.text = value
        }

    var backButtonVisible: Boolean = false
        set(value) {
            field = value
            backButton?.visibility = if (value) View.VISIBLE else View.GONE
        }

    var searchBarVisible: Boolean = false
        set(value) {
            field = value
            searchBar?.visibility = if (value) View.VISIBLE else View.GONE
        }

    var searchImageVisible: Boolean = false
        set(value) {
            field = value
            searchImage?.visibility = if (value) View.VISIBLE else View.GONE
        }

    /**
     * Both callbacks are looked up at click time, so a null callback makes the click do nothing
     * instead of failing.
     */
    private var onActionMenuClick: ((Int) -> Unit)? = null
    private var onActionTextClick: (() -> Unit)? = null

    /**
     * RECTANGULAR gives radius__75 and a start padding of space_1; any other value, null included,
     * gives space_2_5 and space_1_5. Only the search bar's first child is padded, and its top, end
     * and bottom padding are reset to 0.
     */
    var searchBarStyle: SearchBarStyle? = null
        set(value) {
            field = value
            searchBar?.radius = context.resources.getDimension(
                when (value) {
                    SearchBarStyle.RECTANGULAR -> R.dimen.radius__75
                    else -> R.dimen.space_2_5
                }
            )
            (searchBar?.getChildAt(0))?.setPadding(
                when (value) {
                    SearchBarStyle.RECTANGULAR -> context.resources.getDimensionPixelSize(R.dimen.space_1)
                    else -> context.resources.getDimensionPixelSize(R.dimen.space_1_5)
                }, 0, 0, 0
            )
        }

    private var actionMenu: Menu? = null

    init {
        // Inflated with attachToRoot false and added later with addView, so the child fields can
        // be looked up on the returned root first.
        val view = LayoutInflater.from(getContext())
            .inflate(R.layout.view_top_navigation_bar, this, false)

        backButton = view.findViewById(R.id.layout_toolbar_back)
        titleView = view.findViewById(R.id.tv_toolbar_title)
        searchBar = view.findViewById(R.id.layout_search_bar)
        searchBarHintView = view.findViewById(R.id.tv_search_hint)
        searchImage = view.findViewById(R.id.iv_search_image)
        actionLayout = view.findViewById(R.id.layout_action)
        space = view.findViewById(R.id.space)
        spaceBeforeSearchBar = view.findViewById(R.id.space_before_search_bar)

        // Back press is sent only when the context is itself an Activity; with any other context
        // the click does nothing.
        backButton?.setOnClickListener { (context as? Activity)?.onBackPressed() }
        addView(view)

        // Attribute indices within R.styleable.TopNavigationBar
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TopNavigationBar)
        val title = typedArray.getString(R.styleable.TopNavigationBar_title)
        val searchBarHint = typedArray.getString(R.styleable.TopNavigationBar_searchBarHint)
        // Each default is the property's current value, which is still false here, so an absent
        // attribute leaves the view hidden.
        val backButtonVisible = typedArray.getBoolean(
            R.styleable.TopNavigationBar_backButtonVisible,
            backButtonVisible
        )
        val searchBarVisible = typedArray.getBoolean(
            R.styleable.TopNavigationBar_searchBarVisible,
            searchBarVisible
        )
        val searchImageVisible = typedArray.getBoolean(
            R.styleable.TopNavigationBar_searchImageVisible,
            searchImageVisible
        )
        val searchBarStyle = typedArray.getInt(R.styleable.TopNavigationBar_searchBarStyle, -1)

        this.title = title
        this.searchBarHint = searchBarHint
        this.backButtonVisible = backButtonVisible
        this.searchBarVisible = searchBarVisible
        this.searchImageVisible = searchImageVisible
        this.searchBarStyle = if (searchBarStyle >= 0) SearchBarStyle.values()[searchBarStyle] else SearchBarStyle.RECTANGULAR
        // Recycled only after every attribute has been read, because the TypedArray cannot be used
        // after recycling.
        typedArray.recycle()

        toolbarHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            64f,
            resources.displayMetrics
        ).toInt()
    }

    override fun onDraw(canvas: Canvas) {
        // Recomputed on every draw: the space shows only when there is no title and the search bar
        // is hidden.
        space?.visibility = if (title == null && !searchBarVisible) View.VISIBLE else View.GONE
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val mode = MeasureSpec.getMode(heightMeasureSpec)
        var size = MeasureSpec.getSize(heightMeasureSpec)

        // With toolbarHeight 128px: AT_MOST 200 becomes EXACTLY 128, AT_MOST 100 becomes EXACTLY
        // 100, UNSPECIFIED becomes EXACTLY 128, and EXACTLY passes through unchanged.
        val newHeightMeasureSpec = when (mode) {
            MeasureSpec.EXACTLY -> heightMeasureSpec
            MeasureSpec.AT_MOST -> {
                size = min(toolbarHeight, size)
                MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
            }
            MeasureSpec.UNSPECIFIED -> {
                size = toolbarHeight
                MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
            }
            else -> heightMeasureSpec
        }
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
    }

    /**
     * Each call appends another text view and never removes earlier ones, so two calls show two
     * buttons; the text is set only if the inflated root is a Button.
     */
    fun setActionText(text: String) {
        val view = LayoutInflater.from(getContext()).inflate(
            R.layout.view_top_navigation_bar_action_text, actionLayout, false
        ).apply {
            setOnClickListener { onActionTextClick?.invoke() }
        }

        if (view is Button) {
            view.text = text
        }
        actionLayout?.addView(view)
        actionLayout?.visibility = View.VISIBLE
    }

    fun setOnSearchBarClickListener(onClicked: () -> Unit) {
        searchBar?.setOnClickListener { onClicked() }
    }

    fun setOnSearchImageClickListener(onDismiss: () -> Unit) {
        searchImage?.setOnClickListener { onDismiss() }
    }

    /**
     * beginDelayedTransition must run before the layout changes below, so that ChangeBounds and
     * Fade animate them over 300ms.
     */
    fun expandSearchBar() {
        searchBar?.let { view ->
            val transitionSet = TransitionSet()
            transitionSet.addTransition(ChangeBounds())
            transitionSet.addTransition(Fade())
            transitionSet.setDuration(300L)
            transitionSet.setInterpolator(FastOutSlowInInterpolator())
            TransitionManager.beginDelayedTransition(view.parent as ViewGroup, transitionSet)

            spaceBeforeSearchBar?.visibility = View.VISIBLE

            (view.layoutParams as? LinearLayout.LayoutParams)?.apply {
                // Setting the width to the measured height makes the bar square; the weight must
                // be 0 or LinearLayout would stretch it again. Before the first layout the
                // measured height is 0.
                width = view.measuredHeight
                weight = 0f
                // Reassigning the same params object requests a new layout so the changed width
                // takes effect.
                view.layoutParams = this
                setSearchIconStandaloneVisible(true)
                setSearchBarContentVisible(false)
            }
        }
    }

    /**
     * Reverses expandSearchBar with the same 300ms transition.
     */
    fun collapseSearchBar() {
        searchBar?.let { view ->
            val transitionSet = TransitionSet()
            transitionSet.addTransition(ChangeBounds())
            transitionSet.addTransition(Fade())
            transitionSet.setDuration(300L)
            transitionSet.setInterpolator(FastOutSlowInInterpolator())
            TransitionManager.beginDelayedTransition(view.parent as ViewGroup, transitionSet)

            spaceBeforeSearchBar?.visibility = View.GONE

            (view.layoutParams as? LinearLayout.LayoutParams)?.apply {
                // Width 0 with weight 1 lets the bar fill whatever space the row has left; nothing
                // changes unless the parent uses LinearLayout.LayoutParams.
                width = 0
                weight = 1f
                view.layoutParams = this
                setSearchIconStandaloneVisible(false)
                setSearchBarContentVisible(true)
            }
        }
    }

    private fun setSearchIconStandaloneVisible(visible: Boolean) {
        val imageView = searchBar?.findViewById<View>(R.id.iv_search_icon_standalone)
        imageView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setSearchBarContentVisible(visible: Boolean) {
        val linearLayout = searchBar?.findViewById<View>(R.id.layout_search_bar_content)
        linearLayout?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The PopupMenu is never shown and only supplies an empty Menu to inflate into; the inflater
     * comes from the Activity, so with any other context the menu stays empty and no views are
     * added. Repeated calls append and do not clear earlier items.
     */
    fun showActionMenu(menuResId: Int, style: ActionMenuStyle) {
        val popupMenu = PopupMenu(context, null)
        actionMenu = popupMenu.getMenu()
        (context as? Activity)?.menuInflater?.inflate(menuResId, actionMenu)

        actionMenu?.apply {
            repeat(size()) { menuIndex ->
                val menuItem = getItem(menuIndex)
                val view =
                    LayoutInflater
                        .from(context)
                        .inflate(
                            if (style == ActionMenuStyle.RECTANGULAR)
                                R.layout.view_top_navigation_bar_action_menu
                            else
                                R.layout.view_top_navigation_bar_action_menu_circular,
                            actionLayout,
                            false
                        ).apply {
                            // Each item contributes only its icon; the title is never displayed.
                            findViewById<ImageView>(R.id.iv_action_menu).setImageDrawable(
                                menuItem.icon
                            )
                            setOnClickListener {
                                onActionMenuClick?.invoke(menuItem.itemId)
                            }
                            // The item id is kept as the view tag so setNotificationBadgeVisible
                            // can find this view later.
                            tag = menuItem.itemId
                        }
                actionLayout?.addView(view)

                // A spacer goes only between items: three items give button, space, button, space,
                // button.
                if (menuIndex < (actionMenu?.size() ?: 0) - 1) {
                    actionLayout?.addView(
                        Space(context).apply {
                            layoutParams = LinearLayout.LayoutParams(
                                resources.getDimensionPixelSize(R.dimen.space_1),
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        }
                    )
                }
                actionLayout?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Changes the badge only on the first action view whose tag equals action_notification; if
     * there is no such view or badge, nothing changes.
     */
    fun setNotificationBadgeVisible(visible: Boolean) {
        actionLayout
            ?.children
            ?.firstOrNull { it.tag == com.zalvator.app.prod.R.id.action_notification }
            ?.findViewById<ImageView>(R.id.iv_badge)
            ?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setOnActionMenuClickListener(onClick: (Int) -> Unit) {
        onActionMenuClick = onClick
    }

    fun setOnActionTextClickListener(onClick: () -> Unit) {
        onActionTextClick = onClick
    }

    companion object {
        const val DEFAULT_STYLE_FLAGS = 0
    }
}
