/*
 * Builds CampaignDetailsViewModel instances for Dagger by holding one Provider per constructor
 * dependency and resolving all five only when get is called. create wraps the providers into a
 * factory. get pulls a value from each provider in constructor order and hands them to
 * newInstance, which calls the view model constructor directly. The factory keeps no state besides
 * the providers, so each get call produces a new view model.
 */
package de.tortanix.campaign.feature.detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.campaign.domain.usecase.GetCampaignByCodeUseCase;
import de.tortanix.campaign.domain.usecase.ParticipateCampaignByCodeUseCase;
import de.tortanix.campaign.feature.CampaignEventLogger;
import de.tortanix.user.domain.usecase.AuthenticationUseCase;

public final class CampaignDetailsViewModel_Factory implements Factory<CampaignDetailsViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<AuthenticationUseCase> authenticationProvider;

  private final Provider<ParticipateCampaignByCodeUseCase> participateProvider;

  private final Provider<GetCampaignByCodeUseCase> getCampaignProvider;

  private final Provider<CampaignEventLogger> eventLoggerProvider;

  /**
   * Private, so instances come only from create. The providers are stored unresolved, so no
   * dependency is obtained while the factory is built.
   */
  private CampaignDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<AuthenticationUseCase> authenticationProvider,
      Provider<ParticipateCampaignByCodeUseCase> participateProvider,
      Provider<GetCampaignByCodeUseCase> getCampaignProvider,
      Provider<CampaignEventLogger> eventLoggerProvider) {
    this.savedStateProvider = savedStateProvider;
    this.authenticationProvider = authenticationProvider;
    this.participateProvider = participateProvider;
    this.getCampaignProvider = getCampaignProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public CampaignDetailsViewModel get() {
    // Calls each provider once per get, in the same order as the constructor parameters. Whether
    // the providers return shared or fresh objects depends on how they are bound, not on this
    // class.
    return newInstance(savedStateProvider.get(), authenticationProvider.get(), participateProvider.get(), getCampaignProvider.get(), eventLoggerProvider.get());
  }

  public static CampaignDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider,
      Provider<AuthenticationUseCase> authenticationProvider,
      Provider<ParticipateCampaignByCodeUseCase> participateProvider,
      Provider<GetCampaignByCodeUseCase> getCampaignProvider,
      Provider<CampaignEventLogger> eventLoggerProvider) {
    return new CampaignDetailsViewModel_Factory(savedStateProvider, authenticationProvider, participateProvider, getCampaignProvider, eventLoggerProvider);
  }

  /**
   * Can be called directly with dependencies that are already resolved. get routes through it, so
   * both paths share one constructor call.
   */
  public static CampaignDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      AuthenticationUseCase authenticationUseCase,
      ParticipateCampaignByCodeUseCase participateCampaignByCodeUseCase,
      GetCampaignByCodeUseCase getCampaignByCodeUseCase, CampaignEventLogger eventLogger) {
    return new CampaignDetailsViewModel(savedStateHandle, authenticationUseCase, participateCampaignByCodeUseCase, getCampaignByCodeUseCase, eventLogger);
  }
}
