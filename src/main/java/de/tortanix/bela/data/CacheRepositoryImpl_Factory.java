/*
 * Dagger factory that builds a CacheRepositoryImpl from a Context and an ImageProvider. get pulls
 * a fresh value from each provider on every call and passes both to newInstance, so the factory
 * itself keeps no instance.
 */
package de.tortanix.bela.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.ui.image.ImageProvider;

public final class CacheRepositoryImpl_Factory implements Factory<CacheRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageProvider> imageProvider;

  private CacheRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ImageProvider> imageProvider) {
    this.contextProvider = contextProvider;
    this.imageProvider = imageProvider;
  }

  @Override
  public CacheRepositoryImpl get() {
    return newInstance(contextProvider.get(), imageProvider.get());
  }

  public static CacheRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ImageProvider> imageProvider) {
    return new CacheRepositoryImpl_Factory(contextProvider, imageProvider);
  }

  /**
   * Static entry point, so a component can construct the repository directly without a factory
   * object.
   */
  public static CacheRepositoryImpl newInstance(Context context, ImageProvider imageProvider) {
    return new CacheRepositoryImpl(context, imageProvider);
  }
}
