/*
 * Creates PaymentPreferences from an Android Context. get resolves the Context from the stored
 * provider and passes it to newInstance, which calls the PaymentPreferences constructor.
 */
package de.tortanix.wallet.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentPreferences_Factory implements Factory<PaymentPreferences> {
  private final Provider<Context> contextProvider;

  private PaymentPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentPreferences get() {
    // The Context comes from whatever binding backs the provider. Each call builds a new
    // PaymentPreferences.
    return newInstance(contextProvider.get());
  }

  public static PaymentPreferences_Factory create(Provider<Context> contextProvider) {
    return new PaymentPreferences_Factory(contextProvider);
  }

  public static PaymentPreferences newInstance(Context context) {
    return new PaymentPreferences(context);
  }
}
