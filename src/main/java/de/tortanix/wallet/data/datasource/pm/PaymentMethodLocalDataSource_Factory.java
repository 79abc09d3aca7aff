/*
 * Produces PaymentMethodLocalDataSource instances from two DAO providers, one for user payment
 * methods and one for card programs. create stores both providers; each get asks each provider for
 * its DAO and hands them to newInstance, which calls the constructor in that same argument order.
 */
package de.tortanix.wallet.data.datasource.pm;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.wallet.data.db.dao.CardProgramDao;
import de.tortanix.wallet.data.db.dao.UserPaymentMethodDao;

public final class PaymentMethodLocalDataSource_Factory implements Factory<PaymentMethodLocalDataSource> {
  private final Provider<UserPaymentMethodDao> pmDaoProvider;

  private final Provider<CardProgramDao> cardProgramsDaoProvider;

  private PaymentMethodLocalDataSource_Factory(Provider<UserPaymentMethodDao> pmDaoProvider,
      Provider<CardProgramDao> cardProgramsDaoProvider) {
    this.pmDaoProvider = pmDaoProvider;
    this.cardProgramsDaoProvider = cardProgramsDaoProvider;
  }

  @Override
  public PaymentMethodLocalDataSource get() {
    // Both providers are queried on every get, so whether this data source shares DAOs with other
    // objects depends on how those providers are scoped, not on this factory.
    return newInstance(pmDaoProvider.get(), cardProgramsDaoProvider.get());
  }

  public static PaymentMethodLocalDataSource_Factory create(
      Provider<UserPaymentMethodDao> pmDaoProvider,
      Provider<CardProgramDao> cardProgramsDaoProvider) {
    return new PaymentMethodLocalDataSource_Factory(pmDaoProvider, cardProgramsDaoProvider);
  }

  public static PaymentMethodLocalDataSource newInstance(UserPaymentMethodDao pmDao,
      CardProgramDao cardProgramsDao) {
    return new PaymentMethodLocalDataSource(pmDao, cardProgramsDao);
  }
}
