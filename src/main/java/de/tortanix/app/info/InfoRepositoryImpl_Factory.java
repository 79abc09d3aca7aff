/*
 * Builds InfoRepositoryImpl objects from an Android Context and an InfoDataSource. Both arrive as
 * providers fixed at create() time, and each get() resolves them again and passes them to
 * newInstance, which only calls the constructor.
 */
package de.tortanix.app.info;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InfoRepositoryImpl_Factory implements Factory<InfoRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<InfoDataSource> dataSourceProvider;

  private InfoRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<InfoDataSource> dataSourceProvider) {
    this.contextProvider = contextProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public InfoRepositoryImpl get() {
    // The context is resolved before the data source, in the same order as the constructor's
    // parameters.
    return newInstance(contextProvider.get(), dataSourceProvider.get());
  }

  public static InfoRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<InfoDataSource> dataSourceProvider) {
    return new InfoRepositoryImpl_Factory(contextProvider, dataSourceProvider);
  }

  public static InfoRepositoryImpl newInstance(Context context, InfoDataSource dataSource) {
    return new InfoRepositoryImpl(context, dataSource);
  }
}
