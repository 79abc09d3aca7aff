/*
 * Dagger factory for GetLatestNewsUseCase, which depends only on the NewsRepository interface and
 * not on its implementation. get takes the repository from its provider and builds the use case
 * through newInstance.
 */
package de.tortanix.news.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.news.domain.repository.NewsRepository;

public final class GetLatestNewsUseCase_Factory implements Factory<GetLatestNewsUseCase> {
  private final Provider<NewsRepository> newsRepositoryProvider;

  private GetLatestNewsUseCase_Factory(Provider<NewsRepository> newsRepositoryProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public GetLatestNewsUseCase get() {
    // Each call makes one repository lookup and creates one new use case.
    return newInstance(newsRepositoryProvider.get());
  }

  public static GetLatestNewsUseCase_Factory create(
      Provider<NewsRepository> newsRepositoryProvider) {
    return new GetLatestNewsUseCase_Factory(newsRepositoryProvider);
  }

  public static GetLatestNewsUseCase newInstance(NewsRepository newsRepository) {
    return new GetLatestNewsUseCase(newsRepository);
  }
}
