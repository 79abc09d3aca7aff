/*
 * Builds NewsListViewModel objects when the view model is injected. The factory keeps one provider
 * for the news use case and one for the event logger. Each get() call takes a value from both
 * providers and passes them to newInstance, which runs the constructor. create() connects the
 * providers once, and newInstance can also be called directly with ready arguments.
 */
package de.tortanix.news.feature.list;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.news.domain.usecase.GetNewsUseCase;
import de.tortanix.news.feature.NewsEventLogger;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewsListViewModel_Factory implements Factory<NewsListViewModel> {
  private final Provider<GetNewsUseCase> getNewsProvider;

  private final Provider<NewsEventLogger> eventLoggerProvider;

  private NewsListViewModel_Factory(Provider<GetNewsUseCase> getNewsProvider,
      Provider<NewsEventLogger> eventLoggerProvider) {
    this.getNewsProvider = getNewsProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public NewsListViewModel get() {
    // The factory keeps no instance, so every call builds a new view model from whatever the two
    // providers return at that moment.
    return newInstance(getNewsProvider.get(), eventLoggerProvider.get());
  }

  public static NewsListViewModel_Factory create(Provider<GetNewsUseCase> getNewsProvider,
      Provider<NewsEventLogger> eventLoggerProvider) {
    return new NewsListViewModel_Factory(getNewsProvider, eventLoggerProvider);
  }

  public static NewsListViewModel newInstance(GetNewsUseCase getNews, NewsEventLogger eventLogger) {
    return new NewsListViewModel(getNews, eventLogger);
  }
}
