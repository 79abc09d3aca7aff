/*
 * Creates SettingsLocalDataSource instances from two DAOs, one for wallet settings and one for
 * supported payment methods. create keeps both providers; get resolves them in that order on every
 * call and passes the DAOs to newInstance, which forwards them unchanged to the constructor.
 */
package de.tortanix.wallet.data.datasource.settings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.wallet.data.db.dao.SupportedPaymentMethodDao;
import de.tortanix.wallet.data.db.dao.WalletSettingsDao;

public final class SettingsLocalDataSource_Factory implements Factory<SettingsLocalDataSource> {
  private final Provider<WalletSettingsDao> settingsDaoProvider;

  private final Provider<SupportedPaymentMethodDao> supportedPaymentMethodDaoProvider;

  private SettingsLocalDataSource_Factory(Provider<WalletSettingsDao> settingsDaoProvider,
      Provider<SupportedPaymentMethodDao> supportedPaymentMethodDaoProvider) {
    this.settingsDaoProvider = settingsDaoProvider;
    this.supportedPaymentMethodDaoProvider = supportedPaymentMethodDaoProvider;
  }

  @Override
  public SettingsLocalDataSource get() {
    return newInstance(settingsDaoProvider.get(), supportedPaymentMethodDaoProvider.get());
  }

  public static SettingsLocalDataSource_Factory create(
      Provider<WalletSettingsDao> settingsDaoProvider,
      Provider<SupportedPaymentMethodDao> supportedPaymentMethodDaoProvider) {
    return new SettingsLocalDataSource_Factory(settingsDaoProvider, supportedPaymentMethodDaoProvider);
  }

  /**
   * The settings DAO comes first and the supported payment method DAO second, as the constructor
   * expects; the two have distinct types, so swapping them fails to compile.
   */
  public static SettingsLocalDataSource newInstance(WalletSettingsDao settingsDao,
      SupportedPaymentMethodDao supportedPaymentMethodDao) {
    return new SettingsLocalDataSource(settingsDao, supportedPaymentMethodDao);
  }
}
