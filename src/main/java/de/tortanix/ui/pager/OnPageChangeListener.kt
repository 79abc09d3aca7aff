/*
 * Adapts ViewPager2's page change callback to three lambdas, one per event. Each lambda defaults
 * to a no-op, so callers pass only the events they need, and every override just forwards its
 * arguments unchanged.
 */
package de.tortanix.ui.pager

import androidx.viewpager2.widget.ViewPager2

class OnPageChangeListener(
    val pageSelected: (position: Int) -> Unit = { _ -> },
    val pageScrolled: (position: Int, positionOffset: Float, positionOffsetPixels: Int) -> Unit = { _, _, _ -> },
    val pageScrollStateChanged: (state: Int) -> Unit = { _ -> }
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        pageSelected.invoke(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        pageScrollStateChanged.invoke(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        pageScrolled.invoke(position, positionOffset, positionOffsetPixels)
    }
}
