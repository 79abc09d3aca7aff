/*
 * Builds a Nethone object from an Android Context and an InfoRepository. The providers are stored
 * in create() and are not consulted until get() runs. get() then constructs a new object through
 * newInstance.
 */
package de.tortanix.external.nethone;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.info.domain.repository.InfoRepository;

public final class Nethone_Factory implements Factory<Nethone> {
  private final Provider<Context> contextProvider;

  private final Provider<InfoRepository> infoRepositoryProvider;

  private Nethone_Factory(Provider<Context> contextProvider,
      Provider<InfoRepository> infoRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.infoRepositoryProvider = infoRepositoryProvider;
  }

  @Override
  public Nethone get() {
    // The context is fetched first, then the repository, matching the order of the constructor's
    // parameters.
    return newInstance(contextProvider.get(), infoRepositoryProvider.get());
  }

  public static Nethone_Factory create(Provider<Context> contextProvider,
      Provider<InfoRepository> infoRepositoryProvider) {
    return new Nethone_Factory(contextProvider, infoRepositoryProvider);
  }

  public static Nethone newInstance(Context context, InfoRepository infoRepository) {
    return new Nethone(context, infoRepository);
  }
}
