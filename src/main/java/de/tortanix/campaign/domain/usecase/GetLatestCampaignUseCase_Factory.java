/*
 * Builds GetLatestCampaignUseCase instances for Dagger. It uses the same three dependencies, in
 * the same order, as the by-code lookup factory in this package: a campaigns repository, the
 * update campaign balance use case and a payment methods repository. The constructor is private,
 * so create is the only way to get a factory. Each get call reads the three providers and passes
 * their values through newInstance to the constructor.
 */
package de.tortanix.campaign.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.campaign.domain.repository.CampaignsRepository;
import de.tortanix.wallet.domain.repository.PaymentMethodsRepository;

public final class GetLatestCampaignUseCase_Factory implements Factory<GetLatestCampaignUseCase> {
  private final Provider<CampaignsRepository> campaignsRepositoryProvider;

  private final Provider<UpdateCampaignBalanceUseCase> updateCampaignBalanceProvider;

  private final Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider;

  private GetLatestCampaignUseCase_Factory(
      Provider<CampaignsRepository> campaignsRepositoryProvider,
      Provider<UpdateCampaignBalanceUseCase> updateCampaignBalanceProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider) {
    this.campaignsRepositoryProvider = campaignsRepositoryProvider;
    this.updateCampaignBalanceProvider = updateCampaignBalanceProvider;
    this.paymentMethodsRepositoryProvider = paymentMethodsRepositoryProvider;
  }

  @Override
  public GetLatestCampaignUseCase get() {
    // No instance is cached here, so calling get twice gives two distinct use cases.
    return newInstance(campaignsRepositoryProvider.get(), updateCampaignBalanceProvider.get(), paymentMethodsRepositoryProvider.get());
  }

  public static GetLatestCampaignUseCase_Factory create(
      Provider<CampaignsRepository> campaignsRepositoryProvider,
      Provider<UpdateCampaignBalanceUseCase> updateCampaignBalanceProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider) {
    return new GetLatestCampaignUseCase_Factory(campaignsRepositoryProvider, updateCampaignBalanceProvider, paymentMethodsRepositoryProvider);
  }

  /**
   * Lets code with dependencies already in hand build the use case directly, skipping the
   * providers.
   */
  public static GetLatestCampaignUseCase newInstance(CampaignsRepository campaignsRepository,
      UpdateCampaignBalanceUseCase updateCampaignBalanceUseCase,
      PaymentMethodsRepository paymentMethodsRepository) {
    return new GetLatestCampaignUseCase(campaignsRepository, updateCampaignBalanceUseCase, paymentMethodsRepository);
  }
}
