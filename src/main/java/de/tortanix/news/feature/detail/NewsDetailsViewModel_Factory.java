/*
 * Supplies NewsDetailsViewModel instances to Dagger from three providers: a SavedStateHandle, a
 * GetNewsByIdUseCase and a NewsEventLogger. create stores the providers. Each get call reads all
 * three and passes them to newInstance, which runs the constructor.
 */
package de.tortanix.news.feature.detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.news.domain.usecase.GetNewsByIdUseCase;
import de.tortanix.news.feature.NewsEventLogger;

public final class NewsDetailsViewModel_Factory implements Factory<NewsDetailsViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<GetNewsByIdUseCase> getNewsProvider;

  private final Provider<NewsEventLogger> eventLoggerProvider;

  private NewsDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<GetNewsByIdUseCase> getNewsProvider,
      Provider<NewsEventLogger> eventLoggerProvider) {
    this.savedStateProvider = savedStateProvider;
    this.getNewsProvider = getNewsProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public NewsDetailsViewModel get() {
    // Providers are read in constructor argument order on every call, so each get yields a new
    // view model built from whatever instances the providers return at that moment.
    return newInstance(savedStateProvider.get(), getNewsProvider.get(), eventLoggerProvider.get());
  }

  public static NewsDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider,
      Provider<GetNewsByIdUseCase> getNewsProvider,
      Provider<NewsEventLogger> eventLoggerProvider) {
    return new NewsDetailsViewModel_Factory(savedStateProvider, getNewsProvider, eventLoggerProvider);
  }

  /**
   * newInstance is static, so code already holding the three values can build the view model
   * without providers.
   */
  public static NewsDetailsViewModel newInstance(SavedStateHandle savedState,
      GetNewsByIdUseCase getNews, NewsEventLogger eventLogger) {
    return new NewsDetailsViewModel(savedState, getNews, eventLogger);
  }
}
