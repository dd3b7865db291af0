/*
 * Shifts each ViewPager2 page horizontally by its position times minus twice the offset, and
 * mirrors the shift for right-to-left layouts.
 */
package app.ui.callback

import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2

class ParallaxPageTransformer(
	val viewPager: ViewPager2,
	val offset: Int
): ViewPager2.PageTransformer {
	/**
	 * With offset 10, position 0.5 gives -10 in left-to-right layouts and 10 in right-to-left
	 * ones.
	 */
	override fun transformPage(view: View, position: Float) {
		(position * -(offset * 2)).let {
			// Mirror the shift for right-to-left layouts.
			if(ViewCompat.getLayoutDirection(viewPager) == ViewCompat.LAYOUT_DIRECTION_RTL)
				view.translationX = -it
			else view.translationX = it
		}
	}
}
