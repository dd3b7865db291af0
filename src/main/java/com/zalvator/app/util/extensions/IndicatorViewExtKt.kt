/*
 * Styles an IndicatorView from dimension resources and binds it to a ViewPager2 so it follows page
 * changes. The first variant also sets the colors, slider sizes, slide mode and style. The second
 * sets only the gap.
 */
package com.zalvator.app.util.extensions

import androidx.viewpager2.widget.ViewPager2
import com.zalvator.app.R
import com.zhpan.indicator.IndicatorView

fun IndicatorView.init(pager: ViewPager2, normalColor: Int, selectedColor: Int){
    this.setSliderColor(normalColor, selectedColor)
    this.setSlideMode(0)
    this.setIndicatorGap(resources.getDimension(R.dimen.space__5))
    this.setSliderHeight(resources.getDimension(R.dimen.space__5))
    this.setSliderWidth(resources.getDimension(R.dimen.space_1_5), resources.getDimension(R.dimen.space__5))
    this.setIndicatorStyle(4)
    setupWithViewPager(pager)
}

/**
 * Colors, slider sizes, mode and style stay at whatever the view already has.
 */
fun IndicatorView.init(pager: ViewPager2){
    this.setIndicatorGap(resources.getDimension(R.dimen.space__5))
    setupWithViewPager(pager)
}
