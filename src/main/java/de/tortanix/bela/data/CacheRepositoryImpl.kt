package de.tortanix.bela.data

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import de.tortanix.io.AppCache
import de.tortanix.io.CacheRepository
import de.tortanix.ui.image.ImageProvider

import javax.inject.Inject

class CacheRepositoryImpl @Inject constructor(
  @ApplicationContext private val context: Context,
  private val imageProvider: ImageProvider,
) : CacheRepository {

  /**
   * The image cache is cleared first, then every file in the AppCache directory.
   */
  override suspend fun clear() {
    imageProvider.clearCache()

    AppCache(context = context, md5 = false).clear()
  }
}
