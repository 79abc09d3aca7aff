/*
 * Supplies SliderLocalDataSource objects to the dependency graph from two providers, one for a
 * CoroutineScope and one for a SliderDao. create stores both providers, and each get call resolves
 * them and passes the results to newInstance, which calls the constructor with the scope first and
 * the DAO second.
 */
package de.tortanix.slider.data.datasource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.slider.data.db.dao.SliderDao;

import kotlinx.coroutines.CoroutineScope;

public final class SliderLocalDataSource_Factory implements Factory<SliderLocalDataSource> {
  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<SliderDao> sliderDaoProvider;

  private SliderLocalDataSource_Factory(Provider<CoroutineScope> externalScopeProvider,
      Provider<SliderDao> sliderDaoProvider) {
    this.externalScopeProvider = externalScopeProvider;
    this.sliderDaoProvider = sliderDaoProvider;
  }

  @Override
  public SliderLocalDataSource get() {
    // The scope provider is asked before the DAO provider, which matches the constructor's
    // parameter order.
    return newInstance(externalScopeProvider.get(), sliderDaoProvider.get());
  }

  public static SliderLocalDataSource_Factory create(Provider<CoroutineScope> externalScopeProvider,
      Provider<SliderDao> sliderDaoProvider) {
    return new SliderLocalDataSource_Factory(externalScopeProvider, sliderDaoProvider);
  }

  public static SliderLocalDataSource newInstance(CoroutineScope externalScope,
      SliderDao sliderDao) {
    return new SliderLocalDataSource(externalScope, sliderDao);
  }
}
