/*
 * Dagger factory that supplies ImageProvider by passing a GlideImageProvider from its provider to
 * ImageProviderModule.provideImageProvider.
 */
package de.tortanix.bela.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.ui.image.GlideImageProvider;
import de.tortanix.ui.image.ImageProvider;

public final class ImageProviderModule_ProvideImageProviderFactory implements Factory<ImageProvider> {
  private final Provider<GlideImageProvider> repositoryProvider;

  private ImageProviderModule_ProvideImageProviderFactory(
      Provider<GlideImageProvider> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ImageProvider get() {
    // Each get() takes a fresh lookup from repositoryProvider before the module binds it.
    return provideImageProvider(repositoryProvider.get());
  }

  public static ImageProviderModule_ProvideImageProviderFactory create(
      Provider<GlideImageProvider> repositoryProvider) {
    return new ImageProviderModule_ProvideImageProviderFactory(repositoryProvider);
  }

  public static ImageProvider provideImageProvider(GlideImageProvider repository) {
    // A null result from the module throws here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(ImageProviderModule.INSTANCE.provideImageProvider(repository));
  }
}
