/*
 * Produces AppInitializerImpl instances from nine dependencies: Firebase, LogRepository,
 * AnalyticsRepository, ProfilingRepository, NotificationsRepository, SettingsRepository,
 * ShortcutsRepository, WorkerRepositoryImpl and ApplicationMode. The constructor only stores the
 * providers, and they are dereferenced when get runs, so the factory can exist before any of those
 * objects do. The argument order is identical in create, the constructor, get and newInstance.
 * That order must match the AppInitializerImpl constructor, because values are passed by position
 * and two repositories of the same type would not be caught by the compiler.
 */
package de.tortanix.app;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.analytics.AnalyticsRepository;
import de.tortanix.bela.tracking.log.LogRepository;
import de.tortanix.bela.tracking.profiling.ProfilingRepository;
import de.tortanix.external.firebase.Firebase;
import de.tortanix.preferences.domain.repository.SettingsRepository;
import de.tortanix.push.data.repository.NotificationsRepository;

public final class AppInitializerImpl_Factory implements Factory<AppInitializerImpl> {
  private final Provider<Firebase> firebaseProvider;

  private final Provider<LogRepository> logRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<ProfilingRepository> profilingRepositoryProvider;

  private final Provider<NotificationsRepository> notificationsProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<ShortcutsRepository> shortcutsRepositoryProvider;

  /**
   * Holds the concrete WorkerRepositoryImpl type, matching the parameter type that newInstance
   * declares.
   */
  private final Provider<WorkerRepositoryImpl> workerRepositoryImplProvider;

  /**
   * ApplicationMode is supplied last, after all the repositories, and keeps that last position in
   * every parameter list here.
   */
  private final Provider<ApplicationMode> modeProvider;

  /**
   * Private, so code outside this class can obtain the factory only through create. It stores the
   * providers without calling any of them.
   */
  private AppInitializerImpl_Factory(Provider<Firebase> firebaseProvider,
      Provider<LogRepository> logRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<ProfilingRepository> profilingRepositoryProvider,
      Provider<NotificationsRepository> notificationsProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ShortcutsRepository> shortcutsRepositoryProvider,
      Provider<WorkerRepositoryImpl> workerRepositoryImplProvider,
      Provider<ApplicationMode> modeProvider) {
    this.firebaseProvider = firebaseProvider;
    this.logRepositoryProvider = logRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.profilingRepositoryProvider = profilingRepositoryProvider;
    this.notificationsProvider = notificationsProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.shortcutsRepositoryProvider = shortcutsRepositoryProvider;
    this.workerRepositoryImplProvider = workerRepositoryImplProvider;
    this.modeProvider = modeProvider;
  }

  /**
   * Java evaluates arguments left to right, so the nine providers are queried in declaration order
   * on every call. If one of them throws, the providers after it are not queried and no
   * AppInitializerImpl is built.
   */
  @Override
  public AppInitializerImpl get() {
    return newInstance(firebaseProvider.get(), logRepositoryProvider.get(), analyticsRepositoryProvider.get(), profilingRepositoryProvider.get(), notificationsProvider.get(), settingsRepositoryProvider.get(), shortcutsRepositoryProvider.get(), workerRepositoryImplProvider.get(), modeProvider.get());
  }

  /**
   * Wraps the nine providers in a new factory without touching them. Nothing is validated, so a
   * provider that fails only surfaces when get is called.
   */
  public static AppInitializerImpl_Factory create(Provider<Firebase> firebaseProvider,
      Provider<LogRepository> logRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<ProfilingRepository> profilingRepositoryProvider,
      Provider<NotificationsRepository> notificationsProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ShortcutsRepository> shortcutsRepositoryProvider,
      Provider<WorkerRepositoryImpl> workerRepositoryImplProvider,
      Provider<ApplicationMode> modeProvider) {
    return new AppInitializerImpl_Factory(firebaseProvider, logRepositoryProvider, analyticsRepositoryProvider, profilingRepositoryProvider, notificationsProvider, settingsRepositoryProvider, shortcutsRepositoryProvider, workerRepositoryImplProvider, modeProvider);
  }

  /**
   * Lets a caller that already holds all nine objects build an instance without providers. It
   * forwards them unchanged and in the same positional order to the AppInitializerImpl
   * constructor.
   */
  public static AppInitializerImpl newInstance(Firebase firebase, LogRepository logRepository,
      AnalyticsRepository analyticsRepository, ProfilingRepository profilingRepository,
      NotificationsRepository notificationsProvider, SettingsRepository settingsRepository,
      ShortcutsRepository shortcutsRepository, WorkerRepositoryImpl workerRepositoryImpl,
      ApplicationMode mode) {
    return new AppInitializerImpl(firebase, logRepository, analyticsRepository, profilingRepository, notificationsProvider, settingsRepository, shortcutsRepository, workerRepositoryImpl, mode);
  }
}
