/*
 * Dagger factory that exposes NewsRepositoryImpl as the NewsRepository binding. get takes an
 * implementation from its provider and passes it to the static provideNewsRepository, which calls
 * the module singleton and checks the result.
 */
package de.tortanix.news.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.news.data.repository.NewsRepositoryImpl;
import de.tortanix.news.domain.repository.NewsRepository;

public final class NewsModule_ProvideNewsRepositoryFactory implements Factory<NewsRepository> {
  private final Provider<NewsRepositoryImpl> repositoryProvider;

  private NewsModule_ProvideNewsRepositoryFactory(
      Provider<NewsRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewsRepository get() {
    return provideNewsRepository(repositoryProvider.get());
  }

  public static NewsModule_ProvideNewsRepositoryFactory create(
      Provider<NewsRepositoryImpl> repositoryProvider) {
    return new NewsModule_ProvideNewsRepositoryFactory(repositoryProvider);
  }

  public static NewsRepository provideNewsRepository(NewsRepositoryImpl repository) {
    // checkNotNullFromProvides throws when the module method returns null, so anything receiving
    // NewsRepository through this factory never gets null.
    return Preconditions.checkNotNullFromProvides(NewsModule.INSTANCE.provideNewsRepository(repository));
  }
}
