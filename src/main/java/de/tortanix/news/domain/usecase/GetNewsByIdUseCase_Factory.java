/*
 * Dagger factory for GetNewsByIdUseCase. get pulls a NewsRepository from the provider, and
 * newInstance passes it to the use case's constructor.
 */
package de.tortanix.news.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.news.domain.repository.NewsRepository;

public final class GetNewsByIdUseCase_Factory implements Factory<GetNewsByIdUseCase> {
  /**
   * The provider is typed to the interface, so the use case gets whatever implementation the graph
   * binds for NewsRepository.
   */
  private final Provider<NewsRepository> newsRepositoryProvider;

  private GetNewsByIdUseCase_Factory(Provider<NewsRepository> newsRepositoryProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public GetNewsByIdUseCase get() {
    return newInstance(newsRepositoryProvider.get());
  }

  public static GetNewsByIdUseCase_Factory create(
      Provider<NewsRepository> newsRepositoryProvider) {
    return new GetNewsByIdUseCase_Factory(newsRepositoryProvider);
  }

  public static GetNewsByIdUseCase newInstance(NewsRepository newsRepository) {
    return new GetNewsByIdUseCase(newsRepository);
  }
}
