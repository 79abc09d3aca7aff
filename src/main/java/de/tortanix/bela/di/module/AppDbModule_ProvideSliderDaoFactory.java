/*
 * Supplies SliderDao to injection: get takes AppDb from the stored provider and routes it through
 * provideSliderDao, the same static entry point that callers with their own AppDb can use.
 */
package de.tortanix.bela.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.bela.data.AppDb;
import de.tortanix.slider.data.db.dao.SliderDao;

/**
 * Supplies the SliderDao taken from AppDb.
 */
public final class AppDbModule_ProvideSliderDaoFactory implements Factory<SliderDao> {
  private final Provider<AppDb> dbProvider;

  private AppDbModule_ProvideSliderDaoFactory(Provider<AppDb> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public SliderDao get() {
    return provideSliderDao(dbProvider.get());
  }

  public static AppDbModule_ProvideSliderDaoFactory create(Provider<AppDb> dbProvider) {
    return new AppDbModule_ProvideSliderDaoFactory(dbProvider);
  }

  public static SliderDao provideSliderDao(AppDb db) {
    // Fails fast with a NullPointerException if AppDbModule returns null for the DAO.
    return Preconditions.checkNotNullFromProvides(AppDbModule.INSTANCE.provideSliderDao(db));
  }
}
