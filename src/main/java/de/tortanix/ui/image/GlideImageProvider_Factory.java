/*
 * Builds GlideImageProvider objects for Dagger from an Android Context. create wraps a Context
 * provider. Each get call then asks that provider for a Context and passes it to newInstance,
 * which constructs a new GlideImageProvider.
 */
package de.tortanix.ui.image;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GlideImageProvider_Factory implements Factory<GlideImageProvider> {
  private final Provider<Context> contextProvider;

  private GlideImageProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GlideImageProvider get() {
    return newInstance(contextProvider.get());
  }

  public static GlideImageProvider_Factory create(Provider<Context> contextProvider) {
    return new GlideImageProvider_Factory(contextProvider);
  }

  public static GlideImageProvider newInstance(Context context) {
    return new GlideImageProvider(context);
  }
}
