/*
 * Builds NewsWidgetViewModel objects for injection from a provider of the latest-news use case and
 * a provider of the event logger. create() stores both providers. Each get() call then asks each
 * provider for a value and hands both to newInstance, which calls the constructor. newInstance can
 * also be called directly when the arguments already exist.
 */
package de.tortanix.news.feature.widget;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.news.domain.usecase.GetLatestNewsUseCase;
import de.tortanix.news.feature.NewsEventLogger;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewsWidgetViewModel_Factory implements Factory<NewsWidgetViewModel> {
  private final Provider<GetLatestNewsUseCase> getNewsProvider;

  private final Provider<NewsEventLogger> eventLoggerProvider;

  private NewsWidgetViewModel_Factory(Provider<GetLatestNewsUseCase> getNewsProvider,
      Provider<NewsEventLogger> eventLoggerProvider) {
    this.getNewsProvider = getNewsProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public NewsWidgetViewModel get() {
    // Nothing is cached here. Each call builds a new view model, with the use case fetched before
    // the logger to match the constructor's parameter order.
    return newInstance(getNewsProvider.get(), eventLoggerProvider.get());
  }

  public static NewsWidgetViewModel_Factory create(Provider<GetLatestNewsUseCase> getNewsProvider,
      Provider<NewsEventLogger> eventLoggerProvider) {
    return new NewsWidgetViewModel_Factory(getNewsProvider, eventLoggerProvider);
  }

  public static NewsWidgetViewModel newInstance(GetLatestNewsUseCase getNews,
      NewsEventLogger eventLogger) {
    return new NewsWidgetViewModel(getNews, eventLogger);
  }
}
