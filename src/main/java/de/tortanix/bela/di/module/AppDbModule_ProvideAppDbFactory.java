/*
 * Dagger factory that obtains the AppDb from the AppDbModule singleton, using the Context taken
 * from its provider on each get call.
 */
package de.tortanix.bela.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.bela.data.AppDb;

public final class AppDbModule_ProvideAppDbFactory implements Factory<AppDb> {
  private final Provider<Context> contextProvider;

  private AppDbModule_ProvideAppDbFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDb get() {
    return provideAppDb(contextProvider.get());
  }

  public static AppDbModule_ProvideAppDbFactory create(Provider<Context> contextProvider) {
    return new AppDbModule_ProvideAppDbFactory(contextProvider);
  }

  public static AppDb provideAppDb(Context context) {
    // Throws if the module method returns null, because a provides binding may not yield null.
    return Preconditions.checkNotNullFromProvides(AppDbModule.INSTANCE.provideAppDb(context));
  }
}
