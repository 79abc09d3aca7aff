/*
 * Hands the singleton ImageProvider binding to code Hilt cannot inject, such as the
 * getImageProvider Context extension.
 */
package de.tortanix.ui.image

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt helper interface.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface ImageProviderEntryPoint {
    val imageProvider: ImageProvider
}
