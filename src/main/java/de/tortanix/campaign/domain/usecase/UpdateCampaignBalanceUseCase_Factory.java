/*
 * Builds UpdateCampaignBalanceUseCase instances for Dagger from one payment methods repository
 * provider. The two campaign lookup factories in this package declare a provider of this use case
 * type as one of their dependencies.
 */
package de.tortanix.campaign.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.wallet.domain.repository.PaymentMethodsRepository;

public final class UpdateCampaignBalanceUseCase_Factory implements Factory<UpdateCampaignBalanceUseCase> {
  private final Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider;

  private UpdateCampaignBalanceUseCase_Factory(
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider) {
    this.paymentMethodsRepositoryProvider = paymentMethodsRepositoryProvider;
  }

  @Override
  public UpdateCampaignBalanceUseCase get() {
    // Reads the provider on each call and returns a newly constructed use case, so nothing is
    // cached.
    return newInstance(paymentMethodsRepositoryProvider.get());
  }

  public static UpdateCampaignBalanceUseCase_Factory create(
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider) {
    return new UpdateCampaignBalanceUseCase_Factory(paymentMethodsRepositoryProvider);
  }

  public static UpdateCampaignBalanceUseCase newInstance(
      PaymentMethodsRepository paymentMethodsRepository) {
    return new UpdateCampaignBalanceUseCase(paymentMethodsRepository);
  }
}
