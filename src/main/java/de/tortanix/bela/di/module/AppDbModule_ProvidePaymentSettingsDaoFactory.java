/*
 * Dagger factory that yields a WalletSettingsDao under the providePaymentSettingsDao binding,
 * resolving the AppDb from its provider on each get and delegating to AppDbModule.INSTANCE.
 */
package de.tortanix.bela.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.bela.data.AppDb;
import de.tortanix.wallet.data.db.dao.WalletSettingsDao;

public final class AppDbModule_ProvidePaymentSettingsDaoFactory implements Factory<WalletSettingsDao> {
  private final Provider<AppDb> dbProvider;

  private AppDbModule_ProvidePaymentSettingsDaoFactory(Provider<AppDb> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public WalletSettingsDao get() {
    return providePaymentSettingsDao(dbProvider.get());
  }

  public static AppDbModule_ProvidePaymentSettingsDaoFactory create(Provider<AppDb> dbProvider) {
    return new AppDbModule_ProvidePaymentSettingsDaoFactory(dbProvider);
  }

  /**
   * Shared by get and by components that already hold the AppDb; on either path, a null result
   * from the module throws.
   */
  public static WalletSettingsDao providePaymentSettingsDao(AppDb db) {
    return Preconditions.checkNotNullFromProvides(AppDbModule.INSTANCE.providePaymentSettingsDao(db));
  }
}
