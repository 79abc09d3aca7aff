/*
 * Exposes SupportedPaymentMethodDao to dependency injection. The factory is built through create
 * with an AppDb provider, and get resolves the database on demand. It then delegates to the static
 * provideSupportedPaymentMethodDao, which calls AppDbModule and checks for null.
 */
package de.tortanix.bela.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.bela.data.AppDb;
import de.tortanix.wallet.data.db.dao.SupportedPaymentMethodDao;

/**
 * Supplies the SupportedPaymentMethodDao taken from AppDb.
 */
public final class AppDbModule_ProvideSupportedPaymentMethodDaoFactory implements Factory<SupportedPaymentMethodDao> {
  /**
   * Set once at construction and never reassigned, so a factory always draws from the same
   * provider.
   */
  private final Provider<AppDb> dbProvider;

  private AppDbModule_ProvideSupportedPaymentMethodDaoFactory(Provider<AppDb> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public SupportedPaymentMethodDao get() {
    return provideSupportedPaymentMethodDao(dbProvider.get());
  }

  public static AppDbModule_ProvideSupportedPaymentMethodDaoFactory create(Provider<AppDb> dbProvider) {
    return new AppDbModule_ProvideSupportedPaymentMethodDaoFactory(dbProvider);
  }

  public static SupportedPaymentMethodDao provideSupportedPaymentMethodDao(AppDb db) {
    return Preconditions.checkNotNullFromProvides(AppDbModule.INSTANCE.provideSupportedPaymentMethodDao(db));
  }
}
