/*
 * Supplies TotpGeneratorImpl objects for Dagger from a PaymentPreferences provider and an
 * ApiPreferences provider. get resolves both providers on every call and passes the values, in
 * that order, to newInstance, which runs the TotpGeneratorImpl constructor. The private
 * constructor leaves create as the only way to obtain the factory.
 */
package de.tortanix.wallet.feature.checkout.util;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.api.internal.ApiPreferences;
import de.tortanix.wallet.data.PaymentPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TotpGeneratorImpl_Factory implements Factory<TotpGeneratorImpl> {
  private final Provider<PaymentPreferences> otpPreferencesProvider;

  private final Provider<ApiPreferences> apiPreferencesProvider;

  private TotpGeneratorImpl_Factory(Provider<PaymentPreferences> otpPreferencesProvider,
      Provider<ApiPreferences> apiPreferencesProvider) {
    this.otpPreferencesProvider = otpPreferencesProvider;
    this.apiPreferencesProvider = apiPreferencesProvider;
  }

  @Override
  public TotpGeneratorImpl get() {
    // Returns a new generator per call. The PaymentPreferences value goes first, matching the
    // constructor's parameter order.
    return newInstance(otpPreferencesProvider.get(), apiPreferencesProvider.get());
  }

  public static TotpGeneratorImpl_Factory create(
      Provider<PaymentPreferences> otpPreferencesProvider,
      Provider<ApiPreferences> apiPreferencesProvider) {
    return new TotpGeneratorImpl_Factory(otpPreferencesProvider, apiPreferencesProvider);
  }

  public static TotpGeneratorImpl newInstance(PaymentPreferences otpPreferences,
      ApiPreferences apiPreferences) {
    return new TotpGeneratorImpl(otpPreferences, apiPreferences);
  }
}
