/*
 * Supplies ReceiptDao by resolving the AppDb through dbProvider on each get and obtaining the DAO
 * from the AppDbModule singleton.
 */
package de.tortanix.bela.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.bela.data.AppDb;
import de.tortanix.wallet.data.db.dao.ReceiptDao;

public final class AppDbModule_ProvideReceiptDaoFactory implements Factory<ReceiptDao> {
  private final Provider<AppDb> dbProvider;

  private AppDbModule_ProvideReceiptDaoFactory(Provider<AppDb> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ReceiptDao get() {
    return provideReceiptDao(dbProvider.get());
  }

  public static AppDbModule_ProvideReceiptDaoFactory create(Provider<AppDb> dbProvider) {
    return new AppDbModule_ProvideReceiptDaoFactory(dbProvider);
  }

  public static ReceiptDao provideReceiptDao(AppDb db) {
    // A null from the module becomes an exception instead of a null binding.
    return Preconditions.checkNotNullFromProvides(AppDbModule.INSTANCE.provideReceiptDao(db));
  }
}
