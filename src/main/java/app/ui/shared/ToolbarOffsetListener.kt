/*
 * Updates the top navigation bar's card buttons as the app bar scrolls: opacity tracks the
 * scrolled fraction, and colours switch from fadedColorLayer to colorLayer near the collapsed
 * height.
 */
package app.ui.shared

import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.core.view.children
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.zalvator.designsystem.R
import com.zalvator.designsystem.components.ColorLayer
import com.zalvator.designsystem.components.TopNavigationBar
import kotlin.math.abs

class ToolbarOffsetListener(
    private val topNavigationBar: TopNavigationBar,
    private val collapsingToolbar: CollapsingToolbarLayout,
    private val colorLayer: ColorLayer,
    private val fadedColorLayer: ColorLayer
) : AppBarLayout.OnOffsetChangedListener
{
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, offset: Int)
    {
        // If actionLayout is null the list stays null, so even the back button is left unchanged.
        val cardViews = topNavigationBar.actionLayout?.children?.filterIsInstance<CardView>()?.toMutableList()
        topNavigationBar.backButton?.let { cardViews?.add(it) }
        cardViews?.forEach {
            // A card holds either an action menu icon or a back icon, so both ids are tried.
            val iconView =
                it.findViewById<ImageView?>(R.id.iv_action_menu) ?: it.findViewById(R.id.iv_toolbar_back)
            // offset runs from 0 down to -totalScrollRange; with range 200 and offset -50, alpha
            // is 0.25 and fadedAlpha 0.75.
            val fadedAlpha = 1f - abs(offset / appBarLayout!!.totalScrollRange.toFloat())
            val alpha = abs(offset / appBarLayout.totalScrollRange.toFloat())

            // Use the collapsed colors once the toolbar is close to its minimum height
            if (collapsingToolbar.height + offset < ViewCompat.getMinimumHeight(collapsingToolbar) * 2)
            {
                // For example, with height 300, minimum 56 and offset -200, 100 < 112, so these
                // colours apply.
                it.setCardBackgroundColor(colorLayer.backgroundColor)
                it.alpha = alpha
                iconView?.setColorFilter(colorLayer.foregroundColor)
            }
            else
            {
                it.setCardBackgroundColor(fadedColorLayer.backgroundColor)
                it.alpha = fadedAlpha
                iconView?.setColorFilter(fadedColorLayer.foregroundColor)
            }
        }
    }
}
