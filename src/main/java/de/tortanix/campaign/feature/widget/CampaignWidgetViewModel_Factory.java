/*
 * Builds CampaignWidgetViewModel instances from four providers. create stores the providers, and
 * each get call takes one value from each provider and hands all four to newInstance, which calls
 * the view model constructor. newInstance can also be called directly with objects already at
 * hand, skipping the providers. The factory keeps no view model of its own, so every get call
 * yields a new one.
 */
package de.tortanix.campaign.feature.widget;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.campaign.domain.usecase.GetLatestCampaignUseCase;
import de.tortanix.campaign.domain.usecase.ParticipateCampaignByCodeUseCase;
import de.tortanix.campaign.feature.CampaignEventLogger;
import de.tortanix.user.domain.usecase.AuthenticationUseCase;

public final class CampaignWidgetViewModel_Factory implements Factory<CampaignWidgetViewModel> {
  /**
   * Each provider is asked once per get call. Whether repeated calls return shared objects depends
   * on how the provider itself is bound.
   */
  private final Provider<AuthenticationUseCase> authenticationProvider;

  private final Provider<ParticipateCampaignByCodeUseCase> participateProvider;

  private final Provider<GetLatestCampaignUseCase> getCampaignProvider;

  private final Provider<CampaignEventLogger> eventLoggerProvider;

  /**
   * The constructor is private, so instances are made only through create.
   */
  private CampaignWidgetViewModel_Factory(Provider<AuthenticationUseCase> authenticationProvider,
      Provider<ParticipateCampaignByCodeUseCase> participateProvider,
      Provider<GetLatestCampaignUseCase> getCampaignProvider,
      Provider<CampaignEventLogger> eventLoggerProvider) {
    this.authenticationProvider = authenticationProvider;
    this.participateProvider = participateProvider;
    this.getCampaignProvider = getCampaignProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public CampaignWidgetViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in this order:
    // authentication, participation, latest campaign, event logger. If a provider throws,
    // construction stops before any later provider is asked.
    return newInstance(authenticationProvider.get(), participateProvider.get(), getCampaignProvider.get(), eventLoggerProvider.get());
  }

  public static CampaignWidgetViewModel_Factory create(
      Provider<AuthenticationUseCase> authenticationProvider,
      Provider<ParticipateCampaignByCodeUseCase> participateProvider,
      Provider<GetLatestCampaignUseCase> getCampaignProvider,
      Provider<CampaignEventLogger> eventLoggerProvider) {
    return new CampaignWidgetViewModel_Factory(authenticationProvider, participateProvider, getCampaignProvider, eventLoggerProvider);
  }

  public static CampaignWidgetViewModel newInstance(AuthenticationUseCase authenticationUseCase,
      ParticipateCampaignByCodeUseCase participateCampaignByCodeUseCase,
      GetLatestCampaignUseCase getLatestCampaignUseCase, CampaignEventLogger eventLogger) {
    return new CampaignWidgetViewModel(authenticationUseCase, participateCampaignByCodeUseCase, getLatestCampaignUseCase, eventLogger);
  }
}
