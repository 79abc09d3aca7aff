/*
 * Supplies SliderRemoteDataSource objects to the dependency graph: create keeps a provider of
 * SliderApi, and each get call takes one SliderApi from it and passes it through newInstance to
 * the constructor.
 */
package de.tortanix.slider.data.datasource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.slider.data.api.SliderApi;

public final class SliderRemoteDataSource_Factory implements Factory<SliderRemoteDataSource> {
  private final Provider<SliderApi> apiProvider;

  private SliderRemoteDataSource_Factory(Provider<SliderApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SliderRemoteDataSource get() {
    return newInstance(apiProvider.get());
  }

  public static SliderRemoteDataSource_Factory create(Provider<SliderApi> apiProvider) {
    return new SliderRemoteDataSource_Factory(apiProvider);
  }

  /**
   * Callers that already hold a SliderApi can use this directly, without a provider.
   */
  public static SliderRemoteDataSource newInstance(SliderApi api) {
    return new SliderRemoteDataSource(api);
  }
}
