/*
 * Helpers show or hide a ProgressBar, set its progress with animation where the platform allows
 * it, and tint it from colour resources. Plain ProgressBar versions tint through tint lists.
 * LinearProgressIndicator versions use the indicator's own indicator and track colours. All of
 * them resolve colours through View.getColor.
 */
package de.tortanix.ui.view

import android.content.res.ColorStateList
import android.os.Build
import android.view.View
import android.widget.ProgressBar

import androidx.annotation.ColorRes

import com.google.android.material.progressindicator.LinearProgressIndicator

fun ProgressBar.setLoading(isLoading: Boolean) {
    // Uses GONE rather than INVISIBLE, so a hidden bar takes up no layout space.
    visibility = if (isLoading) View.VISIBLE else View.GONE
}

/**
 * Always animates the new progress, even when isLoading is false.
 */
fun ProgressBar.setLoading(isLoading: Boolean, newProgress: Int) {
    setLoading(isLoading)
    setProgressCompat(newProgress, true)
}

fun ProgressBar.setProgressCompat(progress: Int, animate: Boolean) {
    // Animated progress updates are only available from API 24
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        setProgress(progress, animate)
    } else {
        // Below API 24 the animate flag is ignored and the bar jumps straight to the value.
        setProgress(progress)
    }
}

fun ProgressBar.setProgress(progress: Int, @ColorRes indicatorColor: Int, @ColorRes trackColor: Int) {
    setProgressCompat(progress, true)
    setIndicatorColorResource(indicatorColor)
    setTrackColorResource(trackColor)
}

fun ProgressBar.setIndicatorColorResource(@ColorRes resId: Int) {
    progressTintList = ColorStateList.valueOf(getColor(resId))
}

fun ProgressBar.setTrackColorResource(@ColorRes resId: Int) {
    progressBackgroundTintList = ColorStateList.valueOf(getColor(resId))
}

fun LinearProgressIndicator.setProgress(progress: Int, @ColorRes indicatorColor: Int, @ColorRes trackColor: Int) {
    setProgressCompat(progress, true)
    setIndicatorColorResource(indicatorColor)
    setTrackColorResource(trackColor)
}

fun LinearProgressIndicator.setIndicatorColorResource(@ColorRes resId: Int) {
    setIndicatorColor(getColor(resId))
}

fun LinearProgressIndicator.setTrackColorResource(@ColorRes resId: Int) {
    setTrackColor(getColor(resId))
}
