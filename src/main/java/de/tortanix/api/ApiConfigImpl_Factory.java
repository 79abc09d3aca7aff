/*
 * Supplies ApiConfigImpl objects by reading a Context and a ProfilingRepository from their
 * providers and handing both to the constructor.
 */
package de.tortanix.api;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.bela.tracking.profiling.ProfilingRepository;

public final class ApiConfigImpl_Factory implements Factory<ApiConfigImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ProfilingRepository> profilingRepositoryProvider;

  private ApiConfigImpl_Factory(Provider<Context> contextProvider,
      Provider<ProfilingRepository> profilingRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.profilingRepositoryProvider = profilingRepositoryProvider;
  }

  /**
   * Providers are only stored by the constructor and queried here, so creating the factory builds
   * neither dependency. Each get call asks for both.
   */
  @Override
  public ApiConfigImpl get() {
    return newInstance(contextProvider.get(), profilingRepositoryProvider.get());
  }

  public static ApiConfigImpl_Factory create(Provider<Context> contextProvider,
      Provider<ProfilingRepository> profilingRepositoryProvider) {
    return new ApiConfigImpl_Factory(contextProvider, profilingRepositoryProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build an instance without going through
   * providers.
   */
  public static ApiConfigImpl newInstance(Context context,
      ProfilingRepository profilingRepository) {
    return new ApiConfigImpl(context, profilingRepository);
  }
}
