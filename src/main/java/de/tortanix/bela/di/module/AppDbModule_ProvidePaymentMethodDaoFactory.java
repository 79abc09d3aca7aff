/*
 * Produces UserPaymentMethodDao for the providePaymentMethodDao binding: get reads the AppDb from
 * dbProvider, then the static method obtains the DAO from the AppDbModule singleton.
 */
package de.tortanix.bela.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.bela.data.AppDb;
import de.tortanix.wallet.data.db.dao.UserPaymentMethodDao;

public final class AppDbModule_ProvidePaymentMethodDaoFactory implements Factory<UserPaymentMethodDao> {
  private final Provider<AppDb> dbProvider;

  private AppDbModule_ProvidePaymentMethodDaoFactory(Provider<AppDb> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public UserPaymentMethodDao get() {
    return providePaymentMethodDao(dbProvider.get());
  }

  public static AppDbModule_ProvidePaymentMethodDaoFactory create(Provider<AppDb> dbProvider) {
    return new AppDbModule_ProvidePaymentMethodDaoFactory(dbProvider);
  }

  /**
   * A null DAO from the module causes an exception here, so callers never receive null through
   * this binding.
   */
  public static UserPaymentMethodDao providePaymentMethodDao(AppDb db) {
    return Preconditions.checkNotNullFromProvides(AppDbModule.INSTANCE.providePaymentMethodDao(db));
  }
}
