/*
 * A LibraryGlideModule with no overrides, marked for Glide's annotation processing.
 */
package de.tortanix.ui.image

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.LibraryGlideModule

@GlideModule
class GlideAppModule : LibraryGlideModule()
