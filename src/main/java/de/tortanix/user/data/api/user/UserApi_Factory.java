/*
 * Assembles a UserApi for Dagger from an ApiClient plus seven narrower API objects: password,
 * email, mobile, device, store, terms and notification. create captures one provider for each of
 * the eight, and get resolves all of them and forwards the results to newInstance. newInstance
 * hands them to the UserApi constructor in the same order. The factory itself holds no objects,
 * only the providers, so nothing is built until get runs.
 */
package de.tortanix.user.data.api.user;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.api.ApiClient;
import de.tortanix.user.data.api.device.DeviceApi;
import de.tortanix.user.data.api.email.EmailApi;
import de.tortanix.user.data.api.mobile.MobileApi;
import de.tortanix.user.data.api.notification.NotificationApi;
import de.tortanix.user.data.api.password.PasswordApi;
import de.tortanix.user.data.api.store.StoreApi;
import de.tortanix.user.data.api.terms.TermsApi;

/**
 * @see UserApi
 */
public final class UserApi_Factory implements Factory<UserApi> {
  /**
   * There is one provider per UserApi constructor argument. None of them is queried in the
   * constructor, so creating the factory triggers no dependency construction.
   */
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<PasswordApi> passwordProvider;

  private final Provider<EmailApi> emailProvider;

  private final Provider<MobileApi> mobileProvider;

  private final Provider<DeviceApi> devicesProvider;

  private final Provider<StoreApi> storesProvider;

  private final Provider<TermsApi> termsProvider;

  private final Provider<NotificationApi> notificationsProvider;

  private UserApi_Factory(Provider<ApiClient> apiClientProvider,
      Provider<PasswordApi> passwordProvider, Provider<EmailApi> emailProvider,
      Provider<MobileApi> mobileProvider, Provider<DeviceApi> devicesProvider,
      Provider<StoreApi> storesProvider, Provider<TermsApi> termsProvider,
      Provider<NotificationApi> notificationsProvider) {
    this.apiClientProvider = apiClientProvider;
    this.passwordProvider = passwordProvider;
    this.emailProvider = emailProvider;
    this.mobileProvider = mobileProvider;
    this.devicesProvider = devicesProvider;
    this.storesProvider = storesProvider;
    this.termsProvider = termsProvider;
    this.notificationsProvider = notificationsProvider;
  }

  @Override
  public UserApi get() {
    // Java evaluates arguments left to right, so the ApiClient is fetched first and the
    // notification API last. All eight providers are queried again on every call.
    return newInstance(apiClientProvider.get(), passwordProvider.get(), emailProvider.get(), mobileProvider.get(), devicesProvider.get(), storesProvider.get(), termsProvider.get(), notificationsProvider.get());
  }

  public static UserApi_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<PasswordApi> passwordProvider, Provider<EmailApi> emailProvider,
      Provider<MobileApi> mobileProvider, Provider<DeviceApi> devicesProvider,
      Provider<StoreApi> storesProvider, Provider<TermsApi> termsProvider,
      Provider<NotificationApi> notificationsProvider) {
    return new UserApi_Factory(apiClientProvider, passwordProvider, emailProvider, mobileProvider, devicesProvider, storesProvider, termsProvider, notificationsProvider);
  }

  /**
   * Parameter order follows the UserApi constructor. All eight types differ, so placing an
   * argument in the wrong position fails to compile instead of silently swapping dependencies.
   */
  public static UserApi newInstance(ApiClient apiClient, PasswordApi passwordApi, EmailApi emailApi,
      MobileApi mobileApi, DeviceApi devicesApi, StoreApi storsApi, TermsApi termsApi,
      NotificationApi notificationsApi) {
    return new UserApi(apiClient, passwordApi, emailApi, mobileApi, devicesApi, storsApi, termsApi, notificationsApi);
  }
}
