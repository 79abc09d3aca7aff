@file:JvmName("ImageProviderEntryPointKt")

package de.tortanix.ui.image

import android.content.Context

import dagger.hilt.android.EntryPointAccessors

/**
 * Helper method to get the image provider out of a given context.
 */
fun Context.getImageProvider(): ImageProvider =
    EntryPointAccessors.fromApplication(applicationContext, ImageProviderEntryPoint::class.java)
        .imageProvider
