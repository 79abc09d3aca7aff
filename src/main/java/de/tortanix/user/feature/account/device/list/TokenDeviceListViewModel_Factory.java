/*
 * Builds TokenDeviceListViewModel objects for Dagger. Five providers are stored when the factory
 * is made, and they stay fixed for its lifetime. Each get() call then pulls one value from every
 * provider and passes them in a fixed order to newInstance, which runs the view model constructor.
 * The constructor is private, so create is the only way to obtain a factory.
 */
package de.tortanix.user.feature.account.device.list;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.user.domain.usecase.AuthenticationUseCase;
import de.tortanix.user.domain.usecase.DeleteDeviceByTokenUseCase;
import de.tortanix.user.domain.usecase.GetDevicesByTokenUseCase;
import de.tortanix.user.feature.UserEventLogger;

public final class TokenDeviceListViewModel_Factory implements Factory<TokenDeviceListViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<AuthenticationUseCase> authenticationProvider;

  private final Provider<GetDevicesByTokenUseCase> getDevicesProvider;

  private final Provider<DeleteDeviceByTokenUseCase> deleteDeviceProvider;

  private final Provider<UserEventLogger> eventLoggerProvider;

  private TokenDeviceListViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<AuthenticationUseCase> authenticationProvider,
      Provider<GetDevicesByTokenUseCase> getDevicesProvider,
      Provider<DeleteDeviceByTokenUseCase> deleteDeviceProvider,
      Provider<UserEventLogger> eventLoggerProvider) {
    this.savedStateProvider = savedStateProvider;
    this.authenticationProvider = authenticationProvider;
    this.getDevicesProvider = getDevicesProvider;
    this.deleteDeviceProvider = deleteDeviceProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public TokenDeviceListViewModel get() {
    // Every call asks each provider again and builds a new view model. Whether two view models
    // share a dependency depends on what each provider returns, not on this factory.
    return newInstance(savedStateProvider.get(), authenticationProvider.get(), getDevicesProvider.get(), deleteDeviceProvider.get(), eventLoggerProvider.get());
  }

  /**
   * This only stores the providers and calls none of them, so no dependency is resolved until
   * get() runs.
   */
  public static TokenDeviceListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider,
      Provider<AuthenticationUseCase> authenticationProvider,
      Provider<GetDevicesByTokenUseCase> getDevicesProvider,
      Provider<DeleteDeviceByTokenUseCase> deleteDeviceProvider,
      Provider<UserEventLogger> eventLoggerProvider) {
    return new TokenDeviceListViewModel_Factory(savedStateProvider, authenticationProvider, getDevicesProvider, deleteDeviceProvider, eventLoggerProvider);
  }

  /**
   * The argument order must match the constructor: saved state, authentication, device listing,
   * device deletion, then the logger. Code that already holds the dependencies can call this
   * directly, without providers.
   */
  public static TokenDeviceListViewModel newInstance(SavedStateHandle handle,
      AuthenticationUseCase auc, GetDevicesByTokenUseCase gdbtuc, DeleteDeviceByTokenUseCase ddbtuc,
      UserEventLogger eventLogger) {
    return new TokenDeviceListViewModel(handle, auc, gdbtuc, ddbtuc, eventLogger);
  }
}
