package de.tortanix.ui.pager

fun PagerView.setOnPageChangeListener(
    onPageSelected: ((position: Int) -> Unit) = { _ -> },
    onPageScrolled: ((position: Int, positionOffset: Float, positionOffsetPixels: Int) -> Unit) = { _, _, _ -> },
    onPageScrollStateChanged: ((state: Int) -> Unit) = { _ -> }
) {
    // Wraps the lambdas in one listener; any handler left out stays a no-op.
    setOnPageChangeCallback(
        OnPageChangeListener(
            onPageSelected,
            onPageScrolled,
            onPageScrollStateChanged
        )
    )
}

/**
 * noinline is needed because the lambda is stored in the listener, not called in place. The other
 * two events go to no-ops.
 */
inline fun PagerView.onPageSelected(noinline onPageSelected: (position: Int) -> Unit) {
    setOnPageChangeListener(onPageSelected = onPageSelected)
}

inline fun PagerView.onPageScrolled(noinline onPageScrolled: ((position: Int, positionOffset: Float, positionOffsetPixels: Int) -> Unit)) {
    setOnPageChangeListener(onPageScrolled = onPageScrolled)
}

inline fun PagerView.onPageScrollStateChanged(noinline onPageScrollStateChanged: ((state: Int) -> Unit)) {
    setOnPageChangeListener(onPageScrollStateChanged = onPageScrollStateChanged)
}
