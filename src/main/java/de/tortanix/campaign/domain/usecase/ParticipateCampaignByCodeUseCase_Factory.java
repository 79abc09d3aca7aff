/*
 * Builds ParticipateCampaignByCodeUseCase instances for Dagger from providers of a payment methods
 * repository, a campaigns repository and a programs repository. Unlike the other campaign
 * factories here, the payment methods provider comes first, matching this use case's constructor.
 * The constructor is private, so create is the only public way to build the factory. Each get call
 * reads all three providers and passes their values to newInstance.
 */
package de.tortanix.campaign.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.campaign.domain.repository.CampaignsRepository;
import de.tortanix.wallet.domain.repository.PaymentMethodsRepository;
import de.tortanix.wallet.domain.repository.ProgramsRepository;

public final class ParticipateCampaignByCodeUseCase_Factory implements Factory<ParticipateCampaignByCodeUseCase> {
  private final Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider;

  private final Provider<CampaignsRepository> campaignsRepositoryProvider;

  private final Provider<ProgramsRepository> programsRepositoryProvider;

  private ParticipateCampaignByCodeUseCase_Factory(
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<CampaignsRepository> campaignsRepositoryProvider,
      Provider<ProgramsRepository> programsRepositoryProvider) {
    this.paymentMethodsRepositoryProvider = paymentMethodsRepositoryProvider;
    this.campaignsRepositoryProvider = campaignsRepositoryProvider;
    this.programsRepositoryProvider = programsRepositoryProvider;
  }

  @Override
  public ParticipateCampaignByCodeUseCase get() {
    // Values go in constructor order: payment methods, then campaigns, then programs. Because the
    // three types differ, a mismatched order would fail to compile.
    return newInstance(paymentMethodsRepositoryProvider.get(), campaignsRepositoryProvider.get(), programsRepositoryProvider.get());
  }

  public static ParticipateCampaignByCodeUseCase_Factory create(
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<CampaignsRepository> campaignsRepositoryProvider,
      Provider<ProgramsRepository> programsRepositoryProvider) {
    return new ParticipateCampaignByCodeUseCase_Factory(paymentMethodsRepositoryProvider, campaignsRepositoryProvider, programsRepositoryProvider);
  }

  /**
   * Static entry point for building the use case from ready instances without providers.
   */
  public static ParticipateCampaignByCodeUseCase newInstance(
      PaymentMethodsRepository paymentMethodsRepository, CampaignsRepository campaignsRepository,
      ProgramsRepository programsRepository) {
    return new ParticipateCampaignByCodeUseCase(paymentMethodsRepository, campaignsRepository, programsRepository);
  }
}
