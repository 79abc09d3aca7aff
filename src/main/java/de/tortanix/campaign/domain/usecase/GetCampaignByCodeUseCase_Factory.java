/*
 * Builds GetCampaignByCodeUseCase instances for Dagger from providers of a campaigns repository,
 * the update campaign balance use case and a payment methods repository. The private constructor
 * leaves create as the entry point. Each get call then reads every provider once and forwards the
 * three values to newInstance, which calls the use case constructor in that same order. The
 * balance use case is itself an injected object, built in this package by its own factory from a
 * payment methods repository provider.
 */
package de.tortanix.campaign.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.campaign.domain.repository.CampaignsRepository;
import de.tortanix.wallet.domain.repository.PaymentMethodsRepository;

public final class GetCampaignByCodeUseCase_Factory implements Factory<GetCampaignByCodeUseCase> {
  private final Provider<CampaignsRepository> campaignsRepositoryProvider;

  private final Provider<UpdateCampaignBalanceUseCase> updateCampaignBalanceProvider;

  private final Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider;

  private GetCampaignByCodeUseCase_Factory(
      Provider<CampaignsRepository> campaignsRepositoryProvider,
      Provider<UpdateCampaignBalanceUseCase> updateCampaignBalanceProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider) {
    this.campaignsRepositoryProvider = campaignsRepositoryProvider;
    this.updateCampaignBalanceProvider = updateCampaignBalanceProvider;
    this.paymentMethodsRepositoryProvider = paymentMethodsRepositoryProvider;
  }

  @Override
  public GetCampaignByCodeUseCase get() {
    // Every call builds a new use case, and whether the dependencies are shared depends only on
    // the providers.
    return newInstance(campaignsRepositoryProvider.get(), updateCampaignBalanceProvider.get(), paymentMethodsRepositoryProvider.get());
  }

  public static GetCampaignByCodeUseCase_Factory create(
      Provider<CampaignsRepository> campaignsRepositoryProvider,
      Provider<UpdateCampaignBalanceUseCase> updateCampaignBalanceProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider) {
    return new GetCampaignByCodeUseCase_Factory(campaignsRepositoryProvider, updateCampaignBalanceProvider, paymentMethodsRepositoryProvider);
  }

  public static GetCampaignByCodeUseCase newInstance(CampaignsRepository campaignsRepository,
      UpdateCampaignBalanceUseCase updateCampaignBalanceUseCase,
      PaymentMethodsRepository paymentMethodsRepository) {
    return new GetCampaignByCodeUseCase(campaignsRepository, updateCampaignBalanceUseCase, paymentMethodsRepository);
  }
}
